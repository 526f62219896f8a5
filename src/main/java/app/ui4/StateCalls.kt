package app.ui4

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

// The compiled callers read and write states through the getter and setter by name.
fun <T> State<T>.getValue(): T = value
fun <T> MutableState<T>.setValue(newValue: T) { value = newValue }
