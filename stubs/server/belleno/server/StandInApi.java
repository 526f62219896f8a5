// The stand-in's own endpoints (no part of the app's server): what a person would receive, such as the SMS codes,
// so that a run can type them. GET /_stub/codes[?phone=...] lists the codes sent, newest first.
package belleno.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class StandInApi {
    private final Store store;

    StandInApi(StubServer server) {
        this.store = server.store;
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
