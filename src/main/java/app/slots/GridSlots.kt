// app.slots.GridSlots stands for foundation's LazyGridSlots: the cells' sizes and their positions across the grid,
// with the flags the grid's merged slot class carries.
package app.slots

class GridSlots(
    @JvmField val kind: Int,
    @JvmField val sizes: IntArray,
    @JvmField val positions: IntArray,
    @JvmField val reversed: Boolean,
)
