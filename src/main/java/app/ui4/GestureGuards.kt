package app.ui4

import androidx.compose.runtime.MutableState

/** Whether the message menu was dismissed, after which a gesture selects nothing. */
internal fun isDismissed(dismissed: MutableState<Boolean>): Boolean = dismissed.value
