// Stand-in for the app's API server, used by tests and the start command: the orders area (placing orders, the cart,
// the buyer's and the seller's orders, shipping address, payment, shipping, receipt; the user's addresses).
// Tables: orders and shoppingCart (prices in cents, *Y in yuan), userAddresses, orderPayments (the payment service's
// answers: only a test writes them).
package stubserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.Request;
import stubserver.Store;
import stubserver.StubServer;

public final class OrdersRoutes {

    private OrdersRoutes() {
    }

    public static void register(StubServer s) {
        // {list: [{buyType, worksId, worksFrame, isMount, printId, printNum}], shoppingIds?}: unpaid orders (status
        // "1"), one per seller, newest first; the cart lines named in shoppingIds leave the cart.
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
                Map<String, List<JsonObject>> bySeller = new LinkedHashMap<>();
                for (JsonElement e : items) {
                    JsonObject line = line(e.getAsJsonObject());
                    if (line.has("error")) {
                        return StubServer.fail(line.get("error").getAsString());
                    }
                    bySeller.computeIfAbsent(line.getAsJsonObject("work").get("artistId").getAsString(), k -> new ArrayList<>()).add(line);
                }
                JsonArray placed = new JsonArray();
                for (List<JsonObject> lines : bySeller.values()) {
                    placed.add(order(user, lines));
                }
                for (int id : ids(r, "shoppingIds")) {
                    if (mine(user, "shoppingCart", id) != null) {
                        store().delete("shoppingCart", id);
                    }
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
            JsonObject work = line.getAsJsonObject("work");
            JsonObject cart = new JsonObject();
            cart.add("memberId", user.get("id"));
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

        // The logged-in user's cart lines.
        s.route("order/selectShopping", r -> {
            JsonObject user = r.user();
            return user == null ? StubServer.fail("请先登录") : StubServer.ok(array(store().where("shoppingCart", c -> owns(user, c))));
        });

        // {shoppingIds}: takes those lines of the user's cart out.
        s.route("order/deleteShoppings", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return StubServer.fail("请先登录");
            }
            for (int id : ids(r, "shoppingIds")) {
                if (mine(user, "shoppingCart", id) != null) {
                    store().delete("shoppingCart", id);
                }
            }
            return StubServer.ok();
        });

        // {id}: an order the user bought or sold.
        s.route("order/getOrder", r -> {
            JsonObject order = visible(r.user(), r.integer("id", 0));
            return order == null ? StubServer.fail("订单不存在") : StubServer.ok(order);
        });

