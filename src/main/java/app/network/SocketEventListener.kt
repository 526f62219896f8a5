/*
 * Turns server push events into SocketManager.dispatch calls under fixed event names, with
 * eventKind selecting the event; any kind without its own branch dispatches
 * transfer_status_update. Most kinds forward only when the first argument is a JsonData and drop
 * the event otherwise. Some kinds change connection state instead of, or before, dispatching: 13
 * and 14 react to the server ending the session, 15 tears down and reconnects, and 16 sends the
 * heartbeat.
 */
package app.network

import cache.ImageCache
import app.json.JsonData

import io.socket.emitter.Emitter

/** 具体事件回调，按 [eventKind] 在单个监听器中复用 */
class SocketEventListener(val eventKind: Int) : Emitter.Listener {
    override fun call(vararg raw: Any) {
        val args = JsonData.wrap(raw)
        when (eventKind) {
            // If the first argument is missing or not JsonData, nothing is dispatched.
            0 -> (args.firstOrNull() as? JsonData)?.let { SocketManager.dispatch(it, "payment_notification") }
            1 -> (args.firstOrNull() as? JsonData)?.let {
                it.toString()
                SocketManager.dispatch(it, "system_notification")
            }
            2 -> (args.firstOrNull() as? JsonData)?.let { SocketManager.dispatch(it, "message_revoked") }
            3 -> {  // busy
                val data = args.firstOrNull() as? JsonData
                // 读取 code/message 字段（结果未使用）
                data?.optString("code", "")
                data?.optString("message", "")
                SocketManager.retryDelays
                // busy is dispatched even without a payload, using an empty JsonData.
                SocketManager.dispatch(data ?: JsonData(), "busy")
            }
            4 -> (args.firstOrNull() as? JsonData)?.let {
                SocketManager.dispatch(it, "message_read")
            }
            5 -> (args.firstOrNull() as? JsonData)?.let {
                SocketManager.dispatch(it, "user_online")
            }
            6 -> {  // call_signal: 兼容 JsonData、JSON 字符串与 Map 负载
                val raw = args.firstOrNull()
                var data: JsonData? = null
                if (raw != null) {
                    SocketManager.retryDelays
                    // A JSON string is parsed and a Map is converted through
                    // SocketManager.toPayload; parse or conversion errors, and any other type,
                    // leave data null, so nothing is dispatched.
                    data = when (raw) {
                        is JsonData -> raw
                        is String -> {
                            try {
                                // JSON 字符串转为 JsonData
                                JsonData(raw)
                            } catch (e: Exception) {
                                null
                            }
                        }
                        is Map<*, *> -> {
                            try {
                                SocketManager.toPayload(raw)
                            } catch (e: Exception) {
                                null
                            }
                        }
                        else -> null
                    }
                }
                data?.let {
                    it.optString("type", "")
                    it.optInt(0, "fromUserId")
                    it.optString("callId", "")
                    SocketManager.dispatch(it, "call_signal")
                }
            }
            7 -> (args.firstOrNull() as? JsonData)?.let {
                it.toString()
                SocketManager.dispatch(it, "friend_request")
            }
            8 -> (args.firstOrNull() as? JsonData)?.let {
                SocketManager.dispatch(it, "message_burned")
            }
            9 -> (args.firstOrNull() as? JsonData)?.let {
                SocketManager.dispatch(it, "notification")
            }
            10 -> (args.firstOrNull() as? JsonData)?.let {
                it.toString()
                SocketManager.dispatch(it, "friend_accepted")
            }
            11 -> {  // screenshot_detected
                (args.firstOrNull() as? JsonData)?.let {
                    it.toString()
                    SocketManager.dispatch(it, "screenshot_detected")
                }
            }
            12 -> {  // user_profile_updated: 清理头像缓存并透传
                (args.firstOrNull() as? JsonData)?.let { data ->
                    val userId = data.optInt(0, "userId")
                    // An update without a positive userId is dropped entirely: no cache entry is
                    // removed and nothing is dispatched.
                    if (userId > 0) {
                        // The removal holds ImageCache.lock, so it cannot interleave with other
                        // blocks synchronized on that lock.
                        synchronized(ImageCache.lock) {
                            ImageCache.cache.remove(userId)
                        }
                        SocketManager.dispatch(data, "user_profile_updated")
                    }
                }
            }
            13 -> {  // 按 reason 处理：同设备登录强制登出，session_refresh 取消重连，其余重连
                val data = args.firstOrNull() as? JsonData
                // A missing payload or reason gives an empty string, which falls through to the
                // reconnect branch.
                val reason = data?.optString("reason", "") ?: ""
                // Every reason first stops the heartbeat and forgets the current socket.
                SocketManager.cancelHeartbeat()
                SocketManager.socket = null
                if (reason == "same_device_login") {
                    // Same-device login: the pending reconnect is removed from the handler so the
                    // client stays down, then listeners get force_logout.
                    SocketManager.reconnectTask?.let { SocketManager.mainHandler.removeCallbacks(it) }
                    SocketManager.reconnectTask = null
                    SocketManager.connectionState.value = ConnectionStatus.DISCONNECTED
                    val payload = data ?: JsonData().apply { putString(reason, "reason") }
                    SocketManager.dispatch(payload, "force_logout")
                } else if (reason == "session_refresh") {
                    // 取消待执行的重连任务
                    SocketManager.reconnectTask?.let { SocketManager.mainHandler.removeCallbacks(it) }
                    // session_refresh cancels the pending reconnect and schedules nothing;
                    // connectionState is not changed here.
                    SocketManager.reconnectTask = null
                } else {
                    SocketManager.scheduleReconnect()
                }
            }
            14 -> {  // 强制登出
                val data = args.firstOrNull() as? JsonData ?: JsonData()
                data.optString("reason", "")
                SocketManager.cancelHeartbeat()
                // The queued reconnect is removed before listeners hear force_logout; an empty
                // JsonData is dispatched when the server sends none.
                SocketManager.reconnectTask?.let { SocketManager.mainHandler.removeCallbacks(it) }
                SocketManager.reconnectTask = null
                SocketManager.socket = null
                SocketManager.connectionState.value = ConnectionStatus.DISCONNECTED
                SocketManager.dispatch(data, "force_logout")
            }
            15 -> {  // reconnecting
                SocketManager.connectionState.value = ConnectionStatus.RECONNECTING
                SocketManager.cancelHeartbeat()
                // The old socket is closed before a fresh reconnect is scheduled.
                SocketManager.socket?.close()
                SocketManager.socket = null
                SocketManager.scheduleReconnect()
            }
            16 -> {  // 已连接时发送心跳
                val current = SocketManager.socket
                // The heartbeat is emitted only while the socket reports connected; otherwise this
                // tick does nothing.
                if (current != null && current.connected()) {
                    SocketManager.socket?.emit("heartbeat", JsonData())
                }
            }
            17 -> (args.firstOrNull() as? JsonData)?.let {
                SocketManager.dispatch(it, "typing")
            }
            else -> (args.firstOrNull() as? JsonData)?.let {
                SocketManager.dispatch(it, "transfer_status_update")
            }
        }
    }
}
