package pointer

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/** The scope pointer-input handlers read events in: Compose's AwaitPointerEventScope. */
typealias PointerScope = AwaitPointerEventScope

/** The pass an event is read in (Initial, Main, Final): Compose's PointerEventPass. */
typealias PointerPass = PointerEventPass
