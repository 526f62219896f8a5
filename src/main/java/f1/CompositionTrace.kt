// f1 stands for runtime 1.9's composition stack traces (Compose 1.7.6 lacks them): d_2 a composition's error context
// (A the composition: c its slot table, J() its part above its own root), i_2 where an object sits in the slot table
// (a the group, b the slot, null for the group's node), a_2 the trace found (its frames, innermost first). The slot table
// and its reader are handed on through TraceTable and TraceReader (b groups, c groupsSize, e slotsSize; l isNode,
// n node, h groupGet, c() close).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package f1

import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.SlotReader
import androidx.compose.runtime.SlotTable

class d_2(composition: CompositionImpl) {
    @JvmField
    val A = TraceComposition(composition)
}

class TraceComposition internal constructor(private val composition: CompositionImpl) {
    val c: TraceTable get() = TraceTable(composition.slotTable)

    /** The composition's part of a trace above its own root: runtime 1.7.6 keeps no position of a composition in its
     *  parent's slot table, so there is none. */
    fun J(): List<String> = emptyList()
}

class TraceTable internal constructor(private val table: SlotTable) {
    fun n(): TraceReader = TraceReader(table.openReader())

    val B: Int get() = table.groupsSize
}

class TraceReader internal constructor(@JvmField internal val reader: SlotReader) {
    fun l(group: Int): Boolean = reader.isNode(group)

    fun n(group: Int): Any? = reader.node(group)

    val b: IntArray get() = reader.table.groups

    val c: Int get() = reader.table.groupsSize

    val e: Int get() = reader.table.slotsSize

    fun h(group: Int, slot: Int): Any? = reader.groupGet(group, slot)

    fun c() = reader.close()
}

class i_2(@JvmField val b: Int?, @JvmField val a: Int)

class a_2(@JvmField val a: List<*>)
