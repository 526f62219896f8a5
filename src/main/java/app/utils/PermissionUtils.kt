package app.utils

import android.content.Context
import androidx.core.app.NotificationManagerCompat

object PermissionUtils {
    /** Whether the app may post notifications (the permission on API 33+ and the app's notification switch). */
    @JvmStatic
    fun areNotificationsEnabled(context: Context): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
