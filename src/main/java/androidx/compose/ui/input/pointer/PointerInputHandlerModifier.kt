package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier

/** Compose 1.8's Modifier.pointerInput taking a PointerInputEventHandler, handed on to 1.7's (see PointerInputEventHandler). */
fun Modifier.pointerInput(key1: Any?, block: PointerInputEventHandler): Modifier =
    pointerInput(key1) { with(block) { invoke() } }
