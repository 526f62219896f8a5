// Stand-in for the app's own server's nearby area (ApiService /api/nearby/...): people nearby are the users who turned
// nearbyEnabled on in their privacy settings (online first, then the most recently active; no coordinates reach the
// stand-in, so no distance), and events, which the stand-in's own POST /_stub/nearby/events {title, location, time,
// category, description} opens; joining counts participants.
package belleno.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class NearbyApi {
    private final StubServer server;
    private final Store store;
    private final Map<Integer, Map<String, Object>> events = new LinkedHashMap<>();
    private final Map<Integer, Set<Integer>> joined = new LinkedHashMap<>();

    NearbyApi(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void routes(Http.Router r) {
        r.add("GET", "/api/nearby/users", q -> {
            Store.User me = store.auth(q);
            int limit = Math.max(1, q.queryInt("limit", 20));
            List<Store.User> near = new ArrayList<>();
            for (Store.User u : store.users.values()) if (u.id != me.id && store.privacy(u.id, "nearbyEnabled")) near.add(u);
            near.sort((a, b) -> {
                int online = Boolean.compare(server.realtime.online(b.id), server.realtime.online(a.id));
                return online != 0 ? online : lastActive(b.id).compareTo(lastActive(a.id));
            });
            List<Object> list = new ArrayList<>();
            for (Store.User u : near.subList(0, Math.min(limit, near.size()))) {
                Map<String, Object> j = new LinkedHashMap<>();
                j.put("id", u.id);
                j.put("name", u.nickname);
                j.put("nickname", u.nickname);
                j.put("avatar", u.avatar);
                j.put("bio", u.signature);
                j.put("isOnline", server.realtime.online(u.id));
                j.put("lastActiveAt", lastActive(u.id).isEmpty() ? null : lastActive(u.id));
                j.put("region", u.region);
                j.put("isFriend", store.lists(me.id, u.id));
                list.add(j);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("list", list);
            out.put("total", near.size());
            out.put("myLocation", Map.of("city", me.region == null ? "" : me.region));
            return Http.ok(out);
        });
        r.add("GET", "/api/nearby/events", q -> {
            int me = store.auth(q).id;
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> e : events.values()) out.add(eventJson(e, me));
            return Http.ok(out);
        });
        r.add("POST", "/api/nearby/events/{id}/join", q -> {
            int me = store.auth(q).id;
            Map<String, Object> e = events.get(q.paramInt("id"));
            if (e == null) throw new Http.Fail(404, "活动不存在");
            if (!joined.computeIfAbsent((Integer) e.get("id"), k -> new LinkedHashSet<>()).add(me)) throw new Http.Fail(400, "你已报名该活动");
            return Http.ok("报名成功", null);
        });
        r.add("POST", "/_stub/nearby/events", q -> {
            String title = UsersApi.trim(q.str("title"));
            if (title == null) throw new Http.Fail(400, "title 为必填项");
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("id", store.nextId());
            e.put("title", title);
            for (String k : new String[]{"cover", "location", "time", "category", "description"}) e.put(k, q.str(k));
            events.put((Integer) e.get("id"), e);
            return Http.ok(e);
        });
    }

    private String lastActive(int userId) {
        String last = "";
        for (Store.Device d : store.devices.values()) if (d.userId == userId && d.lastActiveAt.compareTo(last) > 0) last = d.lastActiveAt;
        return last;
    }

    private Map<String, Object> eventJson(Map<String, Object> e, int viewer) {
        Set<Integer> who = joined.getOrDefault((Integer) e.get("id"), Set.of());
        Map<String, Object> j = new LinkedHashMap<>(e);
        j.put("participants", who.size());
        j.put("joined", who.contains(viewer));
        List<Object> recent = new ArrayList<>();
        List<Integer> ids = new ArrayList<>(who);
        for (int i = ids.size() - 1; i >= 0 && recent.size() < 5; i--) {
            Store.User u = store.users.get(ids.get(i));
            if (u != null) recent.add(Map.of("id", u.id, "name", u.nickname == null ? "" : u.nickname));
        }
        j.put("recentUsers", recent);
        return j;
    }
}
