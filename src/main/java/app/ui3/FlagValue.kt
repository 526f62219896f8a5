package app.ui3

import androidx.compose.runtime.MutableState

/** A back handler's flag (an open sheet or picker); the state holds a Boolean. */
fun getFlagValue(state: MutableState<*>): Boolean = state.value as Boolean
