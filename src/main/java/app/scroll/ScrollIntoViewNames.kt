// app.scroll's ScrollIntoViewNode, ViewRequest, ScrollSpec and ScrollAnimationState stand for foundation 1.7.6's
// ContentInViewNode, ContentInViewNode.Request, BringIntoViewSpec and UpdatableAnimationState. The node's private
// members its animation frame reads (the request queue, isMaxVisible, trackingFocusedChild, the focused child's bounds,
// calculateScrollDelta) are reached by reflection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.scroll

import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Rect

typealias ScrollIntoViewNode = ContentInViewNode
typealias ViewRequest = ContentInViewNode.Request
typealias ScrollSpec = BringIntoViewSpec
typealias ScrollAnimationState = androidx.compose.foundation.gestures.UpdatableAnimationState

private fun nodeField(name: String) = ContentInViewNode::class.java.getDeclaredField(name).apply { isAccessible = true }

/** The node's queue of bring-into-view requests. */
val ScrollIntoViewNode.requests: BringIntoViewRequestPriorityQueue
    get() = nodeField("bringIntoViewRequests").get(this) as BringIntoViewRequestPriorityQueue

/** The queue's requests, largest first. */
@Suppress("UNCHECKED_CAST")
val BringIntoViewRequestPriorityQueue.items: MutableVector<ViewRequest>
    get() = BringIntoViewRequestPriorityQueue::class.java.getDeclaredField("requests").apply { isAccessible = true }
        .get(this) as MutableVector<ViewRequest>

/** Whether the node keeps the focused child in view while it resizes. */
var ScrollIntoViewNode.trackingFocusedChild: Boolean
    get() = nodeField("trackingFocusedChild").getBoolean(this)
    set(value) = nodeField("trackingFocusedChild").setBoolean(this, value)

/** Whether [bounds] lie fully within the node's viewport (isMaxVisible at the viewport size). */
fun ScrollIntoViewNode.isFullyVisible(bounds: Rect): Boolean =
    ContentInViewNode::class.java.getDeclaredMethod("isMaxVisible-O0kMr_c", Rect::class.java, Long::class.javaPrimitiveType)
        .apply { isAccessible = true }.invoke(this, bounds, nodeField("viewportSize").getLong(this)) as Boolean

/** The focused child's bounds in the node, or null when no child is focused. */
fun ScrollIntoViewNode.focusedChildBounds(): Rect? =
    ContentInViewNode::class.java.getDeclaredMethod("getFocusedChildBounds").apply { isAccessible = true }
        .invoke(this) as Rect?

/** How far the node still has to scroll to bring its requests into view under [spec]. */
@Suppress("UNUSED_PARAMETER")
fun ScrollIntoViewNode.scrollDelta(spec: ScrollSpec, size: Long): Float =
    ContentInViewNode::class.java.getDeclaredMethod("calculateScrollDelta", BringIntoViewSpec::class.java)
        .apply { isAccessible = true }.invoke(this, spec) as Float

/** The request's current bounds (null once its item left the layout). */
fun ViewRequest.currentBounds(): Rect? = (currentBounds as () -> Rect?).invoke()
