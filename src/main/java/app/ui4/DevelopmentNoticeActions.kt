package app.ui4

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

/** The coroutine body that shows [host]'s in-development notice (DevelopmentNoticeAction) and waits for it. */
@Suppress("UNUSED_PARAMETER")
fun DevelopmentNoticeAction(host: SnackbarHostState, completion: Any?): suspend CoroutineScope.() -> Unit =
    { host.DevelopmentNoticeAction() }
