/*
 * Keeps one process-wide socket.io connection, authenticated with the session token, and publishes
 * its status through a StateFlow. connect tears down any earlier socket and heartbeat, builds a
 * websocket-only socket with the library's own reconnection off, and attaches a listener to each
 * server event; a setup failure falls back to scheduleReconnect, which posts a retry on the main
 * thread after a delay that grows with the attempt count. dispatch delivers a payload to the
 * handlers registered through on, and emit sends outbound events. All state is static and shared
 * by every caller.
 */
package app.network;

import kotlin.jvm.functions.Function0;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URI;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.json.JsonData;

import kotlin.collections.MapsKt;

import kotlin.Pair;

import runners.IndexedRunnable;

import tasks.HeartbeatTask;

public abstract class SocketManager {
    /**
     * Current socket, or null when none is open; assigned only after connect() has been called on
     * it.
     */
    public static Socket socket;
    /**
     * Heartbeat callback posted on mainHandler; cleared by cancelHeartbeat.
     */
    public static HeartbeatTask heartbeatTask;
    /**
     * Attempts so far; picks the retry delay and whether connect reports CONNECTING or
     * RECONNECTING.
     */
    public static int reconnectAttempts;
    /**
     * Pending retry on mainHandler, kept so a newer schedule or disconnect can remove it.
     */
    public static IndexedRunnable reconnectTask;
    public static ConnectionCallback connectionCallback;
    // Delay before each reconnect attempt, indexed by attempt count
    public static final long[] retryDelays = {1000, 2000, 4000, 8000, 10000, 10000, 10000, 10000, 10000, 10000};
    /**
     * Event name to its handlers in registration order.
     */
    public static final LinkedHashMap<String, List<Function1>> listeners = new LinkedHashMap<>();
    /**
     * Main-looper handler, so retries and heartbeats run on the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final MutableStateFlow<ConnectionStatus> connectionState = StateFlowKt.MutableStateFlow(ConnectionStatus.DISCONNECTED);
    /**
     * Read-only view of connectionState for observers.
     */
    public static final StateFlow<ConnectionStatus> connectionStateFlow = FlowKt.asStateFlow(connectionState);

    public static final void connect(boolean isManualReconnect) {
        String token = SessionManager.getToken();
        // Without a session token there is nothing to authenticate with, so no socket is created.
        if (token == null) return;

        Socket existing = SocketManager.socket;
        // A connected socket is kept; one that exists but is not connected is replaced below.
        if (existing != null && existing.connected()) return;

        if (isManualReconnect) {
            // A manual reconnect restarts the backoff, so the status shows CONNECTING and a later
            // retry waits 1000 ms.
            reconnectAttempts = 0;
        }

        connectionState.setValue(reconnectAttempts > 0 ? ConnectionStatus.RECONNECTING : ConnectionStatus.CONNECTING);

        try {
            // The old heartbeat and socket are dropped first so only one connection and one
            // heartbeat stay alive.
            cancelHeartbeat();
            Socket s = socket;
            if (s != null) {
                s.disconnect();
            }
            socket = null;

            IO.Options opts = new IO.Options();
            // forceNew gives this socket its own connection manager instead of a cached one for
            // the same URL.
            opts.forceNew = true;
            // Built-in retries are off; scheduleReconnect handles them.
            opts.reconnection = false;
            opts.timeout = 10000;
            // Sent as the handshake auth payload.
            opts.auth = MapsKt.mapOf(
                    new Pair("token", token),
                    new Pair("deviceType", "android")
            );
            // Websocket only, no HTTP long-polling.
            opts.transports = new String[]{"websocket"};

            Socket newSocket = IO.socket(URI.create(ServerConfig.url("https://api.messenger.example/")), opts);

            // The first four events get listeners that also hold the new socket; the rest get one
            // built from an index alone.
            newSocket.on("connect", new SocketConnectListener(newSocket, 0));
            newSocket.on("disconnect", new SocketConnectListener(newSocket, 1));
            newSocket.on("connect_error", new SocketConnectListener(newSocket, 2));
            newSocket.on("new_message", new SocketConnectListener(newSocket, 3));
            newSocket.on("message_read", new SocketEventListener(4));
            newSocket.on("user_online", new SocketEventListener(5));
            newSocket.on("call_signal", new SocketEventListener(6));
            newSocket.on("message_burned", new SocketEventListener(8));
            newSocket.on("notification", new SocketEventListener(9));
            newSocket.on("friend_accepted", new SocketEventListener(10));
            newSocket.on("friend_request", new SocketEventListener(7));
            newSocket.on("screenshot_detected", new SocketEventListener(11));
            newSocket.on("user_profile_updated", new SocketEventListener(12));
            newSocket.on("force_disconnect", new SocketEventListener(13));
            newSocket.on("force_logout", new SocketEventListener(14));
            newSocket.on("heartbeat_timeout", new SocketEventListener(15));
            newSocket.on("heartbeat_warning", new SocketEventListener(16));
            newSocket.on("typing", new SocketEventListener(17));
            newSocket.on("transfer_status_update", new SocketEventListener(18));
            newSocket.on("payment_notification", new SocketEventListener(0));
            newSocket.on("system_notification", new SocketEventListener(1));
            newSocket.on("message_revoked", new SocketEventListener(2));
            newSocket.on("busy", new SocketEventListener(3));

            // socket is set only after connect() returns, so a throw before here leaves it null.
            newSocket.connect();
            socket = newSocket;
        } catch (Exception e) {
            // Any setup failure leaves no socket and queues a retry instead of propagating.
            socket = null;
            scheduleReconnect();
        }
    }

