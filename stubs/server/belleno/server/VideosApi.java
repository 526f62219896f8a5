// Stand-in for the app's own server's short-video area (ApiService /api/videos/...): publish, detail (counts a view),
// like, comment, share, delete, a user's page, search, recommended (by engagement), trending (by engagement in the
// last 7 days), following (authors one follows; the follow relation is ProfileApi's).
package belleno.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Holds videos in its own map in insertion order. Each list endpoint filters them, sorts them with
 * a comparator and slices out one page of limit items; page and limit are floored at 1, and limit
 * defaults to 20. Engagement weighs likes 3, comments 2, shares 2 and views 1, so 2 likes, 1
 * comment, 0 shares and 5 views score 13. Opening a detail counts a view, and liking toggles the
 * viewer's id in the like set. Comments list newest first, 20 per page, and follow state is read
 * and toggled through ProfileApi.
 */
final class VideosApi {
    static final class Video {
        int id, userId, views, shares;
        Integer duration;
        long createdAtMs;
        String title, description, videoUrl, coverUrl, category, createdAt;
        List<String> tags = new ArrayList<>();
        final Set<Integer> likes = new LinkedHashSet<>();
        final List<Map<String, Object>> comments = new ArrayList<>();

        int engagement() {
            return 3 * likes.size() + 2 * comments.size() + 2 * shares + views;
        }
    }

    private final StubServer server;
    private final Store store;
    private final Map<Integer, Video> videos = new LinkedHashMap<>();

