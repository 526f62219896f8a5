package app.privacy

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import kotlinx.coroutines.CoroutineScope

// Shows the tooltip with the default mutation priority.
@OptIn(ExperimentalMaterial3Api::class)
fun preloadCoroutine(state: TooltipState): suspend CoroutineScope.() -> Unit = {
    state.show(MutatePriority.Default)
}
