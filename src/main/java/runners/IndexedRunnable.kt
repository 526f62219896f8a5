package runners

import app.network.SocketManager

/** The socket's queued reconnect ([kind] 2): one more attempt, which a failure queues again with a longer delay. */
class IndexedRunnable(val kind: Int) : Runnable {
    override fun run() {
        if (SocketManager.reconnectTask === this) SocketManager.reconnectTask = null
        SocketManager.reconnectAttempts++
        SocketManager.connect(false)
    }
}
