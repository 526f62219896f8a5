// Stand-in for the AI service behind the app's own server (ApiService /api/ai/...; answers AIChatResponse bare, no
// envelope): no model here, so each answer is put together from what was sent: the chat reply restates the last user
// message and counts the turns, signatures are drawn by the request's seed from the category's phrases, the moment
// recall summarises the moments sent (count, authors, types, the first lines).
package belleno.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

final class AiApi {
    static final Map<String, List<String>> PHRASES = Map.of(
            "life", List.of("日子慢慢来，一切都来得及", "把生活过成喜欢的样子", "三餐四季，温柔有趣", "今天也要好好吃饭", "平凡的日子也有光"),
            "work", List.of("认真做事，踏实做人", "每一步都算数", "专注当下，不负时光", "越努力越幸运", "把小事做好就是本事"),
            "mood", List.of("心有山海，静而不争", "保持热爱，奔赴山海", "晴天雨天都是好天", "风会记得每一朵花的香", "做自己的小太阳"));

    private final Store store;

    AiApi(StubServer server) {
        this.store = server.store;
    }

    private static Http.Res answer(boolean ok, String content, String message, List<String> signatures) {
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("success", ok);
        j.put("content", content);
        j.put("message", message);
        if (signatures != null) j.put("signatures", signatures);
        return Http.Res.json(ok ? 200 : 400, j);
    }

    void routes(Http.Router r) {
        r.add("GET", "/api/ai/health", q -> Http.ok(Map.of("status", "ok", "model", "stand-in")));
        r.add("POST", "/api/ai/chat", q -> {
            store.auth(q);
            JsonElement msgs = q.json().get("messages");
            String last = null;
            int turns = 0;
            if (msgs != null && msgs.isJsonArray()) {
                for (JsonElement e : (JsonArray) msgs) {
                    JsonObject m = e.getAsJsonObject();
                    if (m.has("role") && "user".equals(m.get("role").getAsString())) {
                        turns++;
                        if (m.has("content")) last = m.get("content").getAsString().trim();
                    }
                }
            }
            if (last == null || last.isEmpty()) return answer(false, null, "消息不能为空", null);
            return answer(true, "（第 " + turns + " 轮）你说：“" + last + "”。这是服务器替身的回答，没有接入模型。", null, null);
        });
        r.add("POST", "/api/ai/signatures", q -> {
            store.auth(q);
            String category = UsersApi.trim(q.str("category"));
            List<String> pool = new ArrayList<>();
            if (category != null && PHRASES.containsKey(category)) pool.addAll(PHRASES.get(category));
            else PHRASES.keySet().stream().sorted().forEach(k -> pool.addAll(PHRASES.get(k)));
            Integer seed = q.integer("seed");
            java.util.Collections.shuffle(pool, new Random(seed == null ? 0 : seed));
            List<String> out = pool.subList(0, Math.min(5, pool.size()));
            return answer(true, String.join("\n", out), null, new ArrayList<>(out));
        });
        r.add("POST", "/api/ai/moment-recall", q -> {
            store.auth(q);
            JsonElement ms = q.json().get("moments");
            if (ms == null || !ms.isJsonArray() || ((JsonArray) ms).isEmpty()) return answer(false, null, "没有可以回顾的动态", null);
            Set<String> authors = new LinkedHashSet<>();
            Map<String, Integer> types = new LinkedHashMap<>();
            List<String> lines = new ArrayList<>();
            for (JsonElement e : (JsonArray) ms) {
                JsonObject m = e.getAsJsonObject();
                if (m.has("author") && m.getAsJsonObject("author").has("nickname")) authors.add(m.getAsJsonObject("author").get("nickname").getAsString());
                types.merge(m.has("momentType") ? m.get("momentType").getAsString() : "life", 1, Integer::sum);
                if (lines.size() < 3 && m.has("content")) lines.add("· " + m.get("content").getAsString());
            }
            StringBuilder sb = new StringBuilder();
            sb.append("共 ").append(((JsonArray) ms).size()).append(" 条动态，来自 ").append(String.join("、", authors)).append("。");
            types.forEach((t, n) -> sb.append(" ").append(t).append(" ").append(n).append(" 条"));
            sb.append("\n").append(String.join("\n", lines));
            return answer(true, sb.toString(), null, null);
        });
    }
}
