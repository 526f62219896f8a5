/*
 * Handles Socket.IO lifecycle events and incoming chat messages for one socket, with eventKind
 * chosen at registration: 0 connect, 1 disconnect, 2 connect error, and any other value a new
 * message. Each branch keeps SocketManager's shared state in step: the attempt counter, connection
 * state, current socket and heartbeat task.
 */
package app.network

import app.json.JsonData
import tasks.HeartbeatTask

import io.socket.client.Socket
import io.socket.emitter.Emitter

/** Socket.IO 通用事件监听器：用 [eventKind] 区分连接/断开/错误以及普通消息推送 */
class SocketConnectListener(val socket: Socket, val eventKind: Int) : Emitter.Listener {
    override fun call(vararg raw: Any) {
        val args = JsonData.wrap(raw)
        when (eventKind) {
            0 -> {  // connect
                SocketManager.reconnectAttempts = 0
                SocketManager.connectionState.value = ConnectionStatus.CONNECTED
                SessionManager.getUser()?.let { user ->
                    val payload = JsonData().apply { putInt(user.id, "userId") }
                    socket.emit("user-online", payload)
                }
                // Any earlier heartbeat is cancelled first, so repeated connects do not leave two
                // heartbeat tasks queued.
                SocketManager.cancelHeartbeat()
                val hb = HeartbeatTask(14, socket)
                SocketManager.heartbeatTask = hb
                // 60 秒后执行心跳任务
                SocketManager.mainHandler.postDelayed(hb, 60000L)
            }
            1 -> {  // disconnect
                SocketManager.cancelHeartbeat()
                // Identity check: a callback from an old socket must not clear a newer socket
                // already stored in SocketManager.
                if (SocketManager.socket === socket) SocketManager.socket = null
                // Without a stored token the state is left as it is, but a reconnect is scheduled
                // either way.
                if (SessionManager.getToken() != null) {
                    SocketManager.connectionState.value = ConnectionStatus.RECONNECTING
                }
                SocketManager.scheduleReconnect()
            }
            2 -> {  // connect_error
                args.firstOrNull().toString()
                if (SocketManager.socket === socket) SocketManager.socket = null
                if (SessionManager.getToken() != null) {
                    SocketManager.connectionState.value = ConnectionStatus.RECONNECTING
                }
                SocketManager.scheduleReconnect()
            }
            else -> {  // new_message: 推送给订阅者并回执 message_received
                val raw = args.firstOrNull()
                val data = raw as? JsonData
                if (data != null) {
                    data.toString()
                    SocketManager.dispatch(data, "new_message")
                    // A missing id reads as 0, so only messages with a positive id are
                    // acknowledged.
                    val id = data.optInt(0, "id")
                    if (id > 0) {
                        val ack = JsonData().apply { putInt(id, "messageId") }
                        socket.emit("message_received", ack)
                    }
                }
            }
        }
    }
}