    public static final void disconnect() {
        // Removing the pending retry first stops it from reopening the connection after this call.
        IndexedRunnable pending = reconnectTask;
        if (pending != null) {
            mainHandler.removeCallbacks(pending);
        }
        reconnectTask = null;
        cancelHeartbeat();
        Socket s = socket;
        if (s != null) {
            s.disconnect();
        }
        socket = null;
        reconnectAttempts = 0;
        connectionState.setValue(ConnectionStatus.DISCONNECTED);
    }

    public static final void emit(JsonData data, String event) {
        Socket s = socket;
        // With no socket the event is dropped, not queued.
        if (s != null) {
            s.emit(event, data);
        }
    }

    /**
     * Recursively turns a map into JsonData: keys become their toString text, nested maps become
     * nested JsonData, null values become JsonData.NULL, and null keys are skipped. For example
     * {a=1, b={c=null}} gives a with 1 and b holding c with NULL.
     */
    public static final JsonData toPayload(Map<?, ?> legacy) {
        JsonData json = new JsonData();

        for (Map.Entry<?, ?> entry : legacy.entrySet()) {
            Object keyObj = entry.getKey();
            Object v = entry.getValue();
            if (keyObj != null) {
                String key = keyObj.toString();
                if (key == null) continue;

                if (v instanceof Map) {
                    json.put(toPayload((Map<?, ?>) v), key);
                } else {
                    json.put(v != null ? v : JsonData.NULL, key);
                }
            }
        }

        return json;
    }

    public static final void dispatch(JsonData payload, String event) {
        List<Function1> list = listeners.get(event);
        if (list != null) {
            // Iterating a copy lets a handler unregister itself during dispatch without a
            // ConcurrentModificationException; handlers added meanwhile first see the next event.
            for (Function1 listener : new ArrayList<>(list)) {
                listener.invoke(payload);
            }
        }
    }

    /**
     * Registering the same handler twice adds it twice, and each returned unsubscribe removes one
     * occurrence.
     */
    public static final Function0<kotlin.Unit> on(String event, Function1 handler) {
        List<Function1> list = listeners.get(event);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(event, list);
        }
        list.add(handler);
        List<Function1> handlers = list;
        // Removes this handler; the event's entry goes once its last handler is gone, so others keep receiving.
        return () -> { handlers.remove(handler); if (handlers.isEmpty()) listeners.remove(event); return kotlin.Unit.INSTANCE; };
    }

    public static final void scheduleReconnect() {
        String token = SessionManager.getToken();
        // Without a token no retry is posted and the state settles on DISCONNECTED.
        if (token == null) {
            connectionState.setValue(ConnectionStatus.DISCONNECTED);
            return;
        }
        IndexedRunnable old = reconnectTask;
        // Removing the earlier retry keeps at most one pending.
        if (old != null) {
            mainHandler.removeCallbacks(old);
        }
        int index = reconnectAttempts;
        // Count 2 waits 4000 ms; counts of 10 or more, or negative, wait 10000 ms. The count is
        // read here, not changed.
        long delay = (index >= 0 && index < 10) ? retryDelays[index] : 10000L;

        reconnectTask = new IndexedRunnable(2);
        mainHandler.postDelayed(reconnectTask, delay);
    }

    /**
     * With no heartbeat pending this only clears the field.
     */
    public static final void cancelHeartbeat() {
        HeartbeatTask hb = heartbeatTask;
        if (hb != null) {
            mainHandler.removeCallbacks(hb);
        }
        heartbeatTask = null;
    }

    /** Whether the call in progress has ended (set when an incoming call is rejected). */
    public static volatile boolean callEnded;

    public static void setCallEnded(boolean ended) {
        callEnded = ended;
    }
}
