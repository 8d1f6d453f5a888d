// Stand-in for the app's API server, used by tests and the start command: the in-memory state, seeded from the stub-data*.json files in stubs/server/data.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public final class Store {

    private JsonObject root;

    Store() {
        reload();
    }

    /** The seed files, one per area of the app; their top-level members are merged. */
    private static final String[] SEEDS = {"stub-data", "stub-data-home", "stub-data-gallery", "stub-data-detail",
            "stub-data-user", "stub-data-orders", "stub-data-studio"};

    /** Replaces the state with a fresh copy of the seed. */
    synchronized void reload() {
        root = new JsonObject();
        for (String seed : SEEDS) {
            InputStream in = Store.class.getResourceAsStream("/" + seed + ".json");
            if (in == null) {
                continue;
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                for (java.util.Map.Entry<String, JsonElement> e : new JsonParser().parse(reader).getAsJsonObject().entrySet()) {
                    root.add(e.getKey(), e.getValue());
                }
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + seed + ".json", e);
            }
        }
    }

    public synchronized JsonObject root() {
        return root;
    }

    /** The table with that name; an empty one is created when absent. */
    public synchronized JsonArray table(String name) {
        if (!root.has(name)) {
            root.add(name, new JsonArray());
        }
        return root.getAsJsonArray(name);
    }

    /** The row with that id, or null. */
    public synchronized JsonObject find(String table, int id) {
        for (JsonElement e : table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (row.has("id") && row.get("id").getAsInt() == id) {
                return row;
            }
        }
        return null;
    }

    public synchronized List<JsonObject> where(String table, Predicate<JsonObject> p) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement e : table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (p.test(row)) {
                result.add(row);
            }
        }
        return result;
    }

    /** Adds the row, giving it id = max id + 1 when it has none; returns it. */
    public synchronized JsonObject insert(String table, JsonObject row) {
        JsonArray rows = table(table);
        if (!row.has("id")) {
            int max = 0;
            for (JsonElement e : rows) {
                JsonObject r = e.getAsJsonObject();
                if (r.has("id")) {
                    max = Math.max(max, r.get("id").getAsInt());
                }
            }
            row.addProperty("id", max + 1);
        }
        rows.add(row);
        return row;
    }

    public synchronized boolean delete(String table, int id) {
        JsonArray rows = table(table);
        for (int i = 0; i < rows.size(); i++) {
            JsonObject row = rows.get(i).getAsJsonObject();
            if (row.has("id") && row.get("id").getAsInt() == id) {
                rows.remove(i);
                return true;
            }
        }
        return false;
    }

    /** A settings object at the top level; an empty one is created when absent. */
    public synchronized JsonObject object(String name) {
        if (!root.has(name)) {
            root.add(name, new JsonObject());
        }
        return root.getAsJsonObject(name);
    }

    /**
     * One page of rows: {"list","total","pageNum","pageSize","pages","isLastPage"}.
     * pageNum starts at 1; pageSize <= 0 means all rows on one page.
     */
    public static JsonObject page(List<? extends JsonElement> rows, int pageNum, int pageSize) {
        int total = rows.size();
        int p = Math.max(pageNum, 1);
        int s = pageSize > 0 ? pageSize : total;
        int pages = s == 0 ? 0 : (total + s - 1) / s;
        JsonArray list = new JsonArray();
        if (s > 0) {
            for (int i = (p - 1) * s; i < Math.min(total, p * s); i++) {
                list.add(rows.get(i));
            }
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("total", total);
        page.addProperty("pageNum", p);
        page.addProperty("pageSize", s);
        page.addProperty("pages", pages);
        page.addProperty("isLastPage", p >= pages);
        return page;
    }

    /** The user in table "users" with that token; null for a null or empty token. */
    public synchronized JsonObject userByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        List<JsonObject> found = where("users", u -> u.has("token") && token.equals(u.get("token").getAsString()));
        return found.isEmpty() ? null : found.get(0);
    }
}
