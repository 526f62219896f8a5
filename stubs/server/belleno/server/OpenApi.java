// Stand-in for the app's own server's open platform (ApiService /api/oauth/..., /api/open/pay/...): OAuth sign-in of
// third-party apps and payments they ask for. The third parties are the stand-in's own: POST /_stub/oauth/clients
// {client_id, name, icon, redirect_uri} registers an app, POST /_stub/open/orders {appName, subject, amount,
// description, redirectUrl} opens an order (answering its orderNo), GET /_stub/oauth/codes/{code} tells whose code it is.
package belleno.server;

import java.util.LinkedHashMap;
import java.util.Map;

final class OpenApi {
    static final long ORDER_TTL_MS = 30 * 60_000;

    private final StubServer server;
    private final Store store;
    private final Map<String, Map<String, Object>> clients = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> codes = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();

    OpenApi(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void routes(Http.Router r) {
        r.add("POST", "/_stub/oauth/clients", q -> {
            String id = UsersApi.trim(q.str("client_id"));
            String redirect = UsersApi.trim(q.str("redirect_uri"));
            if (id == null || redirect == null) throw new Http.Fail(400, "client_id 和 redirect_uri 为必填项");
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("client_id", id);
            c.put("name", q.str("name") == null ? id : q.str("name"));
            c.put("icon", q.str("icon"));
            c.put("redirect_uri", redirect);
            clients.put(id, c);
            return Http.ok(c);
        });
        r.inBody("GET", "/api/oauth/client-info", q -> {
            store.auth(q);
            Map<String, Object> c = client(q.query("client_id"));
            Map<String, Object> j = new LinkedHashMap<>();
            j.put("name", c.get("name"));
            j.put("icon", c.get("icon"));
            return Http.ok(j);
        });
        r.inBody("POST", "/api/oauth/authorize", q -> {
            Store.User me = store.auth(q);
            Map<String, Object> c = client(q.str("client_id"));
            String redirect = UsersApi.trim(q.str("redirect_uri"));
            if (redirect != null && !redirect.equals(c.get("redirect_uri"))) throw new Http.Fail(400, "redirect_uri 与应用登记的不一致");
            String code = Store.randomToken().substring(0, 24);
            codes.put(code, Map.of("userId", me.id, "client_id", c.get("client_id")));
            Map<String, Object> j = new LinkedHashMap<>();
            j.put("code", code);
            j.put("state", q.str("state"));
            j.put("redirect_uri", c.get("redirect_uri"));
            return Http.ok("已授权", j);
        });
        r.add("GET", "/_stub/oauth/codes/{code}", q -> {
            Map<String, Object> c = codes.get(q.params.get("code"));
            if (c == null) throw new Http.Fail(404, "授权码无效");
            return Http.ok(c);
        });
        r.add("POST", "/_stub/open/orders", q -> {
            Map<String, Object> o = new LinkedHashMap<>();
            long cents = Math.round((q.str("amount") == null ? 0 : Double.parseDouble(q.str("amount"))) * 100);
            if (cents <= 0) throw new Http.Fail(400, "金额必须大于 0");
            String no = "OP" + Store.now().replaceAll("[^0-9]", "").substring(0, 14) + String.format("%04d", store.nextId() % 10000);
            o.put("orderNo", no);
            o.put("amount", WalletApi.yuan(cents));
            o.put("subject", q.str("subject") == null ? "订单 " + no : q.str("subject"));
            o.put("description", q.str("description"));
            o.put("appName", q.str("appName") == null ? "第三方应用" : q.str("appName"));
            o.put("expiredAt", Store.iso(System.currentTimeMillis() + ORDER_TTL_MS));
            o.put("status", "pending");
            o.put("cents", cents);
            o.put("expiresAtMs", System.currentTimeMillis() + ORDER_TTL_MS);
            o.put("redirectUrl", q.str("redirectUrl"));
            orders.put(no, o);
            return Http.ok(view(o));
        });
        r.add("GET", "/api/open/pay/order/{orderNo}", q -> {
            store.auth(q);
            return Http.ok(view(order(q.params.get("orderNo"))));
        });
        r.inBody("POST", "/api/open/pay/confirm", q -> {
            Store.User me = store.auth(q);
            Map<String, Object> o = order(q.str("order_no", "orderNo"));
            if (!"pending".equals(o.get("status"))) throw new Http.Fail(400, "订单已" + ("paid".equals(o.get("status")) ? "支付" : "关闭"));
            server.wallet.checkPassword(me.id, q.str("pay_password", "payPassword"));
            server.wallet.debit(me.id, (Long) o.get("cents"), "open_pay", o.get("appName") + " " + o.get("subject"), 0, null);
            o.put("status", "paid");
            o.put("paidBy", me.id);
            String redirect = (String) o.get("redirectUrl");
            Map<String, Object> j = new LinkedHashMap<>();
            j.put("redirectUrl", redirect == null ? null : redirect + (redirect.contains("?") ? "&" : "?") + "order_no=" + o.get("orderNo") + "&status=paid");
            return Http.ok("支付成功", j);
        });
        r.add("POST", "/api/open/pay/cancel", q -> {
            store.auth(q);
            Map<String, Object> o = order(q.str("order_no", "orderNo"));
            if (!"pending".equals(o.get("status"))) throw new Http.Fail(400, "订单不能取消");
            o.put("status", "cancelled");
            return Http.ok("已取消", null);
        });
    }

    private Map<String, Object> client(String id) {
        Map<String, Object> c = id == null ? null : clients.get(id);
        if (c == null) throw new Http.Fail(404, "应用不存在或未登记");
        return c;
    }

    private Map<String, Object> order(String no) {
        Map<String, Object> o = no == null ? null : orders.get(no);
        if (o == null) throw new Http.Fail(404, "订单不存在");
        if ("pending".equals(o.get("status")) && System.currentTimeMillis() > (Long) o.get("expiresAtMs")) o.put("status", "expired");
        return o;
    }

    private static Map<String, Object> view(Map<String, Object> o) {
        Map<String, Object> j = new LinkedHashMap<>();
        for (String k : new String[]{"orderNo", "amount", "subject", "description", "appName", "expiredAt", "status"}) j.put(k, o.get(k));
        j.put("alreadyDone", !"pending".equals(o.get("status")));
        return j;
    }
}
