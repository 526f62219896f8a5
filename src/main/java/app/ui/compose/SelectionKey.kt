package app.ui.compose

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.SnackbarVisuals
import kotlinx.coroutines.CancellableContinuation

// app.ui.compose.SelectionResult is material3's SnackbarResult.
typealias SelectionResult = SnackbarResult

/**
 * A snackbar being shown (material3's SnackbarHostState keeps one per showSnackbar call): what it shows, [lookup],
 * and the [continuation] the call waits on for its result.
 */
class SelectionKey(val lookup: SnackbarVisuals, val continuation: CancellableContinuation<SnackbarResult>)

/** How long the snackbar stays (Short, Long, Indefinite). */
val SnackbarVisuals.kind: SnackbarDuration get() = duration

/** The action's label, null when the snackbar has no action. */
val SnackbarVisuals.tag: String? get() = actionLabel

/** CancellableContinuation.isActive, as the code calls it. */
fun CancellableContinuation<*>.isActive(): Boolean = isActive
