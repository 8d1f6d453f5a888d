// Stand-in for the app's API server, used by tests and the start command: the home page's columns (精选).
package stubserver.routes;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

import stubserver.Store;
import stubserver.StubServer;

public final class HomeRoutes {

    /** Likes come in batches of this size; each like request answers the next batch. */
    private static final int LIKE_BATCH = 4;

    private HomeRoutes() {
    }

    public static void register(StubServer s) {
        // {key, pageNum?, pageSize?}: one column of the home page; without pageSize all its rows.
        s.route("home/column", r -> {
            String key = r.str("key");
            if ("like".equals(key)) {
                return StubServer.ok(nextLikes());
            }
            List<JsonObject> rows;
            if ("banner".equals(key)) {
                rows = all("homeBanners");
            } else if ("hot".equals(key)) {
                rows = all("homeHot");
                rows.sort(Comparator.comparingInt((JsonObject o) -> o.get("hits").getAsInt()).reversed());
            } else if ("news".equals(key)) {
                rows = all("homeNews");
                rows.sort(Comparator.comparing((JsonObject o) -> o.get("onShelf").getAsString()).reversed());
            } else if ("people".equals(key)) {
                rows = all("homePeople");
            } else {
                return StubServer.fail("没有这个栏目: " + key);
            }
            return StubServer.ok(Store.page(rows, r.integer("pageNum", 1), r.integer("pageSize", 0)));
        });
    }

    private static List<JsonObject> all(String table) {
        return StubServer.store().where(table, row -> true);
    }

    private static JsonObject nextLikes() {
        List<JsonObject> likes = all("homeLikes");
        JsonObject state = StubServer.store().object("homeState");
        int pages = (likes.size() + LIKE_BATCH - 1) / LIKE_BATCH;
        int batch = state.has("likeBatch") ? state.get("likeBatch").getAsInt() : 0;
        batch = pages == 0 ? 0 : batch % pages;
        state.addProperty("likeBatch", batch + 1);
        return Store.page(likes, batch + 1, LIKE_BATCH);
    }
}