        // {type 1 bought | 2 sold, finish 1 completed | 2 unfinished, send 1 to ship | 2 shipped, pageNum, pageSize}:
        // one page, newest first. Statuses: 1 unpaid, 2/3 paid, 4 shipped, 5 received, 6 closed; sellers see paid ones.
        s.route("order/selectOrder", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return StubServer.fail("请先登录");
            }
            boolean sold = r.integer("type", 1) == 2;
            String statuses = sold ? new String[]{"2345", "23", "45"}[range(r.integer("send", 0))]
                    : new String[]{"123456", "56", "1234"}[range(r.integer("finish", 0))];
            List<JsonObject> rows = store().where("orders", o -> (sold ? sells(user, o) : owns(user, o))
                    && statuses.contains(o.get("status").getAsString()));
            Collections.reverse(rows);
            return StubServer.ok(Store.page(rows, r.integer("pageNum", 1), r.integer("pageSize", 10)));
        });

        // {orderIds, addressId}: the user's address becomes the shipping address of those unpaid orders of the user.
        s.route("order/setShipping", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return StubServer.fail("请先登录");
            }
            JsonObject address = mine(user, "userAddresses", r.integer("addressId", 0));
            if (address == null) {
                return StubServer.fail("地址不存在");
            }
            String refused = ship(user, ids(r, "orderIds"), address);
            return refused == null ? StubServer.ok() : StubServer.fail(refused);
        });

        // {id}: pays an unpaid order with a shipping address through the payment service, which is not rebuilt: it
        // answers unpaid (the order stays "1") unless a test has recorded the payment in orderPayments.
        s.route("order/pay", r -> {
            JsonObject user = r.user();
            JsonObject order = user == null ? null : mine(user, "orders", r.integer("id", 0));
            if (order == null) {
                return StubServer.fail("订单不存在");
            }
            if (!"1".equals(order.get("status").getAsString())) {
                return StubServer.fail("订单不是待支付状态");
            }
            if (!order.has("shipping")) {
                return StubServer.fail("请选择收货地址");
            }
            int id = order.get("id").getAsInt();
            if (!store().where("orderPayments", p -> p.get("orderId").getAsInt() == id).isEmpty()) {
                order.addProperty("status", "2");
                order.add("payAmount", order.get("orderAmoun"));
                order.addProperty("payAmountY", order.get("orderAmoun").getAsInt() / 100.0);
            }
            return StubServer.ok(order);
        });

        // {orderId, lname, lnum}: the seller ships a paid order.
        s.route("order/setLogistics", r -> {
            JsonObject order = store().find("orders", r.integer("orderId", 0));
            if (order == null || !sells(r.user(), order)) {
                return StubServer.fail("订单不存在");
            }
            if (!"23".contains(order.get("status").getAsString())) {
                return StubServer.fail("订单不能发货");
            }
            if (empty(r.str("lname")) || empty(r.str("lnum"))) {
                return StubServer.fail("请填写物流信息");
            }
            order.addProperty("status", "4");
            order.addProperty("lname", r.str("lname"));
            order.addProperty("lnum", r.str("lnum"));
            order.addProperty("deliveryDate", System.currentTimeMillis());
            return StubServer.ok();
        });

        // {id}: the buyer confirms receipt of a shipped order.
        s.route("order/collectOrder", r -> {
            JsonObject user = r.user();
            JsonObject order = user == null ? null : mine(user, "orders", r.integer("id", 0));
            if (order == null) {
                return StubServer.fail("订单不存在");
            }
            if (!"4".equals(order.get("status").getAsString())) {
                return StubServer.fail("订单未发货");
            }
            order.addProperty("status", "5");
            order.addProperty("completionDate", System.currentTimeMillis());
            return StubServer.ok();
        });

        // The user's addresses, the default first.
        s.route("address/select", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return StubServer.fail("请先登录");
            }
            List<JsonObject> rows = store().where("userAddresses", a -> owns(user, a));
            rows.sort((a, b) -> a.get("isdef").getAsString().compareTo(b.get("isdef").getAsString()));
            return StubServer.ok(array(rows));
        });

        // {id}
        s.route("address/get", r -> {
            JsonObject address = r.user() == null ? null : mine(r.user(), "userAddresses", r.integer("id", 0));
            return address == null ? StubServer.fail("地址不存在") : StubServer.ok(address);
        });

        // {id?, orderIds?, name, phone, prov, city, area, address, isdef "1"|"2"}: adds (or with id changes) an address;
        // unpaid orders that ship to it follow the change, and it becomes the shipping address of orderIds.
        StubServer.Handler save = r -> {
            JsonObject user = r.user();
            if (user == null) {
                return StubServer.fail("请先登录");
            }
            String[] keys = {"name", "phone", "prov", "city", "area", "address"};
            String[] missing = {"请输入收货人姓名", "请输入手机号", "请选择所在地区", "请选择所在地区", "请选择所在地区", "请输入详细地址"};
            for (int i = 0; i < keys.length; i++) {
                if (empty(r.str(keys[i]))) {
                    return StubServer.fail(missing[i]);
                }
            }
            synchronized (store()) {
                JsonObject address = r.str("id") == null ? new JsonObject() : mine(user, "userAddresses", r.integer("id", 0));
                if (address == null) {
                    return StubServer.fail("地址不存在");
                }
                address.add("memberId", user.get("id"));
                for (String key : keys) {
                    address.addProperty(key, r.str(key).trim());
                }
                address.addProperty("isdef", "1".equals(r.str("isdef")) ? "1" : "2");
                if (!address.has("id")) {
                    store().insert("userAddresses", address);
                }
                int id = address.get("id").getAsInt();
                for (JsonObject other : store().where("userAddresses", a -> owns(user, a) && a.get("id").getAsInt() != id)) {
                    if ("1".equals(address.get("isdef").getAsString())) {
                        other.addProperty("isdef", "2");
                    }
                }
                List<Integer> orderIds = ids(r, "orderIds");
                for (JsonObject order : store().where("orders", o -> owns(user, o) && "1".equals(o.get("status").getAsString())
                        && o.has("shipping") && o.getAsJsonObject("shipping").get("addressId").getAsInt() == id)) {
                    orderIds.add(order.get("id").getAsInt());
                }
                String refused = ship(user, orderIds, address);
                return refused == null ? StubServer.ok(address) : StubServer.fail(refused);
            }
        };
        s.route("address/save", save);
        s.route("address/update", r -> r.str("id") == null ? StubServer.fail("参数错误") : save.handle(r));

        // {id}
        s.route("address/delete", r -> {
            JsonObject address = r.user() == null ? null : mine(r.user(), "userAddresses", r.integer("id", 0));
            if (address == null) {
                return StubServer.fail("地址不存在");
            }
            store().delete("userAddresses", address.get("id").getAsInt());
            return StubServer.ok();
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
            JsonObject prints = DetailRoutes.printsOf(work.get("id").getAsInt());
            int num = intOf(item, "printNum");
            if (prints == null || num < 1 || num > prints.get("total").getAsInt()) {
                return error(line, "请选择版号");
            }
            if (DetailRoutes.sold(prints, num)) {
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

    /** Stores an unpaid order of one seller's checked lines (OrderDataBean's keys); a print's number is sold from now on. */
    private static JsonObject order(JsonObject user, List<JsonObject> lines) {
        JsonArray list = new JsonArray();
        int total = 0;
        int mounts = 0;
        int freights = 0;
        for (JsonObject line : lines) {
            JsonObject work = line.getAsJsonObject("work");
            int price = line.get("price").getAsInt();
            int mount = line.get("mountPrice").getAsInt();
            int freight = line.get("freight").getAsInt();
            if (line.has("printNum")) {
                DetailRoutes.printsOf(work.get("id").getAsInt()).getAsJsonArray("sold").add(line.get("printNum"));
            }
            JsonObject info = new JsonObject();
            info.addProperty("id", list.size() + 1);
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
            list.add(info);
            total += price + mount + freight;
            mounts += mount;
            freights += freight;
        }
        JsonObject first = list.get(0).getAsJsonObject();
        JsonObject order = new JsonObject();
        order.addProperty("memberId", user.get("id").getAsInt());
        order.add("memberNickname", user.get("memberNickname"));
        order.add("sellerId", first.get("sellerId"));
        order.add("sellerNickname", first.get("sellerNickname"));
        order.addProperty("status", "1");
        order.addProperty("orderAmoun", total);
        order.addProperty("orderAmounY", yuan(total));
        order.addProperty("payAmount", 0);
        order.addProperty("mountPriceY", mounts / 100.0);
        order.addProperty("freight", freights);
        order.addProperty("freightY", freights / 100.0);
        order.addProperty("createDate", System.currentTimeMillis());
        store().insert("orders", order);
        int id = order.get("id").getAsInt();
        order.addProperty("orderNum", String.format("%s%06d", LocalDate.now().toString().replace("-", ""), id));
        for (JsonElement info : list) {
            info.getAsJsonObject().addProperty("orderId", id);
        }
        order.add("list", list);
        return order;
    }

    /** Sets the address as the shipping address of the user's orders; the refusal when one is not the user's unpaid order. */
    private static String ship(JsonObject user, List<Integer> orderIds, JsonObject address) {
        List<JsonObject> orders = new ArrayList<>();
        for (int id : orderIds) {
            JsonObject order = mine(user, "orders", id);
            if (order == null || !"1".equals(order.get("status").getAsString())) {
                return "订单不能修改收货地址";
            }
            orders.add(order);
        }
        for (JsonObject order : orders) {
            JsonObject shipping = new JsonObject();
            for (String key : new String[]{"name", "phone", "prov", "city", "area", "address"}) {
                shipping.add(key, address.get(key));
            }
            shipping.add("orderId", order.get("id"));
            shipping.add("addressId", address.get("id"));
            order.add("shipping", shipping);
        }
        return null;
    }

    /** The user's row of the table with that id (memberId is the user's id), or null. */
    private static JsonObject mine(JsonObject user, String table, int id) {
        JsonObject row = store().find(table, id);
        return row != null && owns(user, row) ? row : null;
    }

    private static boolean owns(JsonObject user, JsonObject row) {
        return user != null && row.get("memberId").getAsInt() == user.get("id").getAsInt();
    }

    /** The order's seller is the artist the user is (orders name the work's artistId as sellerId). */
    private static boolean sells(JsonObject user, JsonObject order) {
        return user != null && user.get("artistId").getAsInt() > 0
                && order.get("sellerId").getAsString().equals(user.get("artistId").getAsString());
    }

    private static JsonObject visible(JsonObject user, int id) {
        JsonObject order = store().find("orders", id);
        return order != null && (owns(user, order) || sells(user, order)) ? order : null;
    }

    private static List<Integer> ids(Request r, String key) {
        List<Integer> ids = new ArrayList<>();
        if (r.body().has(key) && r.body().get(key).isJsonArray()) {
            for (JsonElement e : r.body().getAsJsonArray(key)) {
                ids.add(e.getAsInt());
            }
        }
        return ids;
    }

    private static int range(int filter) {
        return filter == 1 || filter == 2 ? filter : 0;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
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
