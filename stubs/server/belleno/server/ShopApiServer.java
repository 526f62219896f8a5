// Stand-in for the server behind ShopApi (app/api/ShopApi.kt: api/merchant, api/product, api/user/address, api/cart,
// api/order; envelope {code, message, data}, snake_case fields). Merchants and their menus are the stand-in's own
// catalogue; addresses are added through the stand-in's POST /_stub/addresses; carts and orders follow the calls.
package belleno.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ShopApiServer {
    record Merchant(int id, String name, String address, double rating, int deliveryFee, int deliveryMinutes, String announcement) {}

    record Product(int id, int merchantId, String category, String name, int price, String description, boolean available) {}

    static final List<Merchant> MERCHANTS = List.of(
            new Merchant(1, "老街面馆", "解放路 12 号", 4.7, 300, 25, "手工面每日现做"),
            new Merchant(2, "晨光咖啡", "滨江大道 88 号", 4.9, 500, 35, null),
            new Merchant(3, "小满水果", "中山北路 6 号", 4.5, 0, 20, "当日到货"));

    static final List<Product> PRODUCTS = List.of(
            new Product(101, 1, "招牌面", "红烧牛肉面", 2800, "慢炖牛腩", true),
            new Product(102, 1, "招牌面", "雪菜肉丝面", 1800, null, true),
            new Product(103, 1, "小食", "卤蛋", 300, null, true),
            new Product(104, 1, "小食", "凉拌黄瓜", 900, null, false),
            new Product(201, 2, "咖啡", "美式", 1500, null, true),
            new Product(202, 2, "咖啡", "拿铁", 2200, "燕麦奶可选", true),
            new Product(203, 2, "甜点", "可颂", 1200, null, true),
            new Product(301, 3, "当季", "草莓 500g", 3500, null, true),
            new Product(302, 3, "当季", "砂糖橘 1kg", 1600, null, true));

    static final class Address {
        int id, userId;
        String contactName, contactPhone, detail;
        boolean isDefault;
    }

    static final class Order {
        int id, userId, merchantId, addressId, totalAmount;
        String orderNo, status, remark, createdAt;
        List<int[]> items;
    }

    private final Store store;
    final Map<Integer, Address> addresses = new LinkedHashMap<>();
    /** Carts per user: productId to quantity, in the order added. */
    private final Map<Integer, Map<Integer, Integer>> carts = new LinkedHashMap<>();
    private final List<Order> orders = new ArrayList<>();

    ShopApiServer(StubServer server) {
        this.store = server.store;
    }

    static Http.Res ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 0);
        m.put("message", "ok");
        m.put("data", data);
        return Http.Res.json(200, m);
    }

    void routes(Http.Router r) {
        r.shop("GET", "/api/merchant/list", this::merchants);
        r.shop("GET", "/api/product/list", this::products);
        r.shop("GET", "/api/user/address/list", q -> {
            Store.User me = store.auth(q);
            List<Object> out = new ArrayList<>();
            for (Address a : addresses.values()) if (a.userId == me.id) out.add(addressJson(a));
            return ok(out);
        });
        r.shop("POST", "/api/cart/add", this::addToCart);
        r.shop("POST", "/api/order/create", this::createOrder);
        r.shop("GET", "/api/order/list", this::orders);
        r.add("POST", "/_stub/addresses", this::addAddress);
    }

    private static Merchant merchant(int id) {
        for (Merchant m : MERCHANTS) if (m.id == id) return m;
        throw new Http.Fail(404, "商家不存在");
    }

    private static Product product(int id) {
        for (Product p : PRODUCTS) if (p.id == id) return p;
        throw new Http.Fail(404, "商品不存在");
    }

    private static Map<String, Object> merchantJson(Merchant m) {
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("id", m.id);
        j.put("name", m.name);
        j.put("logo", null);
        j.put("address", m.address);
        j.put("rating", m.rating);
        j.put("delivery_fee", m.deliveryFee);
        j.put("estimated_delivery_minutes", m.deliveryMinutes);
        j.put("is_open", true);
        j.put("announcement", m.announcement);
        return j;
    }

    private Http.Res merchants(Http.Req q) {
        int page = Math.max(1, q.queryInt("page", 1));
        int size = Math.max(1, q.queryInt("page_size", 20));
        List<Object> items = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(MERCHANTS.size(), page * size); i++) items.add(merchantJson(MERCHANTS.get(i)));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("items", items);
        data.put("total", MERCHANTS.size());
        return ok(data);
    }

    private Http.Res products(Http.Req q) {
        Merchant m = merchant(q.queryInt("merchant_id", 0));
        Map<String, List<Object>> byCategory = new LinkedHashMap<>();
        for (Product p : PRODUCTS) {
            if (p.merchantId != m.id) continue;
            Map<String, Object> j = new LinkedHashMap<>();
            j.put("id", p.id);
            j.put("name", p.name);
            j.put("price", p.price);
            j.put("image", null);
            j.put("description", p.description);
            j.put("is_available", p.available);
            byCategory.computeIfAbsent(p.category, k -> new ArrayList<>()).add(j);
        }
        List<Object> out = new ArrayList<>();
        int id = 1;
        for (var e : byCategory.entrySet()) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("id", m.id * 100 + id++);
            c.put("name", e.getKey());
            c.put("products", e.getValue());
            out.add(c);
        }
        return ok(out);
    }

    private static Map<String, Object> addressJson(Address a) {
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("id", a.id);
        j.put("contact_name", a.contactName);
        j.put("contact_phone", a.contactPhone);
        j.put("detail", a.detail);
        j.put("is_default", a.isDefault);
        return j;
    }

    /** The stand-in's own way to give a user an address (the app has no call that adds one). */
    private Http.Res addAddress(Http.Req q) {
        Store.User me = store.auth(q);
        Address a = new Address();
        a.id = store.nextId();
        a.userId = me.id;
        a.contactName = UsersApi.trim(q.str("contact_name", "contactName"));
        a.contactPhone = UsersApi.trim(q.str("contact_phone", "contactPhone"));
        a.detail = UsersApi.trim(q.str("detail"));
        if (a.contactName == null || a.contactPhone == null || a.detail == null) throw new Http.Fail(400, "联系人、电话和地址为必填项");
        boolean first = addresses.values().stream().noneMatch(x -> x.userId == me.id);
        a.isDefault = first || Boolean.TRUE.equals(q.bool("is_default", "isDefault"));
        if (a.isDefault) addresses.values().forEach(x -> { if (x.userId == me.id) x.isDefault = false; });
        addresses.put(a.id, a);
        return Http.ok(addressJson(a));
    }

    private Http.Res addToCart(Http.Req q) {
        Store.User me = store.auth(q);
        Product p = product(require(q.integer("product_id", "productId"), "product_id"));
        Integer merchantId = q.integer("merchant_id", "merchantId");
        if (merchantId != null && merchantId != p.merchantId) throw new Http.Fail(400, "商品不属于该商家");
        int quantity = q.integer("quantity") == null ? 1 : q.integer("quantity");
        if (quantity <= 0) throw new Http.Fail(400, "数量必须大于 0");
        if (!p.available) throw new Http.Fail(400, "商品已售罄");
        carts.computeIfAbsent(me.id, k -> new LinkedHashMap<>()).merge(p.id, quantity, Integer::sum);
        return ok(null);
    }

    private static int require(Integer v, String name) {
        if (v == null) throw new Http.Fail(400, name + " 为必填项");
        return v;
    }

    /** Orders the items sent, or else what the cart holds of that merchant; total (in fen) = prices x quantities + delivery fee. */
    private Http.Res createOrder(Http.Req q) {
        Store.User me = store.auth(q);
        Merchant m = merchant(require(q.integer("merchant_id", "merchantId"), "merchant_id"));
        Address a = addresses.get(require(q.integer("address_id", "addressId"), "address_id"));
        if (a == null || a.userId != me.id) throw new Http.Fail(404, "收货地址不存在");
        List<int[]> items = new ArrayList<>();
        JsonElement sent = q.json().get("items");
        if (sent != null && sent.isJsonArray() && !((JsonArray) sent).isEmpty()) {
            for (JsonElement e : (JsonArray) sent) {
                JsonObject o = e.getAsJsonObject();
                JsonElement pid = o.has("product_id") ? o.get("product_id") : o.get("productId");
                if (pid == null) throw new Http.Fail(400, "product_id 为必填项");
                items.add(new int[]{pid.getAsInt(), o.has("quantity") ? o.get("quantity").getAsInt() : 1});
            }
        } else {
            Map<Integer, Integer> cart = carts.getOrDefault(me.id, Map.of());
            cart.forEach((pid, n) -> { if (product(pid).merchantId == m.id) items.add(new int[]{pid, n}); });
        }
        if (items.isEmpty()) throw new Http.Fail(400, "购物车是空的");
        int total = m.deliveryFee;
        for (int[] it : items) {
            Product p = product(it[0]);
            if (p.merchantId != m.id) throw new Http.Fail(400, "商品不属于该商家");
            if (!p.available) throw new Http.Fail(400, p.name + " 已售罄");
            if (it[1] <= 0) throw new Http.Fail(400, "数量必须大于 0");
            total += p.price * it[1];
        }
        Order o = new Order();
        o.id = store.nextId();
        o.userId = me.id;
        o.merchantId = m.id;
        o.addressId = a.id;
        o.items = items;
        o.totalAmount = total;
        o.remark = q.str("remark");
        o.status = "pending";
        o.createdAt = Store.now();
        o.orderNo = "SO" + o.createdAt.replaceAll("[^0-9]", "").substring(0, 14) + String.format("%04d", o.id % 10000);
        orders.add(o);
        Map<Integer, Integer> cart = carts.get(me.id);
        if (cart != null) for (int[] it : items) cart.remove(it[0]);
        return ok(orderJson(o));
    }

    private static Map<String, Object> orderJson(Order o) {
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("id", o.id);
        j.put("order_no", o.orderNo);
        j.put("status", o.status);
        j.put("total_amount", o.totalAmount);
        j.put("merchant_name", merchant(o.merchantId).name);
        j.put("created_at", o.createdAt);
        return j;
    }

    private Http.Res orders(Http.Req q) {
        Store.User me = store.auth(q);
        int page = Math.max(1, q.queryInt("page", 1));
        int size = Math.max(1, q.queryInt("page_size", 20));
        List<Order> mine = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) if (orders.get(i).userId == me.id) mine.add(orders.get(i));
        List<Object> items = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) items.add(orderJson(mine.get(i)));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("items", items);
        data.put("total", mine.size());
        return ok(data);
    }
}
