package app.network

import android.net.ConnectivityManager
import android.net.Network

/** Reconnects the socket when the device's default network comes back, while a session is stored. */
class ConnectionCallback : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        if (SessionManager.getToken() != null && SocketManager.socket?.connected() != true) {
            SocketManager.mainHandler.post { SocketManager.connect(true) }
        }
    }
}
