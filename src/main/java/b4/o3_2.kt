// b4.o3_2 stands for androidx.core.content.ContextCompat (a is checkSelfPermission) and ActivityCompat (c).
package b4

import android.content.Context
import androidx.core.content.ContextCompat

object o3_2 {
    @JvmStatic
    fun a(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)

    /** c is ActivityCompat.shouldShowRequestPermissionRationale. */
    @JvmStatic
    fun c(activity: android.app.Activity, permission: String): Boolean =
        androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
}
