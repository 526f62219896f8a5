package app.device

import android.content.Context
import android.content.pm.PackageManager
import app.prefs.BiometricPrefs

/** Whether fingerprint pay can be offered: turned on in the wallet and the device has a fingerprint sensor. */
fun isFeatureAvailable(context: Context): Boolean =
    BiometricPrefs.isEnabled(context) && context.packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)
