/*
 * Shows a centred 24 dp progress spinner in a full-width, 16 dp padded box, tinted with
 * refreshKey. On first composition it launches a PollUpdateAction built from the given loading and
 * request states and the scope.
 */
package app.ui4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.state.MutableState
import kotlinx.coroutines.CoroutineScope

@Composable
fun ListItemBlock(scope: CoroutineScope, isLoading: MutableState<Boolean>, isRefreshing: MutableState<Boolean>, requestCount: MutableState<Boolean>, pendingRequestCount: MutableState<Boolean>, refreshKey: Color) {
    // Keyed on scope, the same action object survives recomposition and is rebuilt only for a
    // different scope.
    val pollAction = remember(scope) {
        PollUpdateAction(null, isLoading, isRefreshing, requestCount, pendingRequestCount, scope)
    }
    // Keying on Unit launches the action once when the block enters composition; it is not
    // restarted on recomposition and is cancelled when the block leaves.
    @Suppress("UNCHECKED_CAST") LaunchedEffect(Unit, block = pollAction as suspend CoroutineScope.() -> Unit)
    Box(modifier = Modifier.fillMaxWidth(1f).padding(16.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(modifier = Modifier.size(24.dp), color = refreshKey)
    }
}
