// The stand-in's own endpoints (no part of the app's server): what a person would receive, such as the SMS codes,
// so that a run can type them. GET /_stub/codes[?phone=...] lists the codes sent, newest first.
package belleno.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class StandInApi {
    private final Store store;
    private final StubServer server;

    StandInApi(StubServer server) {
        this.store = server.store;
        this.server = server;
    }

    void routes(Http.Router r) {
        r.add("GET", "/_stub/codes", q -> {
            String phone = q.query("phone");
            List<Object> out = new ArrayList<>();
            for (int i = store.sentCodes.size() - 1; i >= 0; i--) {
                Store.Code c = store.sentCodes.get(i);
                if (phone != null && !phone.equals(c.phone)) continue;
                Map<String, Object> j = new LinkedHashMap<>();
                j.put("phone", c.phone);
                j.put("purpose", c.purpose);
                j.put("code", c.code);
                j.put("sentAt", c.sentAt);
                out.add(j);
            }
            return Http.ok(out);
        });
        // POST /_stub/screenshot {userId, targetUserId}: userId's phone saw a screenshot of the chat with targetUserId
        // (what the peer's app reports); the server tells targetUserId with screenshot_detected.
        r.add("POST", "/_stub/screenshot", q -> {
            Integer userId = q.integer("userId"), target = q.integer("targetUserId");
            if (userId == null || target == null) throw new Http.Fail(400, "userId 和 targetUserId 为必填项");
            server.realtime.push(target, "screenshot_detected", Map.of("userId", userId));
            return Http.ok(null);
        });
    }

    /** The last code sent to a phone, or null (for tests that start the stand-in in-process). */
    static String lastCode(Store store, String phone) {
        synchronized (store) {
            for (int i = store.sentCodes.size() - 1; i >= 0; i--) {
                if (store.sentCodes.get(i).phone.equals(phone)) return store.sentCodes.get(i).code;
            }
            return null;
        }
    }
}
