package app.chat

/**
 * The session that the splash asks whether a user is signed in (DispatchAction 21): the
 * AuthViewModel that the splash route (StartupContent, kind 1) is given.
 */
typealias SessionStore = AuthViewModel
