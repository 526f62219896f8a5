// Stand-in for smaller areas of the app's own server (ApiService): the user list, app version check (against the
// stand-in's app config: android_latest_version, android_latest_version_code, android_min_version_code,
// android_download_url), chat reminders (/api/tasks), reports, backups and sync status, phone top-up (quote and
// recharge paid from the wallet).
package belleno.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MiscApi {
    private final StubServer server;
    private final Store store;
    private final Map<Integer, Map<String, Object>> tasks = new LinkedHashMap<>();
    private final List<Map<String, Object>> reports = new ArrayList<>();
    private final Map<Integer, List<Map<String, Object>>> backups = new LinkedHashMap<>();

    MiscApi(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void routes(Http.Router r) {
        r.add("GET", "/api/users", q -> {
            Store.User me = store.auth(q);
            List<Object> out = new ArrayList<>();
            for (Store.User u : store.users.values()) if (u.id != me.id) out.add(store.publicUserJson(u, server.realtime.online(u.id)));
            return Http.ok(out);
        });
        r.add("GET", "/api/app/version", this::version);
        r.inBody("POST", "/api/tasks", q -> {
            Store.User me = store.auth(q);
            String content = UsersApi.trim(q.str("content"));
            if (content == null) throw new Http.Fail(400, "提醒内容不能为空");
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("id", store.nextId());
            t.put("user_id", me.id);
            t.put("content", content);
            t.put("due_at", q.str("dueAt", "due_at"));
            t.put("message_id", q.integer("messageId", "message_id"));
            t.put("chat_type", q.str("chatType", "chat_type"));
            t.put("target_id", q.integer("targetId", "target_id"));
            t.put("is_completed", false);
            t.put("created_at", Store.now());
            tasks.put((Integer) t.get("id"), t);
            return Http.ok("提醒已创建", t);
        });
        r.add("GET", "/api/tasks", q -> {
            Store.User me = store.auth(q);
            String completed = q.query("completed");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> t : tasks.values()) {
                if (!t.get("user_id").equals(me.id)) continue;
                boolean want = "1".equals(completed) || "true".equalsIgnoreCase(completed);
                if (completed != null && !t.get("is_completed").equals(want)) continue;
                out.add(t);
            }
            return Http.ok(out);
        });
        r.add("PUT", "/api/tasks/{id}", q -> {
            Map<String, Object> t = task(q);
            if (q.json().has("content")) {
                String c = UsersApi.trim(q.str("content"));
                if (c == null) throw new Http.Fail(400, "提醒内容不能为空");
                t.put("content", c);
            }
            if (q.json().has("dueAt")) t.put("due_at", q.str("dueAt"));
            if (q.has("isCompleted")) t.put("is_completed", q.bool("isCompleted"));
            return Http.ok(t);
        });
        r.add("DELETE", "/api/tasks/{id}", q -> {
            tasks.remove((Integer) task(q).get("id"));
            return Http.ok("已删除", null);
        });
        r.add("POST", "/api/reports/submit", q -> {
            Store.User me = store.auth(q);
            Integer reported = q.integer("reportedUserId");
            if (reported == null) throw new Http.Fail(400, "请选择被举报的用户");
            store.user(reported);
            if (reported == me.id) throw new Http.Fail(400, "不能举报自己");
            Map<String, Object> rep = new LinkedHashMap<>();
            rep.put("id", store.nextId());
            rep.put("reporterId", me.id);
            rep.put("reportedUserId", reported);
            rep.put("groupId", q.integer("groupId"));
            rep.put("type", q.str("type") == null ? "other" : q.str("type"));
            rep.put("reason", q.str("reason"));
            List<String> shots = new ArrayList<>();
            if (q.has("screenshots")) q.json().getAsJsonArray("screenshots").forEach(e -> shots.add(e.getAsString()));
            rep.put("screenshots", shots);
            rep.put("status", "pending");
            rep.put("createdAt", Store.now());
            reports.add(rep);
            return Http.ok("举报已提交", rep);
        });
        // The stand-in's own: the reports received (what the server's staff would review).
        r.add("GET", "/_stub/reports", q -> Http.ok(reports));
        r.add("POST", "/api/sync/backup", q -> {
            Store.User me = store.auth(q);
            int count = 0;
            for (Store.Message m : store.messages.values()) if (m.senderId == me.id || (m.receiverId != null && m.receiverId == me.id)) count++;
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("id", store.nextId());
            b.put("type", q.str("backupType") == null ? "full" : q.str("backupType"));
            b.put("note", q.str("description"));
            b.put("size", (long) Http.GSON.toJson(store.userJson(me, true)).length() + 200L * count + store.friendsOf(me.id).size() * 64L);
            b.put("createdAt", Store.now());
            backups.computeIfAbsent(me.id, k -> new ArrayList<>()).add(b);
            return Http.ok("备份完成", b);
        });
        r.add("GET", "/api/sync/status", q -> {
            Store.User me = store.auth(q);
            List<Map<String, Object>> mine = backups.getOrDefault(me.id, List.of());
            long total = 0;
            for (Map<String, Object> b : mine) total += (Long) b.get("size");
            Map<String, Object> settings = new LinkedHashMap<>();
            settings.put("autoSyncEnabled", false);
            settings.put("syncFrequency", "weekly");
            settings.put("lastSyncAt", mine.isEmpty() ? null : mine.get(mine.size() - 1).get("createdAt"));
            Map<String, Object> j = new LinkedHashMap<>();
            j.put("settings", settings);
            j.put("latestBackup", mine.isEmpty() ? null : mine.get(mine.size() - 1));
            j.put("total_backups", mine.size());
            j.put("totalSize", total);
            return Http.ok(j);
        });
        r.inBody("GET", "/api/topup/quote", q -> {
            store.auth(q);
            return Http.ok(quote(q.query("phone"), q.queryInt("amount", 0), q.queryInt("guangdong", 0) == 1));
        });
        r.inBody("POST", "/api/topup/phone-recharge", q -> {
            Store.User me = store.auth(q);
            server.wallet.pay(q, me);
            Map<String, Object> quote = quote(q.str("phone"), q.integer("amount", "faceValue") == null ? 0 : q.integer("amount", "faceValue"),
                    Boolean.TRUE.equals(q.bool("guangdong")));
            server.wallet.checkPassword(me.id, q.str("payPassword", "pay_password"));
            long cents = Math.round((Double) quote.get("sellPrice") * 100);
            server.wallet.debit(me.id, cents, "phone_recharge", "话费充值 " + quote.get("phone"), 0, null);
            return Http.ok("充值成功", null);
        });
    }

    private Map<String, Object> task(Http.Req q) {
        Store.User me = store.auth(q);
        Map<String, Object> t = tasks.get(q.paramInt("id"));
        if (t == null || !t.get("user_id").equals(me.id)) throw new Http.Fail(404, "提醒不存在");
        return t;
    }

    /** Carrier from the number's prefix; the price is the face value with a 2% fee (1% for Guangdong numbers). */
    static Map<String, Object> quote(String phone, int faceValue, boolean guangdong) {
        if (phone == null || !phone.matches("1[3-9][0-9]{9}")) throw new Http.Fail(400, "手机号格式不正确");
        if (faceValue <= 0) throw new Http.Fail(400, "请选择充值金额");
        String p3 = phone.substring(0, 3);
        String carrier = p3.matches("13[4-9]|15[0-27-9]|18[2-47-8]|147|178|198") ? "mobile"
                : p3.matches("13[0-2]|15[56]|18[56]|145|166|17[56]") ? "unicom" : "telecom";
        String label = switch (carrier) {
            case "mobile" -> "中国移动";
            case "unicom" -> "中国联通";
            default -> "中国电信";
        };
        double markup = faceValue * (guangdong ? 0.01 : 0.02);
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("phone", phone);
        j.put("carrier", carrier);
        j.put("carrierLabel", label);
        j.put("region", guangdong ? "广东" : null);
        j.put("faceValue", faceValue);
        j.put("sellPrice", Math.round((faceValue + markup) * 100) / 100.0);
        j.put("markup", Math.round(markup * 100) / 100.0);
        return j;
    }

    private Http.Res version(Http.Req q) {
        String platform = q.query("platform");
        int code = q.queryInt("versionCode", 0);
        Map<String, Object> c = store.appConfig;
        int latest = c.get("android_latest_version_code") == null ? code : ((Number) c.get("android_latest_version_code")).intValue();
        int min = c.get("android_min_version_code") == null ? 0 : ((Number) c.get("android_min_version_code")).intValue();
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("platform", platform);
        j.put("hasUpdate", code < latest);
        j.put("force", code < min);
        j.put("latestVersion", c.getOrDefault("android_latest_version", q.query("version")));
        j.put("latestVersionCode", latest);
        j.put("minVersionCode", min);
        j.put("downloadUrl", c.get("android_download_url"));
        j.put("releaseNotes", c.get("android_release_notes"));
        return Http.ok(j);
    }
}