    VideosApi(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void routes(Http.Router r) {
        r.add("POST", "/api/videos", this::create);
        r.add("GET", "/api/videos/{id}", q -> {
            Store.User me = store.auth(q);
            Video v = video(q.paramInt("id"));
            v.views++;
            return Http.ok(json(v, me.id));
        });
        r.add("POST", "/api/videos/{id}/like", q -> {
            Store.User me = store.auth(q);
            Video v = video(q.paramInt("id"));
            boolean liked = !v.likes.remove(me.id) && v.likes.add(me.id);
            return Http.ok(liked ? "已点赞" : "已取消点赞", Map.of("isLiked", liked, "likeCount", v.likes.size()));
        });
        r.add("POST", "/api/videos/{id}/comment", q -> {
            Store.User me = store.auth(q);
            Video v = video(q.paramInt("id"));
            String content = UsersApi.trim(q.str("content"));
            if (content == null) throw new Http.Fail(400, "评论内容不能为空");
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("id", store.nextId());
            c.put("content", content);
            c.put("userId", me.id);
            c.put("replyTo", q.integer("replyTo"));
            c.put("createdAt", Store.now());
            v.comments.add(c);
            return Http.ok("评论成功", commentJson(c));
        });
        r.add("GET", "/api/videos/{id}/comments", q -> {
            store.auth(q);
            Video v = video(q.paramInt("id"));
            int page = Math.max(1, q.queryInt("page", 1)), size = 20;
            List<Object> items = new ArrayList<>();
            for (int i = v.comments.size() - 1 - (page - 1) * size; i >= 0 && items.size() < size; i--) items.add(commentJson(v.comments.get(i)));
            Map<String, Object> j = new LinkedHashMap<>();
            j.put("comments", items);
            j.put("total", v.comments.size());
            j.put("page", page);
            j.put("totalPages", Math.max(1, (v.comments.size() + size - 1) / size));
            return Http.ok(j);
        });
        r.add("GET", "/api/videos/user/{userId}", q -> {
            Store.User me = store.auth(q);
            Store.User u = store.user(q.paramInt("userId"));
            Map<String, Object> list = list(q, me.id, v -> v.userId == u.id, Comparator.comparingLong((Video v) -> -v.createdAtMs), 20);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("id", u.id);
            info.put("nickname", u.nickname);
            info.put("avatar", u.avatar);
            info.put("signature", u.signature);
            info.put("followingCount", server.profile.following(u.id).size());
            info.put("followerCount", server.profile.followers(u.id));
            info.put("isFollowing", server.profile.following(me.id).contains(u.id));
            info.put("videoCount", list.get("total"));
            list.put("user", info);
            return Http.ok(list);
        });
        r.add("GET", "/api/videos/search", q -> {
            Store.User me = store.auth(q);
            String k = UsersApi.trim(q.query("q"));
            if (k == null) throw new Http.Fail(400, "请输入搜索内容");
            String key = k.toLowerCase();
            return Http.ok(list(q, me.id, v -> contains(v.title, key) || contains(v.description, key) || v.tags.stream().anyMatch(t -> contains(t, key)),
                    Comparator.comparingInt((Video v) -> -v.engagement()), 20));
        });
        r.add("GET", "/api/videos/recommend", q -> {
            Store.User me = store.auth(q);
            return Http.ok(list(q, me.id, v -> true, Comparator.comparingInt((Video v) -> -v.engagement()).thenComparingLong(v -> -v.createdAtMs), 20));
        });
        r.add("GET", "/api/videos/trending", q -> {
            Store.User me = store.auth(q);
            long since = System.currentTimeMillis() - 7L * 24 * 3600_000;
            return Http.ok(list(q, me.id, v -> v.createdAtMs >= since, Comparator.comparingInt((Video v) -> -v.engagement()), 20));
        });
        r.add("GET", "/api/videos/following", q -> {
            Store.User me = store.auth(q);
            Set<Integer> f = server.profile.following(me.id);
            return Http.ok(list(q, me.id, v -> f.contains(v.userId), Comparator.comparingLong((Video v) -> -v.createdAtMs), 20));
        });
        r.add("POST", "/api/videos/{videoId}/share", q -> {
            store.auth(q);
            video(q.paramInt("videoId")).shares++;
            return Http.ok("已分享", null);
        });
        r.add("DELETE", "/api/videos/{id}", q -> {
            Store.User me = store.auth(q);
            Video v = video(q.paramInt("id"));
            if (v.userId != me.id) throw new Http.Fail(403, "只能删除自己的视频");
            videos.remove(v.id);
            return Http.ok("已删除", null);
        });
        r.add("POST", "/api/videos/follow/{userId}", q -> {
            Store.User me = store.auth(q);
            boolean now = server.profile.toggleFollow(me.id, store.user(q.paramInt("userId")).id);
            return Http.ok(now ? "已关注" : "已取消关注", Map.of("isFollowing", now));
        });
    }

    private static boolean contains(String s, String key) {
        return s != null && s.toLowerCase().contains(key);
    }

    private Video video(int id) {
        Video v = videos.get(id);
        if (v == null) throw new Http.Fail(404, "视频不存在");
        return v;
    }

    private Http.Res create(Http.Req q) {
        Store.User me = store.auth(q);
        Video v = new Video();
        v.videoUrl = UsersApi.trim(q.str("videoUrl"));
        if (v.videoUrl == null) throw new Http.Fail(400, "请先上传视频");
        v.id = store.nextId();
        v.userId = me.id;
        v.title = UsersApi.trim(q.str("title"));
        v.description = q.str("description");
        v.coverUrl = q.str("coverUrl");
        v.category = q.str("category");
        v.duration = q.integer("duration");
        JsonElement tags = q.json().get("tags");
        if (tags != null && tags.isJsonArray()) for (JsonElement t : (JsonArray) tags) v.tags.add(t.getAsString());
        v.createdAtMs = System.currentTimeMillis();
        v.createdAt = Store.iso(v.createdAtMs);
        videos.put(v.id, v);
        return Http.ok("发布成功", json(v, me.id));
    }

    private Map<String, Object> commentJson(Map<String, Object> c) {
        Map<String, Object> j = new LinkedHashMap<>(c);
        Store.User u = store.users.get((Integer) c.get("userId"));
        if (u != null) j.put("user", store.publicUserJson(u, server.realtime.online(u.id)));
        return j;
    }

    private Map<String, Object> json(Video v, int viewer) {
        Store.User u = store.user(v.userId);
        Map<String, Object> author = new LinkedHashMap<>();
        author.put("id", u.id);
        author.put("nickname", u.nickname);
        author.put("avatar", u.avatar);
        author.put("isFollowed", server.profile.following(viewer).contains(u.id));
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("id", v.id);
        j.put("title", v.title);
        j.put("description", v.description);
        j.put("videoUrl", v.videoUrl);
        j.put("coverUrl", v.coverUrl);
        j.put("likes", v.likes.size());
        j.put("comments", v.comments.size());
        j.put("shares", v.shares);
        j.put("likeCount", v.likes.size());
        j.put("commentCount", v.comments.size());
        j.put("shareCount", v.shares);
        j.put("viewCount", v.views);
        j.put("isLiked", v.likes.contains(viewer));
        j.put("author", author);
        j.put("createdAt", v.createdAt);
        j.put("category", v.category);
        j.put("tags", v.tags);
        j.put("duration", v.duration);
        return j;
    }

    private Map<String, Object> list(Http.Req q, int viewer, Predicate<Video> which, Comparator<Video> order, int defaultLimit) {
        int page = Math.max(1, q.queryInt("page", 1));
        int limit = Math.max(1, q.queryInt("limit", defaultLimit));
        List<Video> all = new ArrayList<>();
        for (Video v : videos.values()) if (which.test(v)) all.add(v);
        all.sort(order);
        List<Object> items = new ArrayList<>();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) items.add(json(all.get(i), viewer));
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("videos", items);
        j.put("total", all.size());
        j.put("page", page);
        j.put("totalPages", (all.size() + limit - 1) / limit);
        return j;
    }
}
