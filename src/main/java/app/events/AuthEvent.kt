package app.events

/** What AuthViewModel's authFlow tells MainScreen about the session; MainScreen navigates on each. */
sealed class AuthEvent {
    object LoggedIn : AuthEvent()
    object NeedsOnboarding : AuthEvent()
    object LoggedOut : AuthEvent()
    object SessionExpired : AuthEvent()
    data class Failed(val message: String?) : AuthEvent()
}
