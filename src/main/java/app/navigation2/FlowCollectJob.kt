/*
 * Runs a ChatResumeAction for the view model whenever the LifecycleStateReader snapshot flow
 * yields RESUMED, and collectLatest cancels any run that has not finished.
 */
package app.navigation2

import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.LifecycleOwner
import app.chat.ChatViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun flowCollectJob(lifecycleOwner: LifecycleOwner, viewModel: ChatViewModel) {
  val states = snapshotFlow(LifecycleStateReader(lifecycleOwner, 1))
  FlowCollectorAdapter(states, 1).collectLatest(ChatResumeAction(viewModel, null))
}
