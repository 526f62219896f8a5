@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// k0.J_2 stands for foundation's DragGestureDetectorKt constants: a is the mouse's drag slop in dp.
package k0

import androidx.compose.foundation.gestures.pointerSlop
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.platform.ViewConfiguration

object J_2 {
    @JvmField val a: Float = 0.125f

    /** The touch slop for a pointer of [type] (DragGestureDetectorKt.pointerSlop). */
    fun g(viewConfiguration: ViewConfiguration, type: PointerType): Float = viewConfiguration.pointerSlop(type)
}
