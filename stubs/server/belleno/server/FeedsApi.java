// Stand-in for the app's own server's feeds that the app's background cache syncs read (moments are MomentsApi's):
// cars (posted through POST /api/cars, listed with paging and sort) and mini-apps (the stand-in's own small catalogue;
// favourites per user, recent ones as the user's list). Hotels are HotelsApi's.
package belleno.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

final class FeedsApi {
    private final StubServer server;
    private final Store store;
    private final List<Map<String, Object>> cars = new ArrayList<>();
    private final List<Map<String, Object>> miniapps = new ArrayList<>();
    private final Map<Integer, LinkedHashSet<Integer>> favoriteApps = new LinkedHashMap<>();
    private final Map<Integer, LinkedHashSet<Integer>> carCollects = new LinkedHashMap<>();
    private final Map<Integer, LinkedHashSet<Integer>> recentApps = new LinkedHashMap<>();

    FeedsApi(StubServer server) {
        this.server = server;
        this.store = server.store;
        String[][] a = {{"计算器", "tool"}, {"天气", "life"}, {"记账本", "tool"}, {"小游戏", "game"}};
        for (String[] x : a) miniapps.add(map("id", miniapps.size() + 1, "name", x[0], "category", x[1],
                "url", "/miniapps/" + (miniapps.size() + 1) + "/index.html", "isOfficial", true, "status", "active"));
    }

    private static Double num(String s) { return s == null ? null : Double.valueOf(s); }

    /** Whether [value] lies outside [min, max] (a bound left null is no bound; a car without the value is outside any bound). */
    private static boolean out(Object value, Double min, Double max) {
        if (min == null && max == null) return false;
        if (value == null) return true;
        double v = ((Number) value).doubleValue();
        return (min != null && v < min) || (max != null && v > max);
    }

