// Stand-in for the app's own server's messages area (ApiService /api/messages/...): conversations, history (reading
// it marks the other side's messages read), search, send, revoke, favourites, clear, pin, mute, delete. Pushes
// new_message, message_read and message_revoked.
package belleno.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MessagesApi {
    private final StubServer server;
    private final Store store;
    /** Favourites per user: messageId to the favourite record. */
    private final Map<Integer, Map<Integer, Map<String, Object>>> favorites = new LinkedHashMap<>();

    MessagesApi(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void routes(Http.Router r) {
        r.add("GET", "/api/messages/conversations", this::conversations);
        r.add("GET", "/api/messages", this::history);
        r.add("GET", "/api/messages/search", this::search);
        r.add("GET", "/api/messages/search-by-type", this::searchByType);
        r.add("POST", "/api/messages", this::send);
        r.add("DELETE", "/api/messages/{id}/revoke", this::revoke);
        r.add("POST", "/api/messages/favorite", this::favorite);
        r.add("DELETE", "/api/messages/favorite/{messageId}", q -> {
            Store.User me = store.auth(q);
            if (favorites.getOrDefault(me.id, Map.of()).remove(q.paramInt("messageId")) == null) throw new Http.Fail(404, "未收藏该消息");
            return Http.ok("已取消收藏", null);
        });
        r.add("GET", "/api/messages/favorites", this::favorites);
        r.add("POST", "/api/messages/clear", this::clear);
        r.add("PUT", "/api/messages/conversations/{id}/pin", q -> {
            Store.Conversation c = store.conversationById(store.auth(q).id, q.paramInt("id"));
            c.pinned = Boolean.TRUE.equals(q.bool("isPinned", "pinned"));
            return Http.ok(c.pinned ? "已置顶" : "已取消置顶", null);
        });
        r.add("PUT", "/api/messages/conversations/{id}/mute", q -> {
            Store.Conversation c = store.conversationById(store.auth(q).id, q.paramInt("id"));
            c.muted = Boolean.TRUE.equals(q.bool("isMuted", "muted"));
            return Http.ok(c.muted ? "已开启免打扰" : "已关闭免打扰", null);
        });
        r.add("DELETE", "/api/messages/conversations/{id}", q -> {
            Store.Conversation c = store.conversationById(store.auth(q).id, q.paramInt("id"));
            c.hidden = true;
            return Http.ok("会话已删除", null);
        });
    }

    private Http.Res conversations(Http.Req q) {
        Store.User me = store.auth(q);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Conversation c : store.conversations.values()) {
            if (c.ownerId != me.id || c.hidden) continue;
            Map<String, Object> target = new LinkedHashMap<>();
            int unread = 0;
            List<Store.Message> h = store.history(me.id, c.chatType, c.targetId);
            if (c.chatType.equals("group")) {
                Store.Group g = store.groups.get(c.targetId);
                if (g == null || !g.members.containsKey(me.id)) continue;
                target.put("id", g.id);
                target.put("name", g.name);
                target.put("avatar", g.avatar);
                target.put("memberCount", g.members.size());
                for (Store.Message m : h) if (m.senderId != me.id && m.id > c.lastReadId) unread++;
            } else {
                Store.User t = store.users.get(c.targetId);
                if (t == null) continue;
                target.put("id", t.id);
                target.put("nickname", t.nickname);
                target.put("avatar", t.avatar);
                target.put("isOnline", server.realtime.online(t.id));
                Store.FriendLink link = store.friendsOf(me.id).get(t.id);
                target.put("remark", link == null ? null : link.remark);
                target.put("tags", link == null ? List.of() : link.tags);
                target.put("hideIP", t.hideIP);
                for (Store.Message m : h) if (m.senderId == t.id && !m.isRead) unread++;
            }
            target.put("isVip", false);
            target.put("isWork", false);
            Store.Message last = h.isEmpty() ? null : h.get(h.size() - 1);
            Map<String, Object> j = new LinkedHashMap<>();
            j.put("id", c.id);
            j.put("chatType", c.chatType);
            j.put("target", target);
            j.put("lastMessage", last == null ? null : (last.isRevoked ? "[消息已撤回]" : last.content));
            j.put("lastMessageTime", last == null ? null : last.createdAt);
            j.put("lastMessageType", last == null ? null : last.messageType);
            j.put("unreadCount", unread);
            j.put("isPinned", c.pinned);
            j.put("isMuted", c.muted);
            out.add(j);
        }
        // Pinned first, then the latest message first (ISO times sort as text).
        out.sort(Comparator.<Map<String, Object>, Boolean>comparing(j -> !(Boolean) j.get("isPinned"))
                .thenComparing(j -> j.get("lastMessageTime") == null ? "" : (String) j.get("lastMessageTime"), Comparator.reverseOrder()));
        return Http.ok(out);
    }

    /** The chat a query names (targetId, chatType), checked: a user, or a group the caller is in. */
    private int chatTarget(Http.Req q, int me, String chatType) {
        if (chatType == null) throw new Http.Fail(400, "chatType 为必填项");
        int target = q.queryInt("targetId", 0);
        if (chatType.equals("group")) {
            if (!store.group(target).members.containsKey(me)) throw new Http.Fail(403, "你不是该群成员");
        } else if (chatType.equals("private")) {
            store.user(target);
        } else {
            throw new Http.Fail(400, "chatType 无效");
        }
        return target;
    }

    /** The newest messages before lastId (oldest first); what the caller had not read becomes read, and private senders are told. */
    private Http.Res history(Http.Req q) {
        Store.User me = store.auth(q);
        String chatType = q.query("chatType");
        int target = chatTarget(q, me.id, chatType);
        int lastId = q.queryInt("lastId", Integer.MAX_VALUE);
        int limit = Math.max(1, q.queryInt("limit", 50));
        List<Store.Message> all = store.history(me.id, chatType, target);
        List<Store.Message> h = new ArrayList<>(all);
        h.removeIf(m -> m.id >= lastId);
        List<Store.Message> page = h.subList(Math.max(0, h.size() - limit), h.size());
        String now = Store.now();
        if (chatType.equals("group")) {
            if (!all.isEmpty()) store.conversation(me.id, "group", target).lastReadId = all.get(all.size() - 1).id;
        } else {
            for (Store.Message m : all) {
                if (m.senderId == target && !m.isRead) {
                    m.isRead = true;
                    m.readAt = now;
                    Map<String, Object> ev = new LinkedHashMap<>();
                    ev.put("messageId", m.id);
                    ev.put("readAt", now);
                    ev.put("readerId", me.id);
                    ev.put("chatType", "private");
                    ev.put("targetId", me.id);
                    if (store.privacy(me.id, "showReadReceipt")) server.realtime.push(target, "message_read", ev);
                }
            }
        }
        List<Object> out = new ArrayList<>();
        for (Store.Message m : page) out.add(store.messageJson(m));
        return Http.ok(out);
    }

    private Http.Res search(Http.Req q) {
        Store.User me = store.auth(q);
        int target = chatTarget(q, me.id, q.query("chatType"));
        String k = UsersApi.trim(q.query("keyword"));
        if (k == null) throw new Http.Fail(400, "关键词不能为空");
        List<Object> out = new ArrayList<>();
        for (Store.Message m : store.history(me.id, q.query("chatType"), target)) {
            if (!m.isRevoked && m.content != null && m.content.toLowerCase().contains(k.toLowerCase())) out.add(store.messageJson(m));
        }
        return Http.ok(out);
    }

    private Http.Res searchByType(Http.Req q) {
        Store.User me = store.auth(q);
        int target = chatTarget(q, me.id, q.query("chatType"));
        String type = q.query("messageType");
        int limit = Math.max(1, q.queryInt("limit", 50));
        List<Object> out = new ArrayList<>();
        List<Store.Message> h = store.history(me.id, q.query("chatType"), target);
        for (int i = h.size() - 1; i >= 0 && out.size() < limit; i--) {
            Store.Message m = h.get(i);
            if (!m.isRevoked && m.messageType.equals(type)) out.add(store.messageJson(m));
        }
        return Http.ok(out);
    }

    private Http.Res send(Http.Req q) {
        Store.User me = store.auth(q);
        String chatType = q.str("chatType");
        if (chatType == null) throw new Http.Fail(400, "chatType 为必填项");
        String content = q.str("content");
        String mediaUrl = UsersApi.trim(q.str("mediaUrl"));
        if ((content == null || content.isBlank()) && mediaUrl == null) throw new Http.Fail(400, "消息内容不能为空");
        Store.Message m = new Store.Message();
        List<Integer> recipients = new ArrayList<>();
        if (chatType.equals("group")) {
            Integer gid = q.integer("groupId");
            if (gid == null) throw new Http.Fail(400, "groupId 为必填项");
            Store.Group g = store.group(gid);
            String role = g.members.get(me.id);
            if (role == null) throw new Http.Fail(403, "你不是该群成员");
            if (Boolean.TRUE.equals(g.muted.get(me.id))) throw new Http.Fail(403, "你已被禁言");
            if (g.muteAll && role.equals("member")) throw new Http.Fail(403, "全员禁言中");
            Map<?, ?> rules = g.filterRules == null ? Map.of() : g.filterRules;
            String text = content == null ? "" : content;
            if (role.equals("member") && rules.get("blockWords") instanceof List<?> words) {
                for (Object w : words) if (w != null && !w.toString().isBlank() && text.contains(w.toString())) throw new Http.Fail(403, "消息包含本群禁止的词语");
            }
            if (role.equals("member") && Boolean.TRUE.equals(rules.get("blockLinks")) && text.matches("(?s).*(https?://|www\\.).*")) {
                throw new Http.Fail(403, "本群禁止发送链接");
            }
            m.groupId = gid;
            for (int id : g.members.keySet()) {
                if (id != me.id) recipients.add(id);
                store.conversation(id, "group", gid).hidden = false;
            }
        } else if (chatType.equals("private")) {
            Integer to = q.integer("receiverId");
            if (to == null) throw new Http.Fail(400, "receiverId 为必填项");
            store.user(to);
            if (to != me.id) {
                if (!store.lists(me.id, to)) throw new Http.Fail(403, "你们还不是好友，请先添加好友");
                if (store.blocked(to, me.id)) throw new Http.Fail(403, "消息已发出，但被对方拒收了");
                if (!store.lists(to, me.id)) throw new Http.Fail(403, "对方开启了好友验证，你还不是他（她）的好友");
                if (!server.friends.canChat(to, me.id)) throw new Http.Fail(403, "对方关闭了聊天功能");
                recipients.add(to);
            }
            m.receiverId = to;
            store.conversation(me.id, "private", to).hidden = false;
            store.conversation(to, "private", me.id).hidden = false;
        } else {
            throw new Http.Fail(400, "chatType 无效");
        }
        m.id = store.nextId();
        m.senderId = me.id;
        m.chatType = chatType;
        m.messageType = q.str("messageType") == null ? "text" : q.str("messageType");
        m.content = content == null ? "" : content;
        m.mediaUrl = mediaUrl;
        m.mediaDuration = q.integer("mediaDuration");
        m.extra = q.has("extra") ? Http.GSON.fromJson(q.json().get("extra"), Object.class) : null;
        m.createdAt = Store.now();
        store.messages.put(m.id, m);
        Map<String, Object> json = store.messageJson(m);
        for (int id : recipients) server.realtime.push(id, "new_message", json);
        return Http.ok("发送成功", json);
    }

    private Http.Res revoke(Http.Req q) {
        Store.User me = store.auth(q);
        Store.Message m = store.messages.get(q.paramInt("id"));
        if (m == null) throw new Http.Fail(404, "消息不存在");
        if (m.senderId != me.id) throw new Http.Fail(403, "只能撤回自己发送的消息");
        m.isRevoked = true;
        Map<String, Object> ev = new LinkedHashMap<>();
        ev.put("messageId", m.id);
        ev.put("chatType", m.chatType);
        ev.put("senderId", m.senderId);
        ev.put("receiverId", m.receiverId);
        ev.put("groupId", m.groupId);
        // Both sides are told: the sender's other chats and open screens show it recalled too.
        server.realtime.push(me.id, "message_revoked", ev);
        if (m.receiverId != null && m.receiverId != me.id) server.realtime.push(m.receiverId, "message_revoked", ev);
        Store.Group g = m.groupId == null ? null : store.groups.get(m.groupId);
        if (g != null) for (int id : g.members.keySet()) if (id != me.id) server.realtime.push(id, "message_revoked", ev);
        return Http.ok("消息已撤回", null);
    }

    private Http.Res favorite(Http.Req q) {
        Store.User me = store.auth(q);
        Integer id = q.integer("messageId");
        Store.Message m = id == null ? null : store.messages.get(id);
        boolean inGroup = m != null && m.groupId != null && store.groups.containsKey(m.groupId) && store.groups.get(m.groupId).members.containsKey(me.id);
        if (m == null || (!inGroup && m.senderId != me.id && (m.receiverId == null || m.receiverId != me.id))) throw new Http.Fail(404, "消息不存在");
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("id", m.id);
        f.put("messageId", m.id);
        f.put("chatType", q.str("chatType"));
        f.put("messageType", q.str("messageType"));
        f.put("content", q.str("content"));
        f.put("mediaUrl", q.str("mediaUrl"));
        f.put("senderName", q.str("senderName"));
        f.put("senderAvatar", q.str("senderAvatar"));
        f.put("createdAt", Store.now());
        favorites.computeIfAbsent(me.id, k -> new LinkedHashMap<>()).put(m.id, f);
        return Http.ok("已收藏", null);
    }

    private Http.Res favorites(Http.Req q) {
        Store.User me = store.auth(q);
        int limit = Math.max(1, q.queryInt("limit", 20));
        int lastId = q.queryInt("lastId", Integer.MAX_VALUE);
        String type = q.query("messageType");
        List<Map<String, Object>> all = new ArrayList<>(favorites.getOrDefault(me.id, Map.of()).values());
        all.sort(Comparator.comparing((Map<String, Object> f) -> (Integer) f.get("id")).reversed());
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> f : all) {
            if ((Integer) f.get("id") >= lastId || (type != null && !type.isEmpty() && !type.equals(f.get("messageType")))) continue;
            if (out.size() < limit) out.add(f);
        }
        return Http.ok(out);
    }

    private Http.Res clear(Http.Req q) {
        Store.User me = store.auth(q);
        String chatType = q.str("chatType");
        Integer target = q.integer("targetId");
        if (chatType == null || target == null) throw new Http.Fail(400, "chatType 和 targetId 为必填项");
        int max = 0;
        for (Store.Message m : store.messages.values()) max = Math.max(max, m.id);
        store.conversation(me.id, chatType, target).clearedUpTo = max;
        return Http.ok("聊天记录已清空", null);
    }
}
