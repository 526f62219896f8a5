// app.auth.BiometricPromptHelper stands for androidx.biometric's BiometricManager.DefaultInjector (package-private
// there): what BiometricChecker is built from, the context whose biometric hardware is asked.
package app.auth

import android.content.Context

class BiometricPromptHelper(@JvmField val context: Context, @JvmField val kind: Int)
