// Stand-in for the app's API server, used by tests and the start command: the gallery search with its type, material and colour filters, and the fine curations of the interested page.
package stubserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Comparator;
import java.util.List;

import stubserver.Request;
import stubserver.Store;
import stubserver.StubServer;

public final class GalleryRoutes {

    private GalleryRoutes() {
    }

    public static void register(StubServer s) {
        Store store = StubServer.store();
        // The filter lists; the first entry of each ("全部") stands for no filter.
        s.route("gallery/type", r -> StubServer.ok(store.table("galleryTypes")));
        s.route("gallery/material", r -> StubServer.ok(store.table("galleryMaterials")));
        s.route("gallery/color", r -> {
            JsonObject data = new JsonObject();
            data.add("list", store.table("galleryColors"));
            return StubServer.ok(data);
        });

        // Works of "galleryWorks" matching every given filter (keyword in the name or the artist's
        // nickname, type, material, colour, tag), hottest first for order=hot, else newest first; one page.
        s.route("gallery/search", r -> {
            String keyword = r.str("keyword");
            List<JsonObject> works = store.where("galleryWorks", w ->
                    (empty(keyword) || text(w, "worksName").contains(keyword) || text(w, "memberNickname").contains(keyword))
                            && matches(r.str("worksType"), w, "type")
                            && matches(r.str("material"), w, "material")
                            && contains(r.str("color"), w, "colors")
                            && contains(r.str("tag"), w, "tags"));
            Comparator<JsonObject> order = "hot".equals(r.str("order"))
                    ? Comparator.comparingInt(w -> -w.get("hotness").getAsInt())
                    : Comparator.comparingInt(w -> -w.get("id").getAsInt());
            works.sort(order);
            return StubServer.ok(Store.page(works, r.integer("pageNum", 1), r.integer("pageSize", 10)));
        });

        // Newest first, one page.
        s.route("curatorial/fineCuratorial", r -> {
            List<JsonObject> curations = store.where("galleryCuratorials", c -> true);
            curations.sort(Comparator.comparingInt(c -> -c.get("id").getAsInt()));
            return StubServer.ok(Store.page(curations, r.integer("pageNum", 1), r.integer("pageSize", 10)));
        });
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static String text(JsonObject row, String key) {
        JsonElement v = row.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static boolean matches(String wanted, JsonObject row, String key) {
        return empty(wanted) || wanted.equals(text(row, key));
    }

    private static boolean contains(String wanted, JsonObject row, String key) {
        JsonArray values = row.has(key) ? row.getAsJsonArray(key) : new JsonArray();
        return empty(wanted) || values.contains(new JsonPrimitive(wanted));
    }
}
