// Stand-in for the app's own server's mall (ApiService /api/shop/...): categories and products from the stand-in's
// own catalogue (search, category, price range, sort), flash deals, recommendations, product detail, cart, checkout
// paid from the wallet (pay headers and pay password), orders, wishlist, addresses (the same addresses ShopApi lists).
package belleno.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class MallApi {
    record Category(int id, String name) {}

    static final class Product {
        final int id, categoryId;
        final String name, description;
        final long price, originalPrice, freight;
        final Long flashPrice;
        int stock, sold;

        Product(int id, int categoryId, String name, String description, long price, long originalPrice, long freight, Long flashPrice, int stock) {
            this.id = id;
            this.categoryId = categoryId;
            this.name = name;
            this.description = description;
            this.price = price;
            this.originalPrice = originalPrice;
            this.freight = freight;
            this.flashPrice = flashPrice;
            this.stock = stock;
        }
    }

    static final List<Category> CATEGORIES = List.of(new Category(1, "数码"), new Category(2, "家居"), new Category(3, "食品"));

    private final List<Product> products = List.of(
            new Product(1001, 1, "无线耳机", "降噪，续航 30 小时", 19900, 29900, 0, 15900L, 50),
            new Product(1002, 1, "移动电源 10000mAh", "双向快充", 9900, 12900, 0, null, 120),
            new Product(1003, 1, "机械键盘", "87 键，茶轴", 34900, 39900, 1000, null, 20),
            new Product(2001, 2, "陶瓷马克杯", null, 3900, 4900, 800, 2900L, 200),
            new Product(2002, 2, "棉麻抱枕", "45x45cm", 5900, 5900, 800, null, 80),
            new Product(3001, 3, "挂耳咖啡 20 包", "中度烘焙", 6900, 8900, 0, null, 300),
            new Product(3002, 3, "坚果礼盒", "每日坚果 30 袋", 12900, 15900, 0, null, 0));

    static final class Order {
        int id, userId, addressId;
        long total;
        String orderNo, status, remark, createdAt;
        final List<long[]> items = new ArrayList<>();
    }

    private final StubServer server;
    private final Store store;
    private final Map<Integer, Map<Integer, Object[]>> carts = new HashMap<>();
    private final Map<Integer, Set<Integer>> wishlists = new HashMap<>();
    private final List<Order> orders = new ArrayList<>();

    MallApi(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void routes(Http.Router r) {
        r.add("GET", "/api/shop/categories", q -> {
            List<Object> out = new ArrayList<>();
            int order = 0;
            for (Category c : CATEGORIES) out.add(categoryJson(c, order++));
            return Http.ok(out);
        });
        r.add("GET", "/api/shop/products", this::search);
        r.add("GET", "/api/shop/products/flash", q -> {
            int me = store.auth(q).id;
            List<Object> out = new ArrayList<>();
            for (Product p : products) if (p.flashPrice != null && p.stock > 0) out.add(productJson(p, me, false));
            return Http.ok(out);
        });
        r.add("GET", "/api/shop/products/recommend", q -> {
            int me = store.auth(q).id;
            List<Product> ranked = new ArrayList<>(products);
            ranked.removeIf(p -> p.stock == 0);
            ranked.sort(Comparator.comparingInt((Product p) -> -p.sold).thenComparingLong(p -> p.price - p.originalPrice));
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < Math.min(ranked.size(), Math.max(1, q.queryInt("limit", 10))); i++) out.add(productJson(ranked.get(i), me, false));
            return Http.ok(out);
        });
        r.add("GET", "/api/shop/products/{id}", q -> Http.ok(productJson(product(q.paramInt("id")), store.auth(q).id, true)));
        r.add("GET", "/api/shop/cart", q -> {
            int me = store.auth(q).id;
            List<Object> out = new ArrayList<>();
            carts.getOrDefault(me, Map.of()).forEach((pid, e) -> out.add(cartJson(me, pid, e)));
            return Http.ok(out);
        });
        r.add("POST", "/api/shop/cart", q -> {
            int me = store.auth(q).id;
            Product p = product(require(q.integer("productId"), "productId"));
            int quantity = q.integer("quantity") == null ? 1 : q.integer("quantity");
            if (quantity <= 0) throw new Http.Fail(400, "数量必须大于 0");
            Map<Integer, Object[]> cart = carts.computeIfAbsent(me, k -> new LinkedHashMap<>());
            Object[] e = cart.computeIfAbsent(p.id, k -> new Object[]{store.nextId(), 0, true, Store.now()});
            if ((int) e[1] + quantity > p.stock) throw new Http.Fail(400, "库存不足");
            e[1] = (int) e[1] + quantity;
            return Http.ok("已加入购物车", cartJson(me, p.id, e));
        });
        r.add("PUT", "/api/shop/cart/{id}", q -> {
            int me = store.auth(q).id;
            Map.Entry<Integer, Object[]> entry = cartEntry(me, q.paramInt("id"));
            if (q.has("quantity")) {
                int n = q.integer("quantity");
                if (n <= 0) throw new Http.Fail(400, "数量必须大于 0");
                if (n > product(entry.getKey()).stock) throw new Http.Fail(400, "库存不足");
                entry.getValue()[1] = n;
            }
            if (q.has("checked")) entry.getValue()[2] = q.bool("checked");
            return Http.ok(cartJson(me, entry.getKey(), entry.getValue()));
        });
        r.add("DELETE", "/api/shop/cart/{id}", q -> {
            int me = store.auth(q).id;
            carts.get(me).remove(cartEntry(me, q.paramInt("id")).getKey());
            return Http.ok("已删除", null);
        });
        r.inBody("POST", "/api/shop/cart/checkout", this::checkout);
        r.add("GET", "/api/shop/orders", q -> {
            int me = store.auth(q).id;
            int page = Math.max(1, q.queryInt("page", 1));
            int limit = Math.max(1, q.queryInt("limit", 20));
            String status = q.query("status");
            List<Order> mine = new ArrayList<>();
            for (int i = orders.size() - 1; i >= 0; i--) {
                Order o = orders.get(i);
                if (o.userId == me && (status == null || status.equals(o.status))) mine.add(o);
            }
            List<Object> list = new ArrayList<>();
            for (int i = (page - 1) * limit; i < Math.min(mine.size(), page * limit); i++) list.add(orderJson(mine.get(i)));
            Map<String, Object> j = new LinkedHashMap<>();
            j.put("list", list);
            j.put("total", mine.size());
            j.put("page", page);
            j.put("totalPages", Math.max(1, (mine.size() + limit - 1) / limit));
            return Http.ok(j);
        });
        r.add("GET", "/api/shop/wishlist", q -> {
            int me = store.auth(q).id;
            List<Product> list = new ArrayList<>();
            for (int id : wishlists.getOrDefault(me, Set.of())) list.add(product(id));
            return Http.ok(pageOf(list, me, Math.max(1, q.queryInt("page", 1)), 20));
        });
        r.add("POST", "/api/shop/wishlist/{productId}", q -> {
            int me = store.auth(q).id;
            int id = product(q.paramInt("productId")).id;
            Set<Integer> w = wishlists.computeIfAbsent(me, k -> new LinkedHashSet<>());
            boolean wished = !w.remove(id) && w.add(id);
            return Http.ok(wished ? "已收藏" : "已取消收藏", Map.of("isWished", wished));
        });
        r.add("GET", "/api/shop/addresses", q -> {
            int me = store.auth(q).id;
            List<Object> out = new ArrayList<>();
            for (ShopApiServer.Address a : server.shop.addresses.values()) {
                if (a.userId != me) continue;
                Map<String, Object> j = new LinkedHashMap<>();
                j.put("id", a.id);
                j.put("name", a.contactName);
                j.put("phone", a.contactPhone);
                j.put("detail", a.detail);
                j.put("isDefault", a.isDefault);
                out.add(j);
            }
            return Http.ok(out);
        });
    }

    private static int require(Integer v, String name) {
        if (v == null) throw new Http.Fail(400, name + " 为必填项");
        return v;
    }

    private Product product(int id) {
        for (Product p : products) if (p.id == id) return p;
        throw new Http.Fail(404, "商品不存在");
    }

    private Map.Entry<Integer, Object[]> cartEntry(int me, int cartId) {
        for (Map.Entry<Integer, Object[]> e : carts.getOrDefault(me, Map.of()).entrySet()) if ((int) e.getValue()[0] == cartId) return e;
        throw new Http.Fail(404, "购物车中没有该商品");
    }

    private static Map<String, Object> categoryJson(Category c, int order) {
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("id", c.id);
        j.put("name", c.name);
        j.put("parentId", 0);
        j.put("sortOrder", order);
        return j;
    }

    private Map<String, Object> productJson(Product p, int viewer, boolean detail) {
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("id", p.id);
        j.put("categoryId", p.categoryId);
        j.put("name", p.name);
        j.put("description", p.description);
        j.put("images", List.of());
        j.put("price", WalletApi.yuan(p.price));
        j.put("originalPrice", WalletApi.yuan(p.originalPrice));
        j.put("stock", p.stock);
        j.put("soldCount", p.sold);
        j.put("rating", 5.0);
        j.put("reviewCount", 0);
        j.put("status", p.stock > 0 ? "on_sale" : "sold_out");
        j.put("tags", List.of());
        j.put("freightFee", WalletApi.yuan(p.freight));
        j.put("isRecommended", p.sold > 0);
        j.put("isFeatured", false);
        j.put("isFlashDeal", p.flashPrice != null);
        j.put("flashPrice", p.flashPrice == null ? null : WalletApi.yuan(p.flashPrice));
        j.put("isWished", wishlists.getOrDefault(viewer, Set.of()).contains(p.id));
        if (detail) {
            for (Category c : CATEGORIES) if (c.id == p.categoryId) j.put("category", categoryJson(c, CATEGORIES.indexOf(c)));
            j.put("reviews", List.of());
        }
        return j;
    }

    private long unitPrice(Product p) {
        return p.flashPrice != null ? p.flashPrice : p.price;
    }

    private Map<String, Object> pageOf(List<Product> list, int viewer, int page, int limit) {
        List<Object> items = new ArrayList<>();
        for (int i = (page - 1) * limit; i < Math.min(list.size(), page * limit); i++) items.add(productJson(list.get(i), viewer, false));
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("products", items);
        j.put("total", list.size());
        j.put("page", page);
        j.put("totalPages", (list.size() + limit - 1) / limit);
        return j;
    }

    private Http.Res search(Http.Req q) {
        int me = store.auth(q).id;
        Integer category = q.query("categoryId") == null ? null : q.queryInt("categoryId", 0);
        String keyword = UsersApi.trim(q.query("keyword"));
        Double min = q.query("minPrice") == null ? null : Double.parseDouble(q.query("minPrice"));
        Double max = q.query("maxPrice") == null ? null : Double.parseDouble(q.query("maxPrice"));
        List<Product> list = new ArrayList<>();
        for (Product p : products) {
            double price = WalletApi.yuan(unitPrice(p));
            if (category != null && p.categoryId != category) continue;
            if (keyword != null && !p.name.contains(keyword) && (p.description == null || !p.description.contains(keyword))) continue;
            if ((min != null && price < min) || (max != null && price > max)) continue;
            list.add(p);
        }
        String sort = q.query("sort");
        if ("price_asc".equals(sort)) list.sort(Comparator.comparingLong(this::unitPrice));
        else if ("price_desc".equals(sort)) list.sort(Comparator.comparingLong(this::unitPrice).reversed());
        else if ("sales".equals(sort)) list.sort(Comparator.comparingInt((Product p) -> -p.sold));
        else if ("newest".equals(sort)) list.sort(Comparator.comparingInt((Product p) -> -p.id));
        return Http.ok(pageOf(list, me, Math.max(1, q.queryInt("page", 1)), Math.max(1, q.queryInt("limit", 20))));
    }

    private Map<String, Object> cartJson(int me, int productId, Object[] e) {
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("id", e[0]);
        j.put("userId", me);
        j.put("productId", productId);
        j.put("quantity", e[1]);
        j.put("checked", e[2]);
        j.put("product", productJson(product(productId), me, false));
        j.put("createdAt", e[3]);
        return j;
    }

    /** Buys the checked cart items: stock is taken, the total (unit prices, flash prices first, plus the highest freight) is paid from the wallet. */
    private Http.Res checkout(Http.Req q) {
        Store.User me = store.auth(q);
        server.wallet.pay(q, me);
        Integer addressId = q.integer("addressId");
        ShopApiServer.Address address = addressId == null ? null : server.shop.addresses.get(addressId);
        if (address == null) {
            for (ShopApiServer.Address a : server.shop.addresses.values()) if (a.userId == me.id && a.isDefault) address = a;
        }
        if (address == null || address.userId != me.id) throw new Http.Fail(400, "请选择收货地址");
        Map<Integer, Object[]> cart = carts.getOrDefault(me.id, Map.of());
        Order o = new Order();
        long freight = 0;
        for (Map.Entry<Integer, Object[]> e : cart.entrySet()) {
            if (!Boolean.TRUE.equals(e.getValue()[2])) continue;
            Product p = product(e.getKey());
            int n = (int) e.getValue()[1];
            if (n > p.stock) throw new Http.Fail(400, p.name + " 库存不足");
            o.items.add(new long[]{p.id, n, unitPrice(p)});
            o.total += unitPrice(p) * n;
            freight = Math.max(freight, p.freight);
        }
        if (o.items.isEmpty()) throw new Http.Fail(400, "请选择要结算的商品");
        o.total += freight;
        server.wallet.checkPassword(me.id, q.str("payPassword"));
        o.id = store.nextId();
        o.userId = me.id;
        o.addressId = address.id;
        o.remark = q.str("remark");
        o.status = "paid";
        o.createdAt = Store.now();
        o.orderNo = "MO" + o.createdAt.replaceAll("[^0-9]", "").substring(0, 14) + String.format("%04d", o.id % 10000);
        server.wallet.debit(me.id, o.total, "shop_payment", "商城订单 " + o.orderNo, 0, o.remark);
        for (long[] it : o.items) {
            Product p = product((int) it[0]);
            p.stock -= (int) it[1];
            p.sold += (int) it[1];
            cart.remove(p.id);
        }
        orders.add(o);
        return Http.ok("支付成功", orderJson(o));
    }

    private Map<String, Object> orderJson(Order o) {
        ShopApiServer.Address a = server.shop.addresses.get(o.addressId);
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("id", o.id);
        j.put("orderNo", o.orderNo);
        j.put("status", o.status);
        j.put("totalAmount", WalletApi.yuan(o.total));
        j.put("receiverName", a == null ? null : a.contactName);
        j.put("receiverPhone", a == null ? null : a.contactPhone);
        j.put("receiverAddress", a == null ? null : a.detail);
        j.put("remark", o.remark);
        List<Object> items = new ArrayList<>();
        int n = 1;
        for (long[] it : o.items) {
            Map<String, Object> i = new LinkedHashMap<>();
            i.put("id", o.id * 100 + n++);
            i.put("productName", product((int) it[0]).name);
            i.put("price", WalletApi.yuan(it[2]));
            i.put("quantity", it[1]);
            items.add(i);
        }
        j.put("items", items);
        j.put("createdAt", o.createdAt);
        return j;
    }
}
