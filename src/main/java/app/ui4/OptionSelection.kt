package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState

/** A single-choice settings list's pick: the chosen key becomes the list's value. */
fun selectOption(context: Context, key: String, state: MutableState<String>) {
    state.value = key
}
