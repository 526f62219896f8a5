package app.ui4

import androidx.compose.runtime.MutableState

/**
 * The card content of app.ui3.ComposeContent's kind 3 (the call panel card). Nothing constructs that kind, and no file
 * shows what the card draws, so this holds what the card hands it and no more.
 */
class CallPanelContent2(
    val list: List<*>,
    val onSelect: (Any?) -> Unit,
    val onAction: () -> Unit,
    val targetState: MutableState<*>,
    val extraState: MutableState<*>,
    val detailState: MutableState<*>,
)