    void routes(Http.Router r) {
        r.add("POST", "/api/cars", q -> {
            Store.User me = store.auth(q);
            String title = q.str("title");
            if (title == null || title.isBlank()) throw new Http.Fail(400, "请填写标题");
            Map<String, Object> c = map("id", store.nextId(), "title", title, "brand", q.str("brand"),
                    "price", q.str("price") == null ? null : Double.parseDouble(q.str("price")), "year", q.integer("year"),
                    "location", q.str("location", "city"), "status", "on_sale", "createdAt", Store.now(),
                    "publisher", store.publicUserJson(me, true));
            List<String> images = new ArrayList<>();
            if (q.json().get("images") instanceof com.google.gson.JsonArray a) a.forEach(e -> images.add(e.getAsString()));
            c.put("images", images);
            cars.add(c);
            return Http.ok("发布成功", c);
        });
        r.add("GET", "/api/cars", q -> {
            store.auth(q);
            String keyword = q.query("keyword");
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> c : cars) {
                if (keyword == null || String.valueOf(c.get("title")).contains(keyword)) all.add(c);
            }
            // The filters: the brand (type), the price (万) and year bounds, the city.
            String type = q.query("type"), city = q.query("city");
            Double priceMin = num(q.query("priceMin")), priceMax = num(q.query("priceMax")), yearMin = num(q.query("yearMin")), yearMax = num(q.query("yearMax"));
            all.removeIf(c -> (type != null && !type.equals(c.get("brand"))) || (city != null && !city.equals(c.get("location")))
                    || out(c.get("price"), priceMin, priceMax) || out(c.get("year"), yearMin, yearMax));
            String sortBy = q.query("sortBy") == null ? "createdAt" : q.query("sortBy");
            Comparator<Map<String, Object>> cmp = Comparator.comparing(c -> String.valueOf(c.get(sortBy)));
            if ("price".equals(sortBy)) cmp = Comparator.comparingDouble(c -> c.get("price") == null ? 0 : (Double) c.get("price"));
            if ("createdAt".equals(sortBy)) cmp = Comparator.comparingInt(c -> (Integer) c.get("id"));
            all.sort("ASC".equalsIgnoreCase(q.query("sortOrder")) ? cmp : cmp.reversed());
            int page = Math.max(1, q.queryInt("page", 1)), limit = Math.max(1, q.queryInt("limit", 20));
            return Http.ok(map("cars", slice(all, page, limit), "total", all.size(), "page", page,
                    "totalPages", Math.max(1, (all.size() + limit - 1) / limit)));
        });
        r.add("GET", "/api/cars/{id}", q -> {
            int me = store.auth(q).id;
            Map<String, Object> c = new LinkedHashMap<>(car(q.paramInt("id")));
            c.put("isCollected", carCollects.getOrDefault((Integer) c.get("id"), new LinkedHashSet<>()).contains(me));
            return Http.ok(c);
        });
        r.add("DELETE", "/api/cars/{id}", q -> {
            int me = store.auth(q).id;
            Map<String, Object> c = car(q.paramInt("id"));
            if (!Integer.valueOf(me).equals(((Map<?, ?>) c.get("publisher")).get("id"))) throw new Http.Fail(403, "只能删除自己发布的车辆");
            cars.remove(c);
            return Http.ok("已删除", null);
        });
        r.add("POST", "/api/cars/{id}/collect", q -> {
            int me = store.auth(q).id;
            LinkedHashSet<Integer> c = carCollects.computeIfAbsent((Integer) car(q.paramInt("id")).get("id"), k -> new LinkedHashSet<>());
            boolean now = !c.remove(me) && c.add(me);
            return Http.ok(now ? "已收藏" : "已取消收藏", Map.of("isCollected", now, "collectCount", c.size()));
        });
        r.add("GET", "/api/miniapps/list", q -> {
            String category = q.query("category"), keyword = q.query("keyword");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : miniapps) {
                if (category != null && !category.isBlank() && !"all".equals(category) && !category.equals(m.get("category"))) continue;
                if (keyword != null && !String.valueOf(m.get("name")).contains(keyword)) continue;
                out.add(m);
            }
            return Http.ok(out);
        });
        r.add("GET", "/api/miniapps/recent", q -> Http.ok(apps(recentApps, store.auth(q).id, true)));
        r.add("GET", "/api/miniapps/favorites", q -> Http.ok(apps(favoriteApps, store.auth(q).id, false)));
        r.add("POST", "/api/miniapps/{id}/favorite", q -> {
            favoriteApps.computeIfAbsent(store.auth(q).id, k -> new LinkedHashSet<>()).add(app(q.paramInt("id")));
            return Http.ok("已收藏", null);
        });
        r.add("DELETE", "/api/miniapps/{id}/favorite", q -> {
            favoriteApps.getOrDefault(store.auth(q).id, new LinkedHashSet<>()).remove(q.paramInt("id"));
            return Http.ok("已取消收藏", null);
        });
        // A mini-app's page: the runner's WebView loads it with the session's belleno_token, which makes it
        // the user's most recently used one.
        r.add("GET", "/miniapps/{id}/index.html", q -> {
            int id = app(q.paramInt("id"));
            Integer userId = store.tokens.get(q.query("belleno_token"));
            if (userId != null) {
                LinkedHashSet<Integer> recent = recentApps.computeIfAbsent(userId, k -> new LinkedHashSet<>());
                recent.remove(id);
                recent.add(id);
            }
            String html = "<!doctype html><html><head><meta charset=\"utf-8\"><title>" + miniapps.get(id - 1).get("name")
                    + "</title></head><body></body></html>";
            return new Http.Res(200, "text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
        r.add("DELETE", "/api/miniapps/{id}/recent", q -> {
            recentApps.getOrDefault(store.auth(q).id, new LinkedHashSet<>()).remove(q.paramInt("id"));
            return Http.ok("已移除", null);
        });
    }

    private Map<String, Object> car(int id) {
        for (Map<String, Object> c : cars) if (c.get("id").equals(id)) return c;
        throw new Http.Fail(404, "车辆不存在");
    }

    private int app(int id) {
        if (id < 1 || id > miniapps.size()) throw new Http.Fail(404, "小程序不存在");
        return id;
    }

    /** The user's mini-apps of one list; recently opened ones newest first. */
    private List<Map<String, Object>> apps(Map<Integer, LinkedHashSet<Integer>> lists, int userId, boolean newestFirst) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int id : lists.getOrDefault(userId, new LinkedHashSet<>())) {
            Map<String, Object> m = new LinkedHashMap<>(miniapps.get(id - 1));
            m.put("isFavorited", favoriteApps.getOrDefault(userId, new LinkedHashSet<>()).contains(id));
            if (newestFirst) out.add(0, m); else out.add(m);
        }
        return out;
    }

    private static List<Map<String, Object>> slice(List<Map<String, Object>> all, int page, int limit) {
        int from = Math.min(all.size(), (page - 1) * limit);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
