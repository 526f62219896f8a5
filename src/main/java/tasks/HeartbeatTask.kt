package tasks

import app.json.JsonData
import app.network.SocketManager
import io.socket.client.Socket

/**
 * Kind 6: a short vibration. The socket's heartbeat ([kind] 14): on a connected [socket] it sends "heartbeat" and queues itself
 * again a minute later, until SocketManager.cancelHeartbeat removes it or the socket is gone.
 */
class HeartbeatTask(val kind: Int, val socket: Socket? = null) : Runnable {
    override fun run() {
        if (kind == 6) return buzz()
        val s = socket ?: return
        if (SocketManager.heartbeatTask !== this || !s.connected()) return
        s.emit("heartbeat", JsonData())
        SocketManager.mainHandler.postDelayed(this, 60000L)
    }

    /** Kind 6: a short vibration (a voice message recorded and sent; VoiceRecordFlow runs it on a thread of its own). */
    private fun buzz() {
        val context = app.network.SessionManager.appContext ?: return
        val vibrator = context.getSystemService(android.content.Context.VIBRATOR_SERVICE) as? android.os.Vibrator ?: return
        vibrator.vibrate(android.os.VibrationEffect.createOneShot(40L, android.os.VibrationEffect.DEFAULT_AMPLITUDE))
    }
}
