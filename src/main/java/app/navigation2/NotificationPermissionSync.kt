/*
 * When enabled, reruns notificationPermissionCheck each time the LifecycleStateReader snapshot
 * flow yields RESUMED. collectLatest cancels a check still in its delay if a newer RESUMED
 * arrives. When disabled, it does nothing.
 */
package app.navigation2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.collectLatest

suspend fun notificationPermissionSync(
  enabled: Boolean,
  lifecycleOwner: LifecycleOwner,
  context: Context,
  showPrompt: MutableState<Boolean>
) {
  if (enabled) {
    val states = snapshotFlow(LifecycleStateReader(lifecycleOwner, 0))
    val resumed = FlowCollectorAdapter(states, 0)
    resumed.collectLatest { notificationPermissionCheck(showPrompt, context) }
  }

}
