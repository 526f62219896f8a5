package app.ui.compose

/** A session's steps that the compose jobs run in the caller's coroutine. */
interface SessionSource {
    suspend fun runFirst()
    suspend fun runSecond()
    suspend fun refresh()
    suspend fun checkSession()

    /** The state it is in now. */
    val current: Any?
}
