package app.ui4

import androidx.compose.runtime.MutableIntState

/** The pay password pages' steps (0 the old password, then the new one, then its confirmation). */
object PasswordScreens {
    @JvmStatic fun setStep(step: MutableIntState, value: Int) { step.intValue = value }
}
