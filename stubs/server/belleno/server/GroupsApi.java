// Stand-in for the app's own server's groups area (ApiService /api/groups/...): create, list, detail, update,
// dismiss, leave, members, invite, remove, admins, member mute, mute-all, owner transfer, invite codes, pinned
// messages. Membership changes are posted into the group as system messages (pushed as new_message).
package belleno.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class GroupsApi {
    private final StubServer server;
    private final Store store;

    GroupsApi(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void routes(Http.Router r) {
        r.add("POST", "/api/groups", this::create);
        r.add("GET", "/api/groups", q -> {
            Store.User me = store.auth(q);
            List<Object> out = new ArrayList<>();
            for (Store.Group g : store.groups.values()) if (g.members.containsKey(me.id)) out.add(groupJson(g, me.id));
            return Http.ok(out);
        });
        r.add("GET", "/api/groups/{id}", q -> Http.ok(groupJson(store.group(q.paramInt("id")), store.auth(q).id)));
        r.add("PUT", "/api/groups/{id}", this::update);
        r.add("DELETE", "/api/groups/{id}", q -> {
            Store.User me = store.auth(q);
            Store.Group g = store.group(q.paramInt("id"));
            if (!"owner".equals(g.members.get(me.id))) throw new Http.Fail(403, "只有群主可以解散群聊");
            post(g, me.id, "群主已解散该群聊");
            store.groups.remove(g.id);
            return Http.ok("群聊已解散", null);
        });
        r.add("POST", "/api/groups/{id}/leave", q -> {
            Store.User me = store.auth(q);
            Store.Group g = member(q, me.id);
            if ("owner".equals(g.members.get(me.id))) throw new Http.Fail(400, "群主不能退出群聊，请先转让群主或解散群聊");
            g.members.remove(me.id);
            post(g, me.id, name(me.id) + " 退出了群聊");
            return Http.ok("已退出群聊", null);
        });
        r.add("GET", "/api/groups/{id}/members", q -> {
            Store.User me = store.auth(q);
            Store.Group g = member(q, me.id);
            List<Object> out = new ArrayList<>();
            g.members.forEach((id, role) -> {
                Store.User u = store.user(id);
                Map<String, Object> j = new LinkedHashMap<>();
                j.put("id", u.id);
                j.put("nickname", u.nickname == null ? "" : u.nickname);
                j.put("avatar", u.avatar);
                j.put("role", role);
                j.put("isOnline", server.realtime.online(u.id));
                j.put("isMuted", Boolean.TRUE.equals(g.muted.get(u.id)));
                out.add(j);
            });
            return Http.ok(out);
        });
        r.add("POST", "/api/groups/{id}/invite", this::invite);
        r.add("DELETE", "/api/groups/{groupId}/members/{userId}", q -> {
            Store.User me = store.auth(q);
            Store.Group g = store.group(q.paramInt("groupId"));
            int id = q.paramInt("userId");
            manage(g, me.id, id);
            g.members.remove(id);
            g.muted.remove(id);
            post(g, me.id, name(id) + " 被移出了群聊");
            return Http.ok("已移出群聊", null);
        });
        r.add("PUT", "/api/groups/{groupId}/members/{userId}/admin", q -> {
            Store.User me = store.auth(q);
            Store.Group g = store.group(q.paramInt("groupId"));
            int id = q.paramInt("userId");
            if (!"owner".equals(g.members.get(me.id))) throw new Http.Fail(403, "只有群主可以设置管理员");
            if (!g.members.containsKey(id) || id == me.id) throw new Http.Fail(400, "该用户不是群成员");
            boolean admin = !Boolean.FALSE.equals(q.bool("isAdmin", "admin"));
            g.members.put(id, admin ? "admin" : "member");
            return Http.ok(admin ? "已设为管理员" : "已取消管理员", null);
        });
        r.add("PUT", "/api/groups/{groupId}/members/{userId}/mute", q -> {
            Store.User me = store.auth(q);
            Store.Group g = store.group(q.paramInt("groupId"));
            int id = q.paramInt("userId");
            manage(g, me.id, id);
            boolean muted = Boolean.TRUE.equals(q.bool("muted", "isMuted"));
            g.muted.put(id, muted);
            return Http.ok(muted ? "已禁言" : "已解除禁言", null);
        });
        r.add("PUT", "/api/groups/{groupId}/members/{userId}/transfer", q -> {
            Store.User me = store.auth(q);
            Store.Group g = store.group(q.paramInt("groupId"));
            int id = q.paramInt("userId");
            if (!"owner".equals(g.members.get(me.id))) throw new Http.Fail(403, "只有群主可以转让群聊");
            if (!g.members.containsKey(id) || id == me.id) throw new Http.Fail(400, "该用户不是群成员");
            g.members.put(me.id, "member");
            g.members.put(id, "owner");
            g.ownerId = id;
            post(g, me.id, name(id) + " 已成为新群主");
            return Http.ok("群主已转让", null);
        });
        r.add("PUT", "/api/groups/{id}/mute-all", q -> {
            Store.User me = store.auth(q);
            Store.Group g = member(q, me.id);
            if ("member".equals(g.members.get(me.id))) throw new Http.Fail(403, "只有群主和管理员可以设置全员禁言");
            g.muteAll = Boolean.TRUE.equals(q.bool("muteAll"));
            return Http.ok(g.muteAll ? "已开启全员禁言" : "已关闭全员禁言", null);
        });
        r.add("PUT", "/api/groups/{id}/filter-rules", q -> {
            Store.User me = store.auth(q);
            Store.Group g = member(q, me.id);
            if ("member".equals(g.members.get(me.id))) throw new Http.Fail(403, "只有群主和管理员可以设置过滤规则");
            Object rules = Http.GSON.fromJson(q.json(), Map.class).get("filterRules");
            if (!(rules instanceof Map<?, ?> m)) throw new Http.Fail(400, "filterRules 为必填项");
            g.filterRules = m;
            return Http.ok("过滤规则已保存", null);
        });
        r.add("GET", "/api/groups/{id}/invite-code", q -> {
            Store.User me = store.auth(q);
            Store.Group g = member(q, me.id);
            if (g.inviteToken == null) g.inviteToken = Store.randomToken().substring(0, 16);
            return Http.ok(inviteJson(g));
        });
        r.add("POST", "/api/groups/{id}/invite-code/refresh", q -> {
            Store.User me = store.auth(q);
            Store.Group g = member(q, me.id);
            if ("member".equals(g.members.get(me.id))) throw new Http.Fail(403, "只有群主和管理员可以重置邀请码");
            g.inviteToken = Store.randomToken().substring(0, 16);
            return Http.ok(inviteJson(g));
        });
        r.add("POST", "/api/groups/join-by-invite/{token}", q -> {
            Store.User me = store.auth(q);
            String token = q.params.get("token");
            for (Store.Group g : store.groups.values()) {
                if (token.equals(g.inviteToken)) {
                    if (g.members.putIfAbsent(me.id, "member") == null) post(g, me.id, name(me.id) + " 通过邀请链接加入了群聊");
                    return Http.ok("已加入群聊", Map.of("groupId", g.id, "groupName", g.name));
                }
            }
            throw new Http.Fail(404, "邀请链接无效或已失效");
        });
        r.add("GET", "/api/groups/{id}/pinned-messages", q -> {
            Store.User me = store.auth(q);
            Store.Group g = member(q, me.id);
            List<Object> out = new ArrayList<>();
            for (int mid : g.pinned) {
                Store.Message m = store.messages.get(mid);
                if (m == null) continue;
                Map<String, Object> j = new LinkedHashMap<>();
                j.put("id", m.id);
                j.put("messageId", m.id);
                j.put("groupId", g.id);
                j.put("content", m.content);
                j.put("messageType", m.messageType);
                j.put("senderName", name(m.senderId));
                out.add(j);
            }
            return Http.ok(Map.of("pinnedMessages", out));
        });
        // The app pins no message itself: POST /_stub/groups/{id}/pinned {messageId} pins one of the group's messages.
        r.add("POST", "/_stub/groups/{id}/pinned", q -> {
            Store.Group g = store.group(q.paramInt("id"));
            Store.Message m = store.messages.get(q.json().get("messageId").getAsInt());
            if (m == null || !Integer.valueOf(g.id).equals(m.groupId)) throw new Http.Fail(404, "消息不存在");
            if (!g.pinned.contains(m.id)) g.pinned.add(m.id);
            return Http.ok("已置顶", null);
        });
        r.add("DELETE", "/api/groups/{groupId}/pinned-messages/{messageId}", q -> {
            Store.User me = store.auth(q);
            Store.Group g = store.group(q.paramInt("groupId"));
            if (!g.members.containsKey(me.id)) throw new Http.Fail(403, "你不是该群成员");
            if (!g.pinned.remove((Integer) q.paramInt("messageId"))) throw new Http.Fail(404, "该消息未置顶");
            return Http.ok("已取消置顶", null);
        });
    }

    private Store.Group member(Http.Req q, int me) {
        Store.Group g = store.group(q.paramInt("id"));
        if (!g.members.containsKey(me)) throw new Http.Fail(403, "你不是该群成员");
        return g;
    }

    /** Owners manage everyone, admins manage plain members. */
    private void manage(Store.Group g, int me, int other) {
        String mine = g.members.get(me);
        String theirs = g.members.get(other);
        if (theirs == null) throw new Http.Fail(404, "该用户不是群成员");
        boolean allowed = "owner".equals(mine) ? other != me : "admin".equals(mine) && "member".equals(theirs);
        if (!allowed) throw new Http.Fail(403, "没有权限");
    }

    private String name(int userId) {
        Store.User u = store.users.get(userId);
        return u == null ? String.valueOf(userId) : (u.nickname == null ? u.username : u.nickname);
    }

    Map<String, Object> groupJson(Store.Group g, int viewer) {
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("id", g.id);
        j.put("name", g.name);
        j.put("avatar", g.avatar);
        j.put("ownerId", g.ownerId);
        j.put("memberCount", g.members.size());
        j.put("announcement", g.announcement);
        j.put("description", g.description);
        j.put("muteAll", g.muteAll);
        j.put("status", "active");
        j.put("myRole", g.members.get(viewer));
        j.put("isMember", g.members.containsKey(viewer));
        j.put("createdAt", g.createdAt);
        j.put("filterRules", g.filterRules);
        return j;
    }

    private Map<String, Object> inviteJson(Store.Group g) {
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("code", g.inviteToken);
        j.put("token", g.inviteToken);
        j.put("inviteUrl", "bingyuchat://group/join?token=" + g.inviteToken);
        j.put("expiresAt", Store.iso(System.currentTimeMillis() + 7L * 24 * 3600_000));
        j.put("groupId", g.id);
        j.put("groupName", g.name);
        return j;
    }

    private List<Integer> ids(Http.Req q, String... keys) {
        List<Integer> out = new ArrayList<>();
        for (String k : keys) {
            JsonElement e = q.json().get(k);
            if (e != null && e.isJsonArray()) for (JsonElement x : (JsonArray) e) out.add(x.getAsInt());
        }
        return out;
    }

    private Http.Res create(Http.Req q) {
        Store.User me = store.auth(q);
        String name = UsersApi.trim(q.str("name"));
        if (name == null) throw new Http.Fail(400, "群名称不能为空");
        List<Integer> members = ids(q, "memberIds");
        for (int id : members) {
            store.user(id);
            if (id != me.id && !store.lists(me.id, id)) throw new Http.Fail(400, name(id) + " 不是你的好友");
        }
        Store.Group g = new Store.Group();
        g.id = store.nextId();
        g.name = name;
        g.avatar = q.str("avatar");
        g.ownerId = me.id;
        g.createdAt = Store.now();
        g.members.put(me.id, "owner");
        List<String> names = new ArrayList<>();
        for (int id : members) if (g.members.putIfAbsent(id, "member") == null) names.add(name(id));
        store.groups.put(g.id, g);
        post(g, me.id, name(me.id) + " 创建了群聊" + (names.isEmpty() ? "" : "，邀请了 " + String.join("、", names)));
        return Http.ok("群聊已创建", groupJson(g, me.id));
    }

    private Http.Res update(Http.Req q) {
        Store.User me = store.auth(q);
        Store.Group g = member(q, me.id);
        if ("member".equals(g.members.get(me.id))) throw new Http.Fail(403, "只有群主和管理员可以修改群信息");
        if (q.json().has("name")) {
            String name = UsersApi.trim(q.str("name"));
            if (name == null) throw new Http.Fail(400, "群名称不能为空");
            g.name = name;
        }
        if (q.json().has("avatar")) g.avatar = q.str("avatar");
        if (q.json().has("announcement")) g.announcement = q.str("announcement");
        if (q.json().has("notice")) g.announcement = q.str("notice");
        if (q.json().has("description")) g.description = q.str("description");
        return Http.ok("群信息已更新", groupJson(g, me.id));
    }

    private Http.Res invite(Http.Req q) {
        Store.User me = store.auth(q);
        Store.Group g = member(q, me.id);
        List<String> names = new ArrayList<>();
        for (int id : ids(q, "userIds", "memberIds")) {
            store.user(id);
            if (g.members.putIfAbsent(id, "member") == null) names.add(name(id));
        }
        if (names.isEmpty()) throw new Http.Fail(400, "没有可邀请的新成员");
        post(g, me.id, name(me.id) + " 邀请了 " + String.join("、", names) + " 加入群聊");
        return Http.ok("已邀请", null);
    }

    /** A system message in the group, shown to and pushed to every member. */
    private void post(Store.Group g, int actor, String text) {
        Store.Message m = new Store.Message();
        m.id = store.nextId();
        m.senderId = actor;
        m.groupId = g.id;
        m.chatType = "group";
        m.messageType = "system";
        m.content = text;
        m.createdAt = Store.now();
        store.messages.put(m.id, m);
        Map<String, Object> json = store.messageJson(m);
        for (int id : g.members.keySet()) {
            store.conversation(id, "group", g.id).hidden = false;
            if (id != actor) server.realtime.push(id, "new_message", json);
        }
    }
}
