// Stand-in for the app's own server's moments area (ApiService /api/moments/...): the feed of one's own and friends'
// moments (visibility "private" shows to the author only; a friend's hideMyMoments/canViewMyMoments hide them), a
// user's moments, unread count since the last mark-read, post, like, comment, delete. Likes and comments raise a
// "notification" event for the author.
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

final class MomentsApi {
    static final class Moment {
        int id, userId;
        String content, video, videoCover, visibility, momentType, momentSubType, createdAt;
        List<String> images = new ArrayList<>();
        final Set<Integer> likes = new LinkedHashSet<>();
        final List<Map<String, Object>> comments = new ArrayList<>();
    }

    private final StubServer server;
    private final Store store;
    final Map<Integer, Moment> moments = new LinkedHashMap<>();
    private final Map<Integer, Integer> lastSeen = new HashMap<>();

    MomentsApi(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void routes(Http.Router r) {
        r.add("GET", "/api/moments", q -> {
            Store.User me = store.auth(q);
            Integer author = q.query("userId") == null ? null : q.queryInt("userId", 0);
            return page(q, me.id, m -> (author == null || m.userId == author) && visible(m, me.id));
        });
        r.add("GET", "/api/moments/my", q -> {
            Store.User me = store.auth(q);
            return page(q, me.id, m -> m.userId == me.id);
        });
        r.add("GET", "/api/moments/unread-info", q -> {
            Store.User me = store.auth(q);
            int seen = lastSeen.getOrDefault(me.id, 0);
            int count = 0;
            String avatar = null;
            for (Moment m : moments.values()) {
                if (m.id > seen && m.userId != me.id && visible(m, me.id)) {
                    count++;
                    avatar = store.user(m.userId).avatar;
                }
            }
            Map<String, Object> j = new LinkedHashMap<>();
            j.put("unreadCount", count);
            j.put("latestAvatar", avatar);
            return Http.ok(j);
        });
        r.add("POST", "/api/moments/mark-read", q -> {
            Store.User me = store.auth(q);
            int max = 0;
            for (int id : moments.keySet()) max = Math.max(max, id);
            lastSeen.put(me.id, max);
            return Http.ok(null);
        });
        r.add("POST", "/api/moments", this::create);
        r.add("POST", "/api/moments/{id}/like", q -> {
            Store.User me = store.auth(q);
            Moment m = moment(q.paramInt("id"), me.id);
            boolean liked = !m.likes.remove(me.id) && m.likes.add(me.id);
            if (liked && m.userId != me.id) notifyAuthor(m, me.id, "moment_like", null);
            return Http.ok(liked ? "已点赞" : "已取消点赞", Map.of("isLiked", liked, "likeCount", m.likes.size()));
        });
        r.add("POST", "/api/moments/{id}/comment", q -> {
            Store.User me = store.auth(q);
            Moment m = moment(q.paramInt("id"), me.id);
            String content = UsersApi.trim(q.str("content"));
            if (content == null) throw new Http.Fail(400, "评论内容不能为空");
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("id", store.nextId());
            c.put("momentId", m.id);
            c.put("userId", me.id);
            c.put("content", content);
            c.put("replyToUserId", q.integer("replyToUserId"));
            c.put("createdAt", Store.now());
            m.comments.add(c);
            if (m.userId != me.id) notifyAuthor(m, me.id, "moment_comment", content);
            Map<String, Object> out = commentJson(c);
            out.put("commentCount", m.comments.size());
            return Http.ok("评论成功", out);
        });
        r.add("DELETE", "/api/moments/{id}", q -> {
            Store.User me = store.auth(q);
            Moment m = moment(q.paramInt("id"), me.id);
            if (m.userId != me.id) throw new Http.Fail(403, "只能删除自己的动态");
            moments.remove(m.id);
            return Http.ok("已删除", null);
        });
        r.add("DELETE", "/api/moments/{momentId}/comments/{commentId}", q -> {
            Store.User me = store.auth(q);
            Moment m = moment(q.paramInt("momentId"), me.id);
            int cid = q.paramInt("commentId");
            for (Map<String, Object> c : m.comments) {
                if ((Integer) c.get("id") == cid) {
                    if ((Integer) c.get("userId") != me.id && m.userId != me.id) throw new Http.Fail(403, "无权删除该评论");
                    m.comments.remove(c);
                    return Http.ok("评论已删除", null);
                }
            }
            throw new Http.Fail(404, "评论不存在");
        });
    }

    /** Whether viewer may see the moment: the author's own, or a friend's that is not private nor hidden from the viewer. */
    boolean visible(Moment m, int viewer) {
        if (m.userId == viewer) return true;
        if ("private".equals(m.visibility) || !store.lists(m.userId, viewer) || !store.lists(viewer, m.userId)) return false;
        Map<String, Object> p = server.friends.permissions(m.userId, viewer);
        if (Boolean.TRUE.equals(p.get("hideMyMoments")) || Boolean.FALSE.equals(p.get("canViewMyMoments"))) return false;
        return !Boolean.TRUE.equals(server.friends.permissions(viewer, m.userId).get("hideHisMoments"));
    }

    private Moment moment(int id, int viewer) {
        Moment m = moments.get(id);
        if (m == null || !visible(m, viewer)) throw new Http.Fail(404, "动态不存在");
        return m;
    }

    private void notifyAuthor(Moment m, int from, String type, String content) {
        Map<String, Object> ev = new LinkedHashMap<>();
        ev.put("type", type);
        ev.put("momentId", m.id);
        ev.put("fromUserId", from);
        ev.put("content", content);
        server.realtime.push(m.userId, "notification", ev);
    }

    private Map<String, Object> commentJson(Map<String, Object> c) {
        Map<String, Object> j = new LinkedHashMap<>(c);
        Store.User u = store.users.get((Integer) c.get("userId"));
        if (u != null) j.put("user", store.publicUserJson(u, server.realtime.online(u.id)));
        return j;
    }

    private Map<String, Object> momentJson(Moment m, int viewer) {
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("id", m.id);
        j.put("userId", m.userId);
        j.put("content", m.content);
        j.put("images", m.images);
        j.put("video", m.video);
        j.put("videoCover", m.videoCover);
        j.put("likeCount", m.likes.size());
        j.put("commentCount", m.comments.size());
        j.put("isLiked", m.likes.contains(viewer));
        j.put("author", store.publicUserJson(store.user(m.userId), server.realtime.online(m.userId)));
        j.put("createdAt", m.createdAt);
        j.put("visibility", m.visibility);
        j.put("momentType", m.momentType);
        j.put("momentSubType", m.momentSubType);
        List<Object> comments = new ArrayList<>();
        for (Map<String, Object> c : m.comments) comments.add(commentJson(c));
        j.put("comments", comments);
        List<Object> likes = new ArrayList<>();
        for (int id : m.likes) {
            Store.User u = store.user(id);
            Map<String, Object> l = new LinkedHashMap<>();
            l.put("id", u.id);
            l.put("nickname", u.nickname);
            l.put("avatar", u.avatar);
            likes.add(l);
        }
        j.put("likes", likes);
        return j;
    }

    private Http.Res page(Http.Req q, int viewer, java.util.function.Predicate<Moment> which) {
        int page = Math.max(1, q.queryInt("page", 1));
        int limit = Math.max(1, q.queryInt("limit", 20));
        String type = q.query("momentType");
        List<Moment> all = new ArrayList<>();
        for (Moment m : moments.values()) if (which.test(m) && (type == null || type.equals(m.momentType))) all.add(0, m);
        List<Object> items = new ArrayList<>();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) items.add(momentJson(all.get(i), viewer));
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("moments", items);
        j.put("total", all.size());
        j.put("page", page);
        j.put("hasMore", page * limit < all.size());
        return Http.ok(j);
    }

    private Http.Res create(Http.Req q) {
        Store.User me = store.auth(q);
        Moment m = new Moment();
        m.content = UsersApi.trim(q.str("content"));
        JsonElement imgs = q.json().get("images");
        if (imgs != null && imgs.isJsonArray()) for (JsonElement e : (JsonArray) imgs) m.images.add(e.getAsString());
        m.video = UsersApi.trim(q.str("video"));
        if (m.content == null && m.images.isEmpty() && m.video == null) throw new Http.Fail(400, "动态内容不能为空");
        m.id = store.nextId();
        m.userId = me.id;
        m.videoCover = UsersApi.trim(q.str("videoCover"));
        m.visibility = q.str("visibility") == null ? "public" : q.str("visibility");
        m.momentType = q.str("momentType") == null ? "life" : q.str("momentType");
        m.momentSubType = q.str("momentSubType");
        m.createdAt = Store.now();
        moments.put(m.id, m);
        return Http.ok("发布成功", momentJson(m, me.id));
    }
}
