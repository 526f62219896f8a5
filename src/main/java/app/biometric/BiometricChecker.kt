// app.biometric.BiometricChecker stands for androidx.biometric.BiometricManager, whose constructor taking the injector
// is package-private: it hands on to BiometricManager.from(context); m is canAuthenticate().
package app.biometric

import androidx.biometric.BiometricManager
import app.auth.BiometricPromptHelper

class BiometricChecker(injector: BiometricPromptHelper) {
    private val manager = BiometricManager.from(injector.context)

    @Suppress("DEPRECATION")
    fun m(): Int = manager.canAuthenticate()
}
