package app.network

/** The socket's state, as SocketManager.connectionState shows it. */
enum class ConnectionStatus { DISCONNECTED, CONNECTING, CONNECTED, RECONNECTING }
