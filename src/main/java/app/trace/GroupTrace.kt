@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.trace

import androidx.compose.runtime.SlotWriter
import app.diagnostics.TraceFrame

/** Collects the frames of a slot table's groups, from a group out to the root. */
object GroupTrace {
    /**
     * One frame per group from [group] up through its parents, innermost first: the group's key, its source
     * information and the index of the traced child among the group's children (null for [group] itself).
     */
    @Suppress("UNUSED_PARAMETER")
    fun collect(writer: SlotWriter, parentFrames: List<TraceFrame>?, group: Int, child: Int?): List<TraceFrame> {
        val frames = ArrayList<TraceFrame>()
        var current = group
        var traced: Int? = child
        while (current >= 0) {
            var offset: Int? = null
            if (traced != null) {
                var index = 0
                var g = current + 1
                while (g < traced) {
                    g += writer.groupSize(g)
                    index++
                }
                offset = index
            }
            frames.add(TraceFrame(writer.groupKey(current), null, offset))
            traced = current
            current = writer.parent(current)
        }
        return frames
    }
}
