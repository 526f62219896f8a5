package app.ui4

import android.Manifest
import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.notification.PaymentAlertHelper

/**
 * Asks for fine or coarse location for a web page and hands the answer (either granted) to [onResult]; with no
 * activity behind [context] nothing can be asked and the answer is no.
 */
fun PaymentAlertHelper.requestLocationPermission(context: Context, onResult: (Boolean) -> Unit) {
    val activity = generateSequence(context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<ComponentActivity>().firstOrNull()
    if (activity == null) { onResult(false); return }
    var launcher: ActivityResultLauncher<Array<String>>? = null
    launcher = activity.activityResultRegistry.register("web-location-" + System.nanoTime(), ActivityResultContracts.RequestMultiplePermissions()) { result ->
        launcher?.unregister()
        onResult(result.values.any { it })
    }
    launcher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
}
