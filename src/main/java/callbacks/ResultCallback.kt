package callbacks

import androidx.activity.result.ActivityResultCallback
import app.notification.PaymentAlertHelper

/**
 * MainActivity's activity-result callbacks: each hands the answer (a permission grant, a map of
 * grants, or an activity result) to the request that PaymentAlertHelper says is waiting for it.
 */
class ResultCallback<O>(@JvmField val flag: Boolean, @JvmField val kind: Int) : ActivityResultCallback<O> {
    constructor(kind: Int) : this(false, kind)

    override fun onActivityResult(result: O) {
        PaymentAlertHelper.onResult(result)
    }
}
