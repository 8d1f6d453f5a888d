// Stand-in for the app's API server, used by tests and the start command: the user area (log-in, the member and
// artist records, the artist's honours, the picture library's favourites).
package stubserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import stubserver.Request;
import stubserver.Store;
import stubserver.StubServer;

public final class UserRoutes {

    private UserRoutes() {
    }

    public static void register(StubServer s) {
        // {account, password}: a new token for that user, with the user.
        s.route("member/login", r -> {
            String account = r.str("account");
            String password = r.str("password");
            if (account == null || account.isEmpty() || password == null || password.isEmpty()) {
                return StubServer.fail("请输入账号和密码");
            }
            List<JsonObject> found = store().where("users", u -> account.equals(u.get("account").getAsString()));
            if (found.isEmpty() || !password.equals(found.get(0).get("password").getAsString())) {
                return StubServer.fail("账号或密码错误");
            }
            JsonObject user = found.get(0);
            String token = UUID.randomUUID().toString();
            user.addProperty("token", token);
            JsonObject answer = StubServer.ok(member(user));
            answer.addProperty("token", token);
            return answer;
        });

        s.route("member/info", r -> {
            JsonObject user = r.user();
            return user == null ? notLoggedIn() : StubServer.ok(member(user));
        });

        // The artist record of the logged-in user; data is null for a user who is not an artist.
        s.route("artist/info", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return notLoggedIn();
            }
            return StubServer.ok(store().find("userArtists", user.get("artistId").getAsInt()));
        });

        // The honours and experience of the logged-in user's artist record, by kind, then year.
        s.route("artist/honor", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return notLoggedIn();
            }
            int artistId = user.get("artistId").getAsInt();
            List<JsonObject> honors = store().where("artistHonors", h -> h.get("artistId").getAsInt() == artistId);
            honors.sort(Comparator.comparing((JsonObject h) -> h.get("extendType").getAsString())
                    .thenComparing(h -> h.get("extendYear").getAsString()));
            JsonArray list = new JsonArray();
            honors.forEach(list::add);
            return StubServer.ok(list);
        });

        // {favoriteType, pageNum, pageSize}: the logged-in user's favourites of that type (all types without one),
        // with the pictures of the work when the works table has it.
        s.route("interact/favorites", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return notLoggedIn();
            }
            int userId = user.get("id").getAsInt();
            String type = r.str("favoriteType");
            List<JsonObject> rows = store().where("userFavorites", f -> f.get("userId").getAsInt() == userId
                    && (type == null || type.equals(f.get("favoriteType").getAsString())));
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject f : rows) {
                JsonObject item = f.deepCopy();
                JsonObject work = store().find("works", f.get("worksId").getAsInt());
                if (work != null) {
                    for (String key : new String[]{"worksPic", "worksThumb"}) {
                        if (work.has(key)) {
                            item.add(key, work.get(key));
                        }
                    }
                }
                items.add(item);
            }
            return StubServer.ok(Store.page(items, r.integer("pageNum", 1), r.integer("pageSize", 0)));
        });
    }

    private static Store store() {
        return StubServer.store();
    }

    private static JsonObject notLoggedIn() {
        return StubServer.fail("请先登录");
    }

    /** The user as the app sees it: no password or token, with the counts. */
    private static JsonObject member(JsonObject user) {
        JsonObject m = user.deepCopy();
        m.remove("password");
        m.remove("token");
        int id = user.get("id").getAsInt();
        int artistId = user.get("artistId").getAsInt();
        JsonObject stats = store().find("memberStats", id);
        if (stats != null) {
            for (Map.Entry<String, JsonElement> e : stats.entrySet()) {
                if (!"id".equals(e.getKey())) {
                    m.add(e.getKey(), e.getValue());
                }
            }
        }
        m.addProperty("worksCount", artistId == 0 ? 0
                : store().where("works", w -> w.has("artistId") && w.get("artistId").getAsInt() == artistId).size());
        m.addProperty("favoriteCount", store().where("userFavorites", f -> f.get("userId").getAsInt() == id).size());
        return m;
    }
}
