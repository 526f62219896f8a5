@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

// P0.X_2 stands for material3's DraggableAnchorsNode (androidx.compose.material3.internal): A its state, C its orientation;
// the state's d() its anchors (whose d(value) is positionOf), h its target value (as a State), f() requireOffset().
package P0

import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.material3.internal.DraggableAnchors
import androidx.compose.material3.internal.DraggableAnchorsNode
import androidx.compose.runtime.State

typealias X_2 = DraggableAnchorsNode<*>

val DraggableAnchorsNode<*>.A: AnchoredDraggableState<*> get() = this.state

val DraggableAnchorsNode<*>.C get() = this.orientation

fun AnchoredDraggableState<*>.d(): DraggableAnchors<*> = anchors

@Suppress("UNCHECKED_CAST")
fun DraggableAnchors<*>.d(value: Any?): Float = (this as DraggableAnchors<Any?>).positionOf(value)

val AnchoredDraggableState<*>.h: State<Any?>
    get() = object : State<Any?> {
        override val value: Any? get() = targetValue
    }

fun AnchoredDraggableState<*>.f(): Float = requireOffset()
