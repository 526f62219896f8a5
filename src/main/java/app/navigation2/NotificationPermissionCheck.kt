/*
 * Waits 600 ms, then sets showPrompt to true if the app's notifications are disabled. It never
 * sets it back to false.
 */
package app.navigation2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.core.app.NotificationManagerCompat
import kotlinx.coroutines.delay

suspend fun notificationPermissionCheck(showPrompt: MutableState<Boolean>, context: Context) {
  delay(600L)
  if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
    showPrompt.value = true
  }
}
