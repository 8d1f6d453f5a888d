// Stand-in for the app's API server, used by tests and the start command: the work detail area (the work with the
// viewer's marks, print sizes and numbers, favourite / follow / like, share reports, placing an order, the cart).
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

        // {list: [{buyType, worksId, worksFrame, isMount, printId, printNum}]}: one unpaid order (status "1") per line.
        s.route("order/placeOrder", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return StubServer.fail("请先登录");
            }
            JsonArray items = r.body().has("list") ? r.body().getAsJsonArray("list") : new JsonArray();
            if (items.size() == 0) {
                return StubServer.fail("参数错误");
            }
            synchronized (store()) {
                JsonArray orders = new JsonArray();
                for (JsonElement e : items) {
                    JsonObject line = line(e.getAsJsonObject());
                    if (line.has("error")) {
                        return StubServer.fail(line.get("error").getAsString());
                    }
                    orders.add(line);
                }
                JsonArray placed = new JsonArray();
                for (JsonElement e : orders) {
                    placed.add(order(user, e.getAsJsonObject()));
                }
                return StubServer.ok(placed);
            }
        });

        // {worksId, buyType, worksFrame, isMount, size, priceId, printNum, num}: a cart line of the logged-in user;
        // prices come from the work, not from the request.
        s.route("order/saveShopping", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return StubServer.fail("请先登录");
            }
            JsonObject item = r.body().deepCopy();
            item.addProperty("printId", r.str("priceId"));
            JsonObject line = line(item);
            if (line.has("error")) {
                return StubServer.fail(line.get("error").getAsString());
            }
            int uid = user.get("id").getAsInt();
            JsonObject work = line.getAsJsonObject("work");
            JsonObject cart = new JsonObject();
            cart.addProperty("memberId", uid);
            cart.add("worksId", work.get("id"));
            cart.add("worksName", work.get("worksName"));
            cart.add("worksThumb", work.get("worksThumb"));
            cart.add("buyType", line.get("buyType"));
            cart.add("size", line.get("worksSize"));
            cart.add("worksFrame", line.get("worksFrame"));
            cart.add("isMount", line.get("isMount"));
            cart.addProperty("priceId", line.has("printId") ? line.get("printId").getAsInt() : 0);
            cart.addProperty("printNum", line.has("printNum") ? line.get("printNum").getAsInt() : 0);
            cart.addProperty("num", Math.max(1, r.integer("num", 1)));
            cart.addProperty("price", line.get("price").getAsInt());
            cart.addProperty("mountPrice", line.get("mountPrice").getAsInt());
            cart.addProperty("freight", line.get("freight").getAsInt());
            return StubServer.ok(store().insert("shoppingCart", cart));
        });
    }

    /**
     * One order line checked against the work: buyType "1" the original (on sale, price > 0), "2" a print (a size of
     * gallery/worksPrice and an unsold print number); a mount choice is needed; isMount "1" adds the work's mount
     * price. The answer holds "error" when the line cannot be bought.
     */
    private static JsonObject line(JsonObject item) {
        JsonObject line = new JsonObject();
        JsonObject work = store().find("works", intOf(item, "worksId"));
        String buyType = strOf(item, "buyType");
        String frame = strOf(item, "worksFrame");
        if (work == null) {
            return error(line, "作品不存在");
        }
        int price;
        String size;
        if ("1".equals(buyType)) {
            price = work.get("groundingOriginalPrice").getAsInt();
            if (!"1".equals(work.get("groundingOriginal").getAsString()) || price <= 0) {
                return error(line, "该作品原画不出售");
            }
            size = work.get("worksLength").getAsInt() + "*" + work.get("worksWidth").getAsInt();
        } else if ("2".equals(buyType)) {
            if (!"1".equals(work.get("groundingPrint").getAsString())) {
                return error(line, "该作品不出售版画");
            }
            JsonObject sizeRow = store().find("worksPrices", intOf(item, "printId"));
            if (sizeRow == null) {
                return error(line, "请选择尺寸");
            }
            JsonObject prints = printsOf(work.get("id").getAsInt());
            int num = intOf(item, "printNum");
            if (prints == null || num < 1 || num > prints.get("total").getAsInt()) {
                return error(line, "请选择版号");
            }
            if (sold(prints, num)) {
                return error(line, "该版号已售出");
            }
            price = sizeRow.get("price").getAsInt();
            size = sizeRow.get("size").getAsString();
            line.add("printId", sizeRow.get("id"));
            line.addProperty("printNum", num);
        } else {
            return error(line, "参数错误");
        }
        if (frame == null || frame.isEmpty()) {
            return error(line, "请选择装裱方式");
        }
        String isMount = "1".equals(strOf(item, "isMount")) ? "1" : "2";
        line.add("work", work);
        line.addProperty("buyType", buyType);
        line.addProperty("worksFrame", frame);
        line.addProperty("isMount", isMount);
        line.addProperty("worksSize", size);
        line.addProperty("price", price);
        line.addProperty("mountPrice", "1".equals(isMount) ? work.get("mountPrice").getAsInt() : 0);
        line.addProperty("freight", work.get("freight").getAsInt());
        return line;
    }

    /** Stores an unpaid order for the checked line (OrderDataBean's keys); a print's number is sold from now on. */
    private static JsonObject order(JsonObject user, JsonObject line) {
        JsonObject work = line.getAsJsonObject("work");
        int price = line.get("price").getAsInt();
        int mount = line.get("mountPrice").getAsInt();
        int freight = line.get("freight").getAsInt();
        if (line.has("printNum")) {
            printsOf(work.get("id").getAsInt()).getAsJsonArray("sold").add(line.get("printNum"));
        }
        JsonObject info = new JsonObject();
        info.add("worksId", work.get("id"));
        info.add("buyType", line.get("buyType"));
        info.addProperty("buyNum", 1);
        info.add("wirksName", work.get("worksName"));
        info.addProperty("wirksPrice", price);
        info.addProperty("wirksPriceY", yuan(price));
        info.addProperty("wirksTotalPrice", price + mount + freight);
        info.addProperty("wirksTotalPriceY", (price + mount + freight) / 100.0);
        info.addProperty("mountPrice", mount);
        info.addProperty("mountPriceY", mount / 100.0);
        info.addProperty("freight", freight);
        info.addProperty("freightY", freight / 100.0);
        for (String key : new String[]{"worksFrame", "worksSize", "printId", "printNum"}) {
            if (line.has(key)) {
                info.add(key, line.get(key));
            }
        }
        info.add("worksPic", work.get("worksPic"));
        info.add("worksThumb", work.get("worksThumb"));
        info.addProperty("sellerId", work.get("artistId").getAsString());
        info.add("sellerNickname", work.get("memberNickname"));

        JsonObject order = new JsonObject();
        order.addProperty("memberId", user.get("id").getAsInt());
        order.add("memberNickname", user.get("memberNickname"));
        order.add("sellerId", info.get("sellerId"));
        order.add("sellerNickname", info.get("sellerNickname"));
        order.addProperty("status", "1");
        order.addProperty("orderAmoun", price + mount + freight);
        order.addProperty("orderAmounY", yuan(price + mount + freight));
        order.addProperty("payAmount", 0);
        order.addProperty("mountPriceY", mount / 100.0);
        order.addProperty("freight", freight);
        order.addProperty("freightY", freight / 100.0);
        order.addProperty("createDate", System.currentTimeMillis());
        store().insert("orders", order);
        int id = order.get("id").getAsInt();
        order.addProperty("orderNum", String.format("%s%06d", LocalDate.now().toString().replace("-", ""), id));
        info.addProperty("id", id);
        info.addProperty("orderId", id);
        JsonArray list = new JsonArray();
        list.add(info);
        order.add("list", list);
        return order;
    }

    private static JsonObject printsOf(int worksId) {
        List<JsonObject> rows = store().where("workPrints", p -> p.get("worksId").getAsInt() == worksId);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static boolean sold(JsonObject prints, int num) {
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

    private static String yuan(int cents) {
        return String.format("%.2f", cents / 100.0);
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    private static JsonObject error(JsonObject line, String message) {
        line.addProperty("error", message);
        return line;
    }

    private static String strOf(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    private static int intOf(JsonObject o, String key) {
        try {
            return Integer.parseInt(String.valueOf(strOf(o, key)).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Store store() {
        return StubServer.store();
    }
}
