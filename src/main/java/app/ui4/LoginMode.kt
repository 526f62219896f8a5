package app.ui4

/**
 * How the sign-in form logs in (ActionDispatcher stage 0 branches on the ordinal): the phone number with the password,
 * the phone number with an SMS code, or the typed account name with the password.
 */
enum class LoginMode { PHONE_PASSWORD, SMS_CODE, ACCOUNT_PASSWORD }
