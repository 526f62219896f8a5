// Stand-in for the app's own server's socket.io side (the host SocketManager connects to): Socket.IO v5 over
// netty-socketio. It checks auth {token, deviceType}, serves what the app emits (user-online, message_received,
// heartbeat, typing, call_signal) and pushes the events SocketManager listens to.
package belleno.server;

import com.corundumstudio.socketio.AuthTokenResult;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIONamespace;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final class Realtime {
    /** A client that sends nothing (no heartbeat) for this long is warned, and after twice as long is dropped. */
    static final long HEARTBEAT_WARN_MS = 75_000;

    private final Store store;
    private final Map<Integer, Set<SocketIOClient>> clients = new ConcurrentHashMap<>();
    private final Map<SocketIOClient, Long> lastHeard = new ConcurrentHashMap<>();
    /** Calls in progress: callId to {caller, callee, answered}. */
    private final Map<String, int[]> calls = new HashMap<>();
    private final ScheduledExecutorService ticker = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stand-in heartbeat");
        t.setDaemon(true);
        return t;
    });

    Realtime(Store store) {
        this.store = store;
    }

    void attach(SocketIONamespace ns) {
        // netty-socketio runs connect listeners before it reads the auth of the CONNECT packet, so the socket is
        // joined to its user here, once the token is known.
        ns.addAuthTokenListener((authData, client) -> {
            String token = authData instanceof Map<?, ?> m && m.get("token") != null ? m.get("token").toString() : null;
            Integer userId;
            synchronized (store) {
                userId = token == null ? null : store.tokens.get(token);
            }
            if (userId == null) {
                ticker.schedule(client::disconnect, 1, TimeUnit.SECONDS);
                return new AuthTokenResult(false, Map.of("message", "认证失败，请重新登录"));
            }
            client.set("userId", userId);
            client.set("token", token);
            client.set("deviceType", authData instanceof Map<?, ?> m && m.get("deviceType") != null ? m.get("deviceType").toString() : "");
            lastHeard.put(client, System.currentTimeMillis());
            boolean first = clients.computeIfAbsent(userId, k -> ConcurrentHashMap.newKeySet()).isEmpty();
            clients.get(userId).add(client);
            log("socket connected: user " + userId + " (" + client.get("deviceType") + ")");
            if (first) announce(userId, true);
            return AuthTokenResult.AuthTokenResultSuccess;
        });
        ns.addDisconnectListener(client -> {
            lastHeard.remove(client);
            Integer id = client.get("userId");
            if (id == null) return;
            Set<SocketIOClient> set = clients.get(id);
            if (set != null && set.remove(client) && set.isEmpty()) {
                clients.remove(id);
                announce(id, false);
            }
        });
        ns.addEventListener("user-online", Map.class, (client, data, ack) -> {
            heard(client);
            Integer id = client.get("userId");
            Object claimed = data == null ? null : data.get("userId");
            if (id != null && claimed != null && !claimed.toString().equals(id.toString())) {
                log("user-online for user " + claimed + " ignored: socket belongs to user " + id);
            }
        });
        ns.addEventListener("heartbeat", Object.class, (client, data, ack) -> heard(client));
        ns.addEventListener("message_received", Map.class, (client, data, ack) -> {
            heard(client);
            Integer me = client.get("userId");
            int messageId = intOf(data == null ? null : data.get("messageId"));
            synchronized (store) {
                Store.Message m = store.messages.get(messageId);
                if (m != null && me != null && m.receiverId != null && m.receiverId.equals(me) && m.deliveredAt == null) {
                    m.deliveredAt = Store.now();
                }
            }
        });
        ns.addEventListener("typing", Map.class, (client, data, ack) -> {
            heard(client);
            Integer me = client.get("userId");
            if (me == null || data == null) return;
            int target = intOf(data.get("targetId"));
            String chatType = data.get("chatType") == null ? "private" : data.get("chatType").toString();
            java.util.List<Integer> to = new java.util.ArrayList<>();
            synchronized (store) {
                if ("group".equals(chatType)) {
                    Store.Group g = store.groups.get(target);
                    if (g == null || !g.members.containsKey(me)) return;
                    for (int id : g.members.keySet()) if (id != me) to.add(id);
                } else if (store.lists(target, me) && !store.blocked(target, me) && store.privacy(me, "showTypingStatus")) {
                    to.add(target);
                }
            }
            Map<String, Object> out = new LinkedHashMap<>(data);
            out.put("fromUserId", me);
            out.put("userId", me);
            out.put("targetId", target);
            out.put("chatType", chatType);
            for (int id : to) push(id, "typing", out);
        });
        // screenshot_taken {targetUserId}: this user's phone saw a screenshot of the private chat with targetUserId; a
        // friend who is not blocked either way is told with screenshot_detected {userId}.
        ns.addEventListener("screenshot_taken", Map.class, (client, data, ack) -> {
            heard(client);
            Integer me = client.get("userId");
            if (me == null || data == null) return;
            int target = intOf(data.get("targetUserId"));
            synchronized (store) {
                if (!store.lists(target, me) || store.blocked(target, me)) return;
            }
            push(target, "screenshot_detected", Map.of("userId", me));
        });
        ns.addEventListener("call_signal", Map.class, (client, data, ack) -> {
            heard(client);
            Integer me = client.get("userId");
            if (me != null && data != null) callSignal(client, me, data);
        });
    }

    /**
     * Forwards a call signal to the user it names. The callee reads the caller's id from targetUserId, so the
     * forwarded copy names the sender there. An offer to a user who is offline or in another call is answered to the
     * caller instead.
     */
    private void callSignal(SocketIOClient client, int me, Map<?, ?> data) {
        int target = intOf(data.get("targetUserId"));
        String type = data.get("type") == null ? "" : data.get("type").toString();
        String callId = data.get("callId") == null ? "" : data.get("callId").toString();
        Map<String, Object> out = new LinkedHashMap<>();
        data.forEach((k, v) -> out.put(k.toString(), v));
        out.put("targetUserId", me);
        out.put("fromUserId", me);
        synchronized (store) {
            if (store.users.get(target) == null) return;
            if ("call-offer".equals(type)) {
                if (store.blocked(target, me)) {
                    client.sendEvent("call_signal", Map.of("type", "call-reject", "callId", callId, "targetUserId", target, "reason", "对方拒绝了通话"));
                    return;
                }
                if (!online(target)) {
                    client.sendEvent("call_signal", Map.of("type", "call-reject", "callId", callId, "targetUserId", target, "reason", "对方不在线"));
                    return;
                }
                for (int[] c : calls.values()) {
                    if (c[2] == 1 && (c[0] == target || c[1] == target)) {
                        client.sendEvent("busy", Map.of("code", "BUSY", "message", "对方正在通话中", "callId", callId, "targetUserId", target));
                        return;
                    }
                }
                calls.put(callId, new int[]{me, target, 0});
                Store.User caller = store.users.get(me);
                out.put("fromUserName", caller.nickname == null ? "" : caller.nickname);
                out.put("fromUserAvatar", caller.avatar == null ? "" : caller.avatar);
            } else if ("call-answer".equals(type)) {
                int[] c = calls.get(callId);
                if (c != null) c[2] = 1;
            } else if (type.equals("call-reject") || type.equals("call-cancel") || type.equals("call-end") || type.equals("call-hangup")) {
                calls.remove(callId);
            }
        }
        push(target, "call_signal", out);
    }

    /** Tells everyone who lists the user as a friend that the user came online or went offline. */
    private void announce(int userId, boolean online) {
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("userId", userId);
        payload.put("isOnline", online);
        if (!online) payload.put("lastSeen", Store.now());
        java.util.List<Integer> watchers = new java.util.ArrayList<>();
        synchronized (store) {
            store.friends.forEach((owner, links) -> {
                if (links.containsKey(userId)) watchers.add(owner);
            });
        }
        for (int w : watchers) push(w, "user_online", payload);
    }

    private void heard(SocketIOClient client) {
        lastHeard.put(client, System.currentTimeMillis());
    }

    /** The device type of the socket opened with a token, or null when none is connected. */
    String deviceType(String token) {
        for (Set<SocketIOClient> s : clients.values()) {
            for (SocketIOClient c : s) if (token.equals(c.get("token"))) return c.get("deviceType");
        }
        return null;
    }

    boolean online(int userId) {
        Set<SocketIOClient> s = clients.get(userId);
        return s != null && !s.isEmpty();
    }

    void push(int userId, String event, Map<String, Object> data) {
        Set<SocketIOClient> s = clients.get(userId);
        if (s == null) return;
        for (SocketIOClient c : s) c.sendEvent(event, data);
    }

    /** Sends force_logout to the user's sockets opened with the given token (all of them when token is null), then drops them. */
    void forceLogout(int userId, String token, String reason) {
        Set<SocketIOClient> s = clients.get(userId);
        if (s == null) return;
        for (SocketIOClient c : s) {
            if (token != null && !token.equals(c.get("token"))) continue;
            c.sendEvent("force_logout", Map.of("reason", reason, "message", "登录状态已失效，请重新登录"));
            c.disconnect();
        }
    }

    /** Drops the sockets opened with a token, without an event (the app logged out itself). */
    void drop(int userId, String token) {
        Set<SocketIOClient> s = clients.get(userId);
        if (s == null) return;
        for (SocketIOClient c : s) if (token.equals(c.get("token"))) c.disconnect();
    }

    void startTicker() {
        ticker.scheduleAtFixedRate(() -> {
            long now = System.currentTimeMillis();
            lastHeard.forEach((c, at) -> {
                if (now - at > 2 * HEARTBEAT_WARN_MS) {
                    c.sendEvent("heartbeat_timeout", Map.of("lastHeartbeat", Store.iso(at)));
                    c.disconnect();
                } else if (now - at > HEARTBEAT_WARN_MS) {
                    c.sendEvent("heartbeat_warning", Map.of("lastHeartbeat", Store.iso(at)));
                }
            });
        }, 30, 30, TimeUnit.SECONDS);
    }

    void stop() {
        ticker.shutdownNow();
    }

    static int intOf(Object o) {
        if (o instanceof Number n) return n.intValue();
        try {
            return o == null ? 0 : (int) Double.parseDouble(o.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static void log(String line) {
        System.out.println("[stand-in] " + line);
    }
}
