package o0

import androidx.compose.ui.Alignment

/**
 * o0.u_2 stands for foundation's BoxMeasurePolicy (internal to foundation): the Box's alignment [a] and whether it
 * propagates the minimum constraints [b], as app/ui4 RoomTypeContent kind 4 (its placement block) reads them.
 */
class u_2(@JvmField val a: Alignment, @JvmField val b: Boolean)
