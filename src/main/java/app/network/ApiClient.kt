package app.network

/** The signed-in API (SessionManager.createAuthApi) under the names its callers use: ApiClient.api and ApiClient.getApi(). */
object ApiClient {
    val api: ApiService get() = SessionManager.createAuthApi()
    @JvmName("authApi") fun getApi(): ApiService = SessionManager.createAuthApi()
    /** The same API under the name the group list's sync (FriendRequestSync) calls. */
    @JvmStatic fun getService(): ApiService = SessionManager.createAuthApi()
}
