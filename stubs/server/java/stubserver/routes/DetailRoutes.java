// Stand-in for the app's API server, used by tests and the start command: the work detail area (the work with the
// viewer's marks, print sizes and numbers, favourite / follow / like, share reports); placing an order and the cart
// are in OrdersRoutes.
package stubserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

import stubserver.Request;
import stubserver.Store;
import stubserver.StubServer;

public final class DetailRoutes {

    private DetailRoutes() {
    }

    public static void register(StubServer s) {
        // {id}: the work, with the viewer's marks (is*: "1"/"0") and the artist's works count.
        s.route("gallery/details", r -> {
            JsonObject work = store().find("works", r.integer("id", 0));
            if (work == null) {
                return StubServer.fail("作品不存在");
            }
            JsonObject d = work.deepCopy();
            int uid = userId(r);
            int worksId = work.get("id").getAsInt();
            int artistId = work.get("artistId").getAsInt();
            for (JsonObject u : store().where("users", u -> u.get("artistId").getAsInt() == artistId)) {
                d.add("memberNickname", u.get("memberNickname"));
                d.add("memberPortrait", u.get("memberPortrait"));
            }
            d.addProperty("worksNumber", store().where("works", w -> w.get("artistId").getAsInt() == artistId).size());
            d.addProperty("isPraise", flag(!store().where("worksPraises", praise(uid, worksId)).isEmpty()));
            String[] marks = {"isFavorite", "isFavoritePic", "isFavoriteCur"};
            for (int type = 1; type <= 3; type++) {
                d.addProperty(marks[type - 1], flag(!store().where("userFavorites", favorite(uid, worksId, String.valueOf(type))).isEmpty()));
            }
            d.addProperty("isFollow", flag(!store().where("userFollows", follow(uid, artistId)).isEmpty()));
            return StubServer.ok(d);
        });

        // {worksType}: the print sizes with their prices.
        s.route("gallery/worksPrice", r -> {
            String type = r.str("worksType");
            return StubServer.ok(array(store().where("worksPrices", p -> p.get("worksType").getAsString().equals(type))));
        });

        // {id}: the work's print numbers, ten to a tab ("1-10", "11-20", ...); status "1" when sold.
        s.route("gallery/getPrintNum", r -> {
            JsonObject prints = printsOf(r.integer("id", 0));
            JsonArray tabs = new JsonArray();
            int total = prints == null ? 0 : prints.get("total").getAsInt();
            for (int first = 1; first <= total; first += 10) {
                int last = Math.min(first + 9, total);
                JsonArray content = new JsonArray();
                for (int n = first; n <= last; n++) {
                    JsonObject num = new JsonObject();
                    num.addProperty("printNum", n);
                    num.addProperty("status", flag(sold(prints, n)));
                    content.add(num);
                }
                JsonObject tab = new JsonObject();
                tab.addProperty("tabName", first + "-" + last);
                tab.add("tabContent", content);
                tabs.add(tab);
            }
            return StubServer.ok(tabs);
        });

        // {worksId, favoriteType}: 1 favourite, 2 picture album, 3 curation library.
        s.route("interact/collect", r -> {
            JsonObject user = r.user();
            String type = r.str("favoriteType");
            JsonObject work = store().find("works", r.integer("worksId", 0));
            if (user == null) {
                return StubServer.fail("请先登录");
            }
            if (work == null || type == null || !type.matches("[123]")) {
                return StubServer.fail("参数错误");
            }
            int uid = user.get("id").getAsInt();
            if (store().where("userFavorites", favorite(uid, work.get("id").getAsInt(), type)).isEmpty()) {
                JsonObject row = new JsonObject();
                row.addProperty("userId", uid);
                row.add("worksId", work.get("id"));
                row.addProperty("favoriteType", type);
                store().insert("userFavorites", row);
            }
            return StubServer.ok();
        });

        s.route("interact/cancelCollect", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return StubServer.fail("请先登录");
            }
            remove("userFavorites", favorite(user.get("id").getAsInt(), r.integer("worksId", 0), r.str("favoriteType")));
            return StubServer.ok();
        });

        // {artistId}
        s.route("interact/follow", r -> {
            JsonObject user = r.user();
            int artistId = r.integer("artistId", 0);
            if (user == null) {
                return StubServer.fail("请先登录");
            }
            if (store().where("works", w -> w.get("artistId").getAsInt() == artistId).isEmpty()) {
                return StubServer.fail("艺术家不存在");
            }
            int uid = user.get("id").getAsInt();
            if (store().where("userFollows", follow(uid, artistId)).isEmpty()) {
                JsonObject row = new JsonObject();
                row.addProperty("userId", uid);
                row.addProperty("artistId", artistId);
                store().insert("userFollows", row);
            }
            return StubServer.ok();
        });

        s.route("interact/cancelFollow", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return StubServer.fail("请先登录");
            }
            remove("userFollows", follow(user.get("id").getAsInt(), r.integer("artistId", 0)));
            return StubServer.ok();
        });

        // {worksId}: one like per user, work and day; it adds to the work's worksAdmires.
        s.route("interact/praise", r -> {
            JsonObject user = r.user();
            JsonObject work = store().find("works", r.integer("worksId", 0));
            if (user == null) {
                return StubServer.fail("请先登录");
            }
            if (work == null) {
                return StubServer.fail("作品不存在");
            }
            int uid = user.get("id").getAsInt();
            int worksId = work.get("id").getAsInt();
            if (!store().where("worksPraises", praise(uid, worksId)).isEmpty()) {
                return StubServer.fail("今日已点赞");
            }
            JsonObject row = new JsonObject();
            row.addProperty("userId", uid);
            row.addProperty("worksId", worksId);
            row.addProperty("day", LocalDate.now().toString());
            store().insert("worksPraises", row);
            work.addProperty("worksAdmires", work.get("worksAdmires").getAsInt() + 1);
            return StubServer.ok();
        });

        // {platform, type, worksId | pictureId | curatorialId | derivativeId}: a finished share.
        s.route("interact/share", r -> {
            String[] keys = {"worksId", "pictureId", "curatorialId", "derivativeId"};
            int type = r.integer("type", 0);
            if (r.str("platform") == null || type < 1 || type > 4 || r.str(keys[type - 1]) == null) {
                return StubServer.fail("参数错误");
            }
            JsonObject row = new JsonObject();
            row.addProperty("userId", userId(r));
            row.addProperty("platform", r.str("platform"));
            row.addProperty("type", type);
            row.addProperty("targetId", r.integer(keys[type - 1], 0));
            store().insert("shares", row);
            return StubServer.ok();
        });
    }

    /** The work's print run {worksId, total, sold}, or null. */
    static JsonObject printsOf(int worksId) {
        List<JsonObject> rows = store().where("workPrints", p -> p.get("worksId").getAsInt() == worksId);
        return rows.isEmpty() ? null : rows.get(0);
    }

    static boolean sold(JsonObject prints, int num) {
        for (JsonElement n : prints.getAsJsonArray("sold")) {
            if (n.getAsInt() == num) {
                return true;
            }
        }
        return false;
    }

    private static Predicate<JsonObject> favorite(int uid, int worksId, String type) {
        return f -> f.get("userId").getAsInt() == uid && f.get("worksId").getAsInt() == worksId
                && f.get("favoriteType").getAsString().equals(type);
    }

    private static Predicate<JsonObject> follow(int uid, int artistId) {
        return f -> f.get("userId").getAsInt() == uid && f.get("artistId").getAsInt() == artistId;
    }

    private static Predicate<JsonObject> praise(int uid, int worksId) {
        String today = LocalDate.now().toString();
        return p -> p.get("userId").getAsInt() == uid && p.get("worksId").getAsInt() == worksId
                && p.get("day").getAsString().equals(today);
    }

    private static void remove(String table, Predicate<JsonObject> p) {
        synchronized (store()) {
            for (Iterator<JsonElement> it = store().table(table).iterator(); it.hasNext(); ) {
                if (p.test(it.next().getAsJsonObject())) {
                    it.remove();
                }
            }
        }
    }

    private static int userId(Request r) {
        JsonObject user = r.user();
        return user == null ? 0 : user.get("id").getAsInt();
    }

    private static String flag(boolean on) {
        return on ? "1" : "0";
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    private static Store store() {
        return StubServer.store();
    }
}
