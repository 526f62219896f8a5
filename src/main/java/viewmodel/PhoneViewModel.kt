package viewmodel

/** The phone step's view model (EventActionRunner kind 8): the sign-in view model that sends the codes. */
typealias PhoneViewModel = app.chat.AuthViewModel

/** The phone step's code request: AuthViewModel's forgot-password code send, with its success and finally actions. */
typealias PhoneRequestJob = app.chat.SendCodeAction
