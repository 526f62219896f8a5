package app.prefs

import android.content.Context

/** Whether paying with the fingerprint is turned on, kept in the app's biometric preferences. */
object BiometricPrefs {
    private const val FILE = "biometric_prefs"
    private const val ENABLED = "biometric_pay_enabled"

    @JvmStatic fun isEnabled(context: Context): Boolean =
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getBoolean(ENABLED, false)

    @JvmStatic fun setEnabled(context: Context, enabled: Boolean) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putBoolean(ENABLED, enabled).apply()
    }
}
