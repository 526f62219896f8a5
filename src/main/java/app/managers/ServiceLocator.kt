package app.managers

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The app's connection pieces, one of each per process. */
object ServiceLocator {
    private var connectionManager: ConnectionManager? = null

    @Synchronized
    fun getConnectionManager(context: Context): ConnectionManager =
        connectionManager ?: ConnectionManager(context.applicationContext).also { connectionManager = it }
}

class ConnectionManager(val context: Context) {
    val serviceLifecycleManager = ServiceLifecycleManager()
}

/** The status the app's background service shows: connection, pending requests, a call in progress. */
class ServiceLifecycleManager {
    private val _statusText = MutableStateFlow("")
    val statusText: StateFlow<String> = _statusText

    fun updateServiceStatus(connected: Boolean, hasPendingRequests: Boolean, inCall: Boolean) {
        _statusText.value = when {
            inCall -> "通话中"
            !connected -> "连接中…"
            hasPendingRequests -> "有新的好友请求"
            else -> "已连接"
        }
    }
}
