package app.ui4

/** The steps of the forgot-password flow, in order: the phone, the SMS code, the new password, done. */
enum class VerificationStep { PHONE, CODE, NEW_PWD, SUCCESS }

/** The swipe from the left edge goes back one screen. */
internal fun resolveBackTarget(onBack: () -> Unit, currentRoute: androidx.compose.runtime.MutableState<*>) = onBack()
