package app.notification

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import java.lang.ref.WeakReference

/** What MainActivity leaves here for the prompts raised outside it: itself and its permissions launcher. */
object PaymentAlertHelper {
    @JvmField var activityRef: WeakReference<Activity>? = null
    @JvmField var permissionLauncher: ActivityResultLauncher<Array<String>>? = null

    /** The request waiting for the answer of the launcher it started; it gets one answer. */
    @JvmField var pendingResult: ((Any?) -> Unit)? = null

    @JvmStatic
    fun onResult(result: Any?) {
        val waiting = pendingResult
        pendingResult = null
        waiting?.invoke(result)
    }
}
