// Stand-in for the app's own server's account and app areas (ApiService /api/ping, /api/app/config,
// /api/users/privacy-settings, /api/users/login-devices, /api/device-tokens). Removing a login device ends its
// session: its token stops working and its socket gets force_logout.
package belleno.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AccountApi {
    static final Map<String, Boolean> PRIVACY_DEFAULTS = new LinkedHashMap<>();

    static {
        for (String k : new String[]{"searchByPhone", "searchByAccount", "searchByQRCode", "searchByGroup", "friendRequestNeedVerify",
                "showOnlineStatus", "showTypingStatus", "showReadReceipt"}) PRIVACY_DEFAULTS.put(k, true);
        PRIVACY_DEFAULTS.put("locationEnabled", false);
        PRIVACY_DEFAULTS.put("nearbyEnabled", false);
        PRIVACY_DEFAULTS.put("twoFactorEnabled", false);
    }

    private final StubServer server;
    private final Store store;
    /** Push tokens per user (what /api/device-tokens removes). */
    private final Map<Integer, List<String>> pushTokens = new LinkedHashMap<>();

    AccountApi(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void routes(Http.Router r) {
        r.add("GET", "/api/ping", q -> Http.ok(Map.of("pong", true, "serverTime", Store.now())));
        r.add("GET", "/api/app/config", q -> Http.ok(new LinkedHashMap<>(store.appConfig)));
        r.add("PUT", "/_stub/config", q -> {
            q.json().entrySet().forEach(e -> store.appConfig.put(e.getKey(), Http.GSON.fromJson(e.getValue(), Object.class)));
            return Http.ok(new LinkedHashMap<>(store.appConfig));
        });
        r.add("GET", "/api/users/privacy-settings", q -> Http.ok(privacy(store.auth(q))));
        r.add("PUT", "/api/users/privacy-settings", q -> {
            Store.User me = store.auth(q);
            Map<String, Object> p = store.privacy.computeIfAbsent(me.id, k -> new LinkedHashMap<>());
            for (String k : PRIVACY_DEFAULTS.keySet()) if (q.has(k)) p.put(k, q.bool(k));
            return Http.ok("隐私设置已保存", privacy(me));
        });
        r.add("GET", "/api/users/login-devices", q -> {
            Store.User me = store.auth(q);
            List<Object> out = new ArrayList<>();
            for (Store.Device d : store.devices.values()) {
                if (d.userId != me.id) continue;
                Map<String, Object> j = new LinkedHashMap<>();
                j.put("id", d.id);
                j.put("deviceName", d.deviceName);
                j.put("deviceType", server.realtime.deviceType(d.token));
                j.put("lastActiveAt", d.lastActiveAt);
                j.put("isOnline", server.realtime.deviceType(d.token) != null);
                j.put("isCurrent", d.token.equals(q.token()));
                j.put("createdAt", d.createdAt);
                out.add(j);
            }
            return Http.ok(out);
        });
        r.add("DELETE", "/api/users/login-devices/others", q -> {
            Store.User me = store.auth(q);
            for (Store.Device d : new ArrayList<>(store.devices.values())) {
                if (d.userId == me.id && !d.token.equals(q.token())) end(d, "logged_out_by_other_device");
            }
            return Http.ok("已退出其他设备", null);
        });
        r.add("DELETE", "/api/users/login-devices/{deviceId}", q -> {
            Store.User me = store.auth(q);
            int id = q.paramInt("deviceId");
            for (Store.Device d : new ArrayList<>(store.devices.values())) {
                if (d.userId == me.id && d.id == id) {
                    if (d.token.equals(q.token())) throw new Http.Fail(400, "不能移除当前设备");
                    end(d, "device_removed");
                    return Http.ok("设备已移除", null);
                }
            }
            throw new Http.Fail(404, "设备不存在");
        });
        r.add("POST", "/api/device-tokens", q -> {
            Store.User me = store.auth(q);
            String t = UsersApi.trim(q.str("token", "deviceToken"));
            if (t == null) throw new Http.Fail(400, "token 为必填项");
            List<String> list = pushTokens.computeIfAbsent(me.id, k -> new ArrayList<>());
            if (!list.contains(t)) list.add(t);
            return Http.ok(null);
        });
        r.add("DELETE", "/api/device-tokens", q -> {
            Store.User me = store.auth(q);
            String t = UsersApi.trim(q.str("token", "deviceToken"));
            List<String> list = pushTokens.getOrDefault(me.id, new ArrayList<>());
            int removed = 0;
            if (t == null) {
                removed = list.size();
                list.clear();
            } else if (list.remove(t)) {
                removed = 1;
            }
            return Http.ok(Map.of("removed", removed));
        });
    }

    private void end(Store.Device d, String reason) {
        store.revokeToken(d.token);
        server.realtime.forceLogout(d.userId, d.token, reason);
    }

    private Map<String, Object> privacy(Store.User me) {
        Map<String, Object> p = new LinkedHashMap<>(PRIVACY_DEFAULTS);
        p.putAll(store.privacy.getOrDefault(me.id, Map.of()));
        p.put("hasPassword", me.password != null && !me.password.isEmpty());
        p.put("hasPhone", me.phone != null);
        return p;
    }
}
