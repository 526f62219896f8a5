package tasks

import app.json.JsonData
import app.network.SocketManager
import io.socket.client.Socket

/**
 * The socket's heartbeat ([kind] 14): on a connected [socket] it sends "heartbeat" and queues itself
 * again a minute later, until SocketManager.cancelHeartbeat removes it or the socket is gone.
 */
class HeartbeatTask(val kind: Int, val socket: Socket? = null) : Runnable {
    override fun run() {
        val s = socket ?: return
        if (SocketManager.heartbeatTask !== this || !s.connected()) return
        s.emit("heartbeat", JsonData())
        SocketManager.mainHandler.postDelayed(this, 60000L)
    }
}
