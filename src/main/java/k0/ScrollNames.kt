// k0 names of foundation's gesture internals the merged lambdas use: k0.A0_2 Orientation, k0.w_2 a drag delta
// (`a` its packed offset, `b` whether its direction is inverted), k0.Y_2 a draggable node (`e0` its orientation,
// `i0_3` reverseDirection), k0.i1_2 the scrolling logic (`d` its orientation), k0.f1_2 a nested scroll scope (`a`
// scrollBy(source, delta)), k0.M1_2 the mouse wheel's pending delta (`e`), k0.a_2 the bring-into-view requests
// (`a.l` removes one), k0.g_2 one request, k0.j_2 a scroll animation's logic (`B` the ScrollingLogic, `C` whether
// deltas keep their sign).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package k0

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Offset

typealias A0_2 = Orientation

class w_2(@JvmField val a: Long, @JvmField val b: Boolean)

class Y_2(@JvmField val e0: Orientation, @JvmField val i0_3: Boolean)

class i1_2(@JvmField val d: Orientation)

/** A nested scroll scope: [a] scrolls by a packed offset from a source (1 user input) and gives back what it used. */
fun interface f1_2 {
    fun a(source: Int, delta: Long): Long
}

class M1_2(@JvmField var e: Float = 0f)

/** One bring-into-view request: the bounds it asks for and the continuation it resumes. */
class g_2(@JvmField val bounds: () -> Any?, @JvmField val continuation: Any?)

/** The pending requests; l removes one. */
class Requests {
    private val items = mutableListOf<g_2>()
    fun add(request: g_2) = items.add(request)
    fun l(request: g_2): Boolean = items.remove(request)
}

class a_2 {
    @JvmField val a: Requests = Requests()
}

class j_2(@JvmField val B: androidx.compose.foundation.gestures.ScrollingLogic, @JvmField val C: Boolean)
