package l1

import androidx.compose.ui.focus.FocusState

// l1.z stands for androidx.compose.ui.focus.FocusState (an onFocusChanged callback's argument); a is isFocused.
typealias z = FocusState

fun FocusState.a(): Boolean = isFocused
