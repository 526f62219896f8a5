/*
 * Collects a view model's state as a flow and hands each latest value to a StateChangeCollector,
 * which updates the verify status, verified code and error message holders.
 */
package app.ui4

import app.navigation2.FlowCollectorAdapter
import app.navigation2.LifecycleStateProvider
import app.state.MutableState
import app.state.toFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

// Turns the observed value into a flow and handles only the latest emission
suspend fun observeState(
    viewModel: androidx.lifecycle.y_2,
    viewModelScope: CoroutineScope,
    verifyStatus: MutableState<String?>,
    verifiedCode: MutableState<String?>,
    errorMessage: MutableState<String?>
) {
    FlowCollectorAdapter(toFlow(LifecycleStateProvider(viewModel, 6)), 2)
        .collectLatest(StateChangeCollector(null, verifyStatus, verifiedCode, errorMessage, viewModelScope))
}
