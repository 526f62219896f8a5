// More material3-internal names the merged lambdas spell obfuscated: P0.I_2 the block that shows a tooltip, P0.g0_2
// AccessibilityManager's API 33 calls (a add, b remove), P0.y_2 the long-click block that shows a tooltip, P0.j0_2 the accessibility state listener (`C` enabled, `H` touch exploration,
// `L` services; b/c switch and voice access), P0.n0_2 MutableWindowInsets (`a` its insets), P0.u_2
// AnchoredDraggableState (`n` its drag scope, `e` newOffsetForDelta) and P0.s_2.a its dragTo.
@file:OptIn(ExperimentalFoundationApi::class, ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)

package P0

import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.MutableWindowInsets
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

/** The block a tooltip's anchor launches: it shows the tooltip ([node] is the anchor it came from). */
@Suppress("UNCHECKED_CAST")
fun I_2(node: Any?, state: TooltipState, continuation: Any?): Function2<*, *, *> {
    val block: suspend CoroutineScope.() -> Unit = { state.show() }
    return block as Function2<Any?, Any?, Any?>
}

object g0_2 {
    @JvmStatic
    fun a(manager: AccessibilityManager, listener: AccessibilityManager.AccessibilityServicesStateChangeListener) =
        manager.addAccessibilityServicesStateChangeListener(listener)

    @JvmStatic
    fun b(manager: AccessibilityManager, listener: AccessibilityManager.AccessibilityServicesStateChangeListener) =
        manager.removeAccessibilityServicesStateChangeListener(listener)
}

/** The block a tooltip's anchor launches on a long click: it shows the tooltip. */
@Suppress("UNUSED_PARAMETER")
fun y_2(state: TooltipState, completion: Any?): suspend CoroutineScope.() -> Unit = { state.show() }

/** Touch exploration's listener: [A] holds whether it is on. */
class TouchExplorationListener : AccessibilityManager.TouchExplorationStateChangeListener {
    @JvmField val A: MutableState<Boolean> = mutableStateOf(false)
    override fun onTouchExplorationStateChanged(enabled: Boolean) { A.value = enabled }
}

/** The enabled services' listener (API 33): [a] switch access on, [b] voice access on. */
class ServicesListener {
    @JvmField val a: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val b: MutableState<Boolean> = mutableStateOf(false)
    val listener: Any = AccessibilityManager.AccessibilityServicesStateChangeListener { manager ->
        a.value = j0_2.b(manager)
        b.value = j0_2.c(manager)
    }
}

/** The accessibility state listener: [C] holds whether accessibility is on; [H] and [L] listen when asked to. */
class j0_2(listenToTouchExploration: Boolean, listenToServices: Boolean) : AccessibilityManager.AccessibilityStateChangeListener {
    @JvmField val C: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val H: TouchExplorationListener? = if (listenToTouchExploration) TouchExplorationListener() else null
    @JvmField val L: ServicesListener? = if (listenToServices) ServicesListener() else null

    override fun onAccessibilityStateChanged(enabled: Boolean) { C.value = enabled }

    companion object {
        private fun serviceEnabled(manager: AccessibilityManager, name: String): Boolean =
            manager.getEnabledAccessibilityServiceList(android.accessibilityservice.AccessibilityServiceInfo.FEEDBACK_ALL_MASK)
                .any { it.settingsActivityName?.contains(name) == true || it.id?.contains(name) == true }

        /** Whether switch access is on. */
        @JvmStatic
        fun b(manager: AccessibilityManager): Boolean = serviceEnabled(manager, "SwitchAccess")

        /** Whether voice access is on. */
        @JvmStatic
        fun c(manager: AccessibilityManager): Boolean = serviceEnabled(manager, "VoiceAccess")
    }
}

typealias n0_2 = MutableWindowInsets

/** The insets a MutableWindowInsets hands on (setValue replaces them). */
class InsetsValue(private val insets: MutableWindowInsets) {
    fun setValue(value: WindowInsets) { insets.insets = value }
}

val MutableWindowInsets.a: InsetsValue get() = InsetsValue(this)

typealias u_2 = AnchoredDraggableState<*>

/** The state is its own drag scope (dragTo through dispatchRawDelta). */
val AnchoredDraggableState<*>.n: AnchoredDraggableState<*> get() = this

/** newOffsetForDelta: the offset after [delta], kept between the first and last anchors. */
fun AnchoredDraggableState<*>.e(delta: Float): Float =
    ((if (offset.isNaN()) 0f else offset) + delta).coerceIn(anchors.minAnchor(), anchors.maxAnchor())

object s_2 {
    /** dragTo(newOffset): moves the state to [newOffset]. */
    @JvmStatic
    fun a(state: AnchoredDraggableState<*>, newOffset: Float) {
        state.dispatchRawDelta(newOffset - (if (state.offset.isNaN()) 0f else state.offset))
    }
}
