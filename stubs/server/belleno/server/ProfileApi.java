// Stand-in for the rest of the app's own server's users area (ApiService /api/users/...): follow and channel stats,
// check-in, level and daily tasks, contact matching, phone change, QR login (scan, confirm, cancel) and account
// deactivation. The web page that shows a login QR is the stand-in's own: POST /_stub/qr opens one, GET /_stub/qr/{id}
// tells its state (and the token once confirmed).
package belleno.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ProfileApi {
    static final int EXP_PER_LEVEL = 100, MAX_LEVEL = 20, CHECKIN_EXP = 5, MESSAGE_TASK_TARGET = 10, MESSAGE_TASK_EXP = 10;
    static final long DEACTIVATION_MS = 7L * 24 * 3600_000;

    private final StubServer server;
    private final Store store;
    private final Map<Integer, Set<Integer>> following = new HashMap<>();
    /** Check-in days (yyyy-MM-dd, UTC) per user. */
    private final Map<Integer, Set<String>> checkins = new HashMap<>();
    private final Map<String, Map<String, Object>> qrLogins = new LinkedHashMap<>();
    private final Map<Integer, Long> deactivations = new HashMap<>();

    ProfileApi(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void routes(Http.Router r) {
        r.add("POST", "/api/users/follow/{userId}", q -> {
            Store.User me = store.auth(q);
            int id = store.user(q.paramInt("userId")).id;
            boolean now = toggleFollow(me.id, id);
            return Http.ok(now ? "已关注" : "已取消关注", Map.of("isFollowing", now));
        });
        r.add("GET", "/api/users/channel-stats", q -> {
            Store.User me = store.auth(q);
            int id = q.query("userId") == null ? me.id : store.user(q.queryInt("userId", 0)).id;
            int fans = followers(id);
            int likes = 0;
            for (MomentsApi.Moment m : server.moments.moments.values()) if (m.userId == id) likes += m.likes.size();
            return Http.ok(Map.of("following", following.getOrDefault(id, Set.of()).size(), "fans", fans, "likes", likes));
        });
        r.add("GET", "/api/users/level", q -> Http.ok(level(store.auth(q).id)));
        r.inBody("POST", "/api/users/checkin", q -> {
            Store.User me = store.auth(q);
            if (!checkins.computeIfAbsent(me.id, k -> new LinkedHashSet<>()).add(today())) throw new Http.Fail(400, "今日已签到");
            return Http.ok("签到成功", Map.of("exp", CHECKIN_EXP, "levelInfo", level(me.id)));
        });
        r.add("GET", "/api/users/daily-tasks", q -> {
            Store.User me = store.auth(q);
            int checked = checkins.getOrDefault(me.id, Set.of()).contains(today()) ? 1 : 0;
            int sent = messagesOn(me.id).getOrDefault(today(), 0);
            List<Object> tasks = new ArrayList<>();
            tasks.add(task(1, "每日签到", "签到一次", "daily_login", checked, 1, CHECKIN_EXP));
            tasks.add(task(2, "活跃聊天", "今天发送 " + MESSAGE_TASK_TARGET + " 条消息", "send_message", Math.min(sent, MESSAGE_TASK_TARGET),
                    MESSAGE_TASK_TARGET, MESSAGE_TASK_EXP));
            return Http.ok(Map.of("tasks", tasks));
        });
        r.add("POST", "/api/users/match-contacts", q -> {
            Store.User me = store.auth(q);
            List<Object> matched = new ArrayList<>();
            for (String phone : phones(q)) {
                Store.User u = store.byPhone(phone);
                if (u == null || u.id == me.id || !store.privacy(u.id, "searchByPhone")) continue;
                Map<String, Object> j = new LinkedHashMap<>();
                j.put("phone", phone);
                j.put("userId", u.id);
                j.put("nickname", u.nickname);
                j.put("avatar", u.avatar);
                j.put("isFriend", store.lists(me.id, u.id));
                matched.add(j);
            }
            return Http.ok(Map.of("matched", matched));
        });
        r.inBody("PUT", "/api/users/change-phone", q -> {
            Store.User me = store.auth(q);
            String phone = UsersApi.trim(q.str("newPhone", "phone"));
            if (phone == null || !phone.matches("\\+?[0-9]{5,15}")) throw new Http.Fail(400, "手机号格式不正确");
            if (!me.password.equals(q.str("password"))) throw new Http.Fail(400, "密码错误");
            // The SMS code sent to the new phone (send-verify-code, type changePhoneNew) is used up here.
            Store.Code c = store.codes.get("changePhoneNew:" + phone);
            if (c == null || !c.code.equals(q.str("verificationCodeForNew")) || c.expiresAtMs < System.currentTimeMillis()) throw new Http.Fail(400, "验证码错误");
            store.codes.remove("changePhoneNew:" + phone);
            Store.User other = store.byPhone(phone);
            if (other != null && other.id != me.id) throw new Http.Fail(400, "该手机号已被注册");
            me.phone = phone;
            return Http.ok("手机号已更换", null);
        });
        r.add("POST", "/api/users/qr/scan/{loginId}", q -> qr(q, "pending", "scanned"));
        r.inBody("POST", "/api/users/qr/confirm/{loginId}", q -> qr(q, "scanned", "confirmed"));
        r.add("POST", "/api/users/qr/cancel/{loginId}", q -> qr(q, null, "cancelled"));
        r.add("POST", "/_stub/qr", q -> {
            String id = Store.randomToken().substring(0, 20);
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("loginId", id);
            s.put("status", "pending");
            s.put("qrContent", "bingyuchat://qrlogin?id=" + id);
            qrLogins.put(id, s);
            return Http.ok(s);
        });
        r.add("GET", "/_stub/qr/{loginId}", q -> {
            Map<String, Object> s = qrLogins.get(q.params.get("loginId"));
            if (s == null) throw new Http.Fail(404, "二维码不存在");
            return Http.ok(s);
        });
        r.add("GET", "/api/users/account/deactivation-status", q -> Http.ok(deactivation(store.auth(q).id)));
        r.inBody("DELETE", "/api/users/account/deactivate", q -> {
            Store.User me = store.auth(q);
            if (deactivations.containsKey(me.id)) throw new Http.Fail(400, "账号已在注销中");
            deactivations.put(me.id, System.currentTimeMillis() + DEACTIVATION_MS);
            return Http.ok("已申请注销，7 天内登录可撤销", deactivation(me.id));
        });
        r.add("DELETE", "/api/users/account/deactivation/cancel", q -> {
            Store.User me = store.auth(q);
            if (deactivations.remove(me.id) == null) throw new Http.Fail(400, "账号未在注销中");
            return Http.ok("已撤销注销", null);
        });
    }

    /** Signing in again within the waiting period withdraws the account's deactivation. */
    void signedIn(int userId) {
        deactivations.remove(userId);
    }

    /** Follows or unfollows; true when now following. */
    boolean toggleFollow(int me, int other) {
        if (other == me) throw new Http.Fail(400, "不能关注自己");
        Set<Integer> mine = following.computeIfAbsent(me, k -> new LinkedHashSet<>());
        return !mine.remove(other) && mine.add(other);
    }

    Set<Integer> following(int userId) {
        return following.getOrDefault(userId, Set.of());
    }

    int followers(int userId) {
        int n = 0;
        for (Set<Integer> s : following.values()) if (s.contains(userId)) n++;
        return n;
    }

    private Map<String, Object> deactivation(int userId) {
        Long until = deactivations.get(userId);
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("status", until == null ? "none" : "pending");
        j.put("expiresAt", until == null ? null : Store.iso(until));
        return j;
    }

    /** Moves a QR login from one state to the next; only the user who scanned it may confirm or cancel it. */
    private Http.Res qr(Http.Req q, String from, String to) {
        Store.User me = store.auth(q);
        Map<String, Object> s = qrLogins.get(q.params.get("loginId"));
        if (s == null) throw new Http.Fail(404, "二维码已失效");
        Object by = s.get("userId");
        if (by != null && !by.equals(me.id)) throw new Http.Fail(403, "二维码已被其他账号扫描");
        String status = (String) s.get("status");
        if (from != null ? !from.equals(status) : !(status.equals("pending") || status.equals("scanned"))) {
            throw new Http.Fail(400, "二维码状态已变化（" + status + "）");
        }
        s.put("status", to);
        s.put("userId", me.id);
        if (to.equals("confirmed")) s.put("token", store.issueToken(me.id, "web (QR login)"));
        return Http.ok(switch (to) {
            case "scanned" -> "已扫描，请在手机上确认";
            case "confirmed" -> "登录成功";
            default -> "已取消登录";
        }, null);
    }

    private List<String> phones(Http.Req q) {
        List<String> out = new ArrayList<>();
        for (String k : new String[]{"phones", "contacts"}) {
            JsonElement e = q.json().get(k);
            if (e == null || !e.isJsonArray()) continue;
            for (JsonElement x : (JsonArray) e) {
                String p = x.isJsonObject() ? (x.getAsJsonObject().has("phone") ? x.getAsJsonObject().get("phone").getAsString() : null) : x.getAsString();
                if (p != null) out.add(p.replaceAll("[^0-9+]", ""));
            }
        }
        return out;
    }

    private static Map<String, Object> task(int id, String title, String desc, String action, int count, int target, int reward) {
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("id", id);
        j.put("title", title);
        j.put("description", desc);
        j.put("action", action);
        j.put("count", count);
        j.put("target", target);
        j.put("reward", reward);
        j.put("completed", count >= target);
        return j;
    }

    private static String today() {
        return Store.now().substring(0, 10);
    }

    private Map<String, Integer> messagesOn(int userId) {
        Map<String, Integer> byDay = new HashMap<>();
        for (Store.Message m : store.messages.values()) {
            if (m.senderId == userId && !"system".equals(m.messageType)) byDay.merge(m.createdAt.substring(0, 10), 1, Integer::sum);
        }
        return byDay;
    }

    /** Experience: each check-in, and each day with the message task done; a level per EXP_PER_LEVEL. */
    Map<String, Object> level(int userId) {
        int exp = CHECKIN_EXP * checkins.getOrDefault(userId, Set.of()).size();
        for (int n : messagesOn(userId).values()) if (n >= MESSAGE_TASK_TARGET) exp += MESSAGE_TASK_EXP;
        int level = Math.min(MAX_LEVEL, 1 + exp / EXP_PER_LEVEL);
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("level", level);
        j.put("exp", exp);
        j.put("nextLevelExp", level * EXP_PER_LEVEL);
        j.put("maxLevel", MAX_LEVEL);
        return j;
    }
}
