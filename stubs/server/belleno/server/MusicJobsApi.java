// Stand-in for the app's own server's music and jobs areas (ApiService /api/music/..., /api/users/music-stats/me,
// /api/jobs/...): music posts with collections, plays and comments; job posts, applications, and matching a
// candidate's expectations (category, city, salary, skills) against the open jobs.
package belleno.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class MusicJobsApi {
    private final StubServer server;
    private final Store store;
    private final Map<Integer, Map<String, Object>> music = new LinkedHashMap<>();
    private final Map<Integer, Set<Integer>> collects = new LinkedHashMap<>();
    private final Map<Integer, List<Map<String, Object>>> musicComments = new LinkedHashMap<>();
    private final Map<Integer, Map<String, Object>> jobs = new LinkedHashMap<>();
    private final Map<Integer, Set<Integer>> applicants = new LinkedHashMap<>();

    MusicJobsApi(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void routes(Http.Router r) {
        r.add("GET", "/api/music", q -> {
            int me = store.auth(q).id;
            String type = q.query("type");
            return Http.ok(musicPage(me, m -> type == null || type.equals(m.get("type")), q.queryInt("page", 1), q.queryInt("limit", 20)));
        });
        r.add("GET", "/api/music/my-published", q -> {
            int me = store.auth(q).id;
            return Http.ok(musicPage(me, m -> m.get("publisherId").equals(me), q.queryInt("page", 1), 20));
        });
        r.add("POST", "/api/music/publish", q -> {
            Store.User me = store.auth(q);
            String title = UsersApi.trim(q.str("title"));
            String audio = UsersApi.trim(q.str("audioUrl"));
            String source = UsersApi.trim(q.str("sourceUrl"));
            if (title == null) throw new Http.Fail(400, "请填写歌曲名");
            if (audio == null && source == null) throw new Http.Fail(400, "请上传音频或填写链接");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", store.nextId());
            m.put("title", title);
            for (String k : new String[]{"artist", "coverUrl", "type", "description", "category"}) m.put(k, q.str(k));
            m.put("audioUrl", audio);
            m.put("sourceUrl", source);
            m.put("publisherId", me.id);
            m.put("playCount", 0);
            m.put("createdAt", Store.now());
            music.put((Integer) m.get("id"), m);
            return Http.ok("发布成功", musicJson(m, me.id));
        });
        r.add("POST", "/api/music/{id}/collect", q -> {
            int me = store.auth(q).id;
            Map<String, Object> m = track(q.paramInt("id"));
            Set<Integer> c = collects.computeIfAbsent((Integer) m.get("id"), k -> new LinkedHashSet<>());
            boolean now = !c.remove(me) && c.add(me);
            return Http.ok(now ? "已收藏" : "已取消收藏", Map.of("isCollected", now, "collectCount", c.size()));
        });
        r.add("GET", "/api/music/{id}/comments", q -> {
            store.auth(q);
            Map<String, Object> m = track(q.paramInt("id"));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : musicComments.getOrDefault((Integer) m.get("id"), List.of())) out.add(commentJson(c));
            return Http.ok(out);
        });
        r.add("POST", "/api/music/{id}/comment", q -> {
            Store.User me = store.auth(q);
            Map<String, Object> m = track(q.paramInt("id"));
            String content = UsersApi.trim(q.str("content"));
            if (content == null) throw new Http.Fail(400, "评论内容不能为空");
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("id", store.nextId());
            c.put("musicId", m.get("id"));
            c.put("userId", me.id);
            c.put("content", content);
            c.put("createdAt", Store.now());
            musicComments.computeIfAbsent((Integer) m.get("id"), k -> new ArrayList<>()).add(c);
            return Http.ok("评论成功", commentJson(c));
        });
        r.add("GET", "/api/users/music-stats/me", q -> {
            int me = store.auth(q).id;
            int user = q.queryInt("userId", me);
            int published = 0, plays = 0, collected = 0, comments = 0;
            for (Map<String, Object> m : music.values()) {
                if (!m.get("publisherId").equals(user)) continue;
                published++;
                plays += (Integer) m.get("playCount");
                comments += musicComments.getOrDefault((Integer) m.get("id"), List.of()).size();
            }
            for (Set<Integer> c : collects.values()) if (c.contains(user)) collected++;
            Map<String, Object> j = new LinkedHashMap<>();
            j.put("publishedCount", published);
            j.put("collectedCount", collected);
            j.put("totalPlays", plays);
            j.put("totalComments", comments);
            return Http.ok(j);
        });

        r.add("GET", "/api/jobs", q -> {
            int me = store.auth(q).id;
            String k = UsersApi.trim(q.query("keyword"));
            String cat = UsersApi.trim(q.query("category"));
            return Http.ok(jobPage(me, j -> "open".equals(j.get("status")) && (cat == null || cat.equals(j.get("category")))
                    && (k == null || text(j).contains(k.toLowerCase())), q.queryInt("page", 1), q.queryInt("limit", 20)));
        });
        r.add("GET", "/api/jobs/my", q -> {
            int me = store.auth(q).id;
            return Http.ok(jobPage(me, j -> j.get("publisherId").equals(me), q.queryInt("page", 1), 20));
        });
        r.add("GET", "/api/jobs/{id}", q -> {
            int me = store.auth(q).id;
            Map<String, Object> j = job(q.paramInt("id"));
            j.put("viewCount", (Integer) j.get("viewCount") + 1);
            return Http.ok(jobJson(j, me));
        });
        r.add("POST", "/api/jobs", q -> {
            Store.User me = store.auth(q);
            String title = UsersApi.trim(q.str("title"));
            String company = UsersApi.trim(q.str("companyName"));
            if (title == null || company == null) throw new Http.Fail(400, "请填写职位名称和公司名称");
            Integer min = q.integer("salaryMin"), max = q.integer("salaryMax");
            if (min != null && max != null && min > max) throw new Http.Fail(400, "最低薪资不能高于最高薪资");
            Map<String, Object> j = new LinkedHashMap<>();
            j.put("id", store.nextId());
            j.put("title", title);
            j.put("companyName", company);
            for (String k : new String[]{"companyLogo", "city", "district", "address", "experience", "education", "requirements", "description", "category"}) {
                j.put(k, q.str(k));
            }
            j.put("salaryMin", min);
            j.put("salaryMax", max);
            j.put("tags", strings(q.json().get("tags")));
            j.put("benefits", strings(q.json().get("benefits")));
            j.put("viewCount", 0);
            j.put("status", "open");
            j.put("publisherId", me.id);
            j.put("createdAt", Store.now());
            jobs.put((Integer) j.get("id"), j);
            return Http.ok("发布成功", jobJson(j, me.id));
        });
        r.add("POST", "/api/jobs/{id}/apply", q -> {
            int me = store.auth(q).id;
            Map<String, Object> j = job(q.paramInt("id"));
            if (j.get("publisherId").equals(me)) throw new Http.Fail(400, "不能申请自己发布的职位");
            if (!"open".equals(j.get("status"))) throw new Http.Fail(400, "该职位已停止招聘");
            if (!applicants.computeIfAbsent((Integer) j.get("id"), k -> new LinkedHashSet<>()).add(me)) throw new Http.Fail(400, "你已申请过该职位");
            return Http.ok("申请已投递", null);
        });
        r.add("POST", "/api/jobs/match", this::match);
    }

    private static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : (JsonArray) e) out.add(x.getAsString());
        return out;
    }

    private Map<String, Object> track(int id) {
        Map<String, Object> m = music.get(id);
        if (m == null) throw new Http.Fail(404, "音乐不存在");
        return m;
    }

    private Map<String, Object> job(int id) {
        Map<String, Object> j = jobs.get(id);
        if (j == null) throw new Http.Fail(404, "职位不存在");
        return j;
    }

    private Map<String, Object> publisher(int id) {
        Store.User u = store.user(id);
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", u.id);
        p.put("nickname", u.nickname);
        p.put("avatar", u.avatar);
        p.put("username", u.username);
        return p;
    }

    private Map<String, Object> commentJson(Map<String, Object> c) {
        Map<String, Object> j = new LinkedHashMap<>(c);
        j.put("user", publisher((Integer) c.get("userId")));
        return j;
    }

    private Map<String, Object> musicJson(Map<String, Object> m, int viewer) {
        Map<String, Object> j = new LinkedHashMap<>(m);
        int id = (Integer) m.get("id");
        j.remove("publisherId");
        j.put("likeCount", collects.getOrDefault(id, Set.of()).size());
        j.put("commentCount", musicComments.getOrDefault(id, List.of()).size());
        j.put("isCollected", collects.getOrDefault(id, Set.of()).contains(viewer));
        j.put("publisher", publisher((Integer) m.get("publisherId")));
        return j;
    }

    private Map<String, Object> musicPage(int viewer, java.util.function.Predicate<Map<String, Object>> which, int page, int limit) {
        page = Math.max(1, page);
        limit = Math.max(1, limit);
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> m : music.values()) if (which.test(m)) all.add(0, m);
        List<Object> list = new ArrayList<>();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) list.add(musicJson(all.get(i), viewer));
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("list", list);
        j.put("total", all.size());
        return j;
    }

    private static String text(Map<String, Object> j) {
        return (j.get("title") + " " + j.get("companyName") + " " + j.get("description") + " " + j.get("requirements") + " " + j.get("tags")).toLowerCase();
    }

    private Map<String, Object> jobJson(Map<String, Object> j, int viewer) {
        Map<String, Object> out = new LinkedHashMap<>(j);
        int id = (Integer) j.get("id");
        out.remove("publisherId");
        out.put("applyCount", applicants.getOrDefault(id, Set.of()).size());
        out.put("hasApplied", applicants.getOrDefault(id, Set.of()).contains(viewer));
        Store.User p = store.users.get((Integer) j.get("publisherId"));
        if (p != null) out.put("publisher", store.publicUserJson(p, server.realtime.online(p.id)));
        return out;
    }

    private Map<String, Object> jobPage(int viewer, java.util.function.Predicate<Map<String, Object>> which, int page, int limit) {
        page = Math.max(1, page);
        limit = Math.max(1, limit);
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> j : jobs.values()) if (which.test(j)) all.add(0, j);
        List<Object> list = new ArrayList<>();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) list.add(jobJson(all.get(i), viewer));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("jobs", list);
        out.put("total", all.size());
        out.put("page", page);
        out.put("totalPages", Math.max(1, (all.size() + limit - 1) / limit));
        return out;
    }

    /** Scores each open job against the expectations sent: category +3, city +2, salary in range +2, each skill found +1. */
    private Http.Res match(Http.Req q) {
        int me = store.auth(q).id;
        String cat = UsersApi.trim(q.str("expectedCategory"));
        String city = UsersApi.trim(q.str("expectedCity"));
        Integer salary = q.integer("expectedSalary");
        String skillsText = q.str("skillsText");
        List<String> skills = new ArrayList<>();
        if (skillsText != null) for (String s : skillsText.split("[,，、\\s]+")) if (!s.isBlank()) skills.add(s.toLowerCase());
        List<Object[]> scored = new ArrayList<>();
        for (Map<String, Object> j : jobs.values()) {
            if (!"open".equals(j.get("status")) || j.get("publisherId").equals(me)) continue;
            int score = 0;
            List<String> why = new ArrayList<>();
            if (cat != null && cat.equals(j.get("category"))) { score += 3; why.add("职位类别相符"); }
            if (city != null && city.equals(j.get("city"))) { score += 2; why.add("城市相符"); }
            Integer min = (Integer) j.get("salaryMin"), max = (Integer) j.get("salaryMax");
            if (salary != null && (min == null || salary >= min) && (max == null || salary <= max)) { score += 2; why.add("薪资在范围内"); }
            String t = text(j);
            for (String s : skills) if (t.contains(s)) { score++; why.add("技能：" + s); }
            if (score > 0) scored.add(new Object[]{score, j, String.join("，", why)});
        }
        scored.sort((a, b) -> (Integer) b[0] - (Integer) a[0]);
        List<Object> list = new ArrayList<>();
        List<String> reasons = new ArrayList<>();
        for (Object[] s : scored.subList(0, Math.min(10, scored.size()))) {
            @SuppressWarnings("unchecked") Map<String, Object> j = (Map<String, Object>) s[1];
            list.add(jobJson(j, me));
            reasons.add(j.get("title") + "：" + s[2]);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("jobs", list);
        out.put("total", list.size());
        out.put("page", 1);
        out.put("totalPages", 1);
        out.put("reasons", reasons);
        out.put("summary", list.isEmpty() ? "没有找到匹配的职位" : "找到 " + list.size() + " 个匹配的职位");
        return Http.ok(out);
    }
}
