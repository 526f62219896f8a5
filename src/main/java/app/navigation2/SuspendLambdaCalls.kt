package app.navigation2

import androidx.navigation.NavController

// The Kotlin callers name these compiled suspend lambdas as functions of the value they handle.

@Suppress("UNCHECKED_CAST")
internal fun SendSearchCoroutine(enabled: Boolean, navigator: NavController): suspend (Any?) -> Unit =
    SendSearchCoroutine(enabled, navigator, null) as suspend (Any?) -> Unit
