// b4.R3_2.c stands for runtime 1.9's traceForGroup (Compose 1.7.6 lacks it): the frames from a group out to the root of
// its slot table, each the group's source information (or its key where the table keeps none), innermost first.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package b4

import f1.TraceReader

object R3_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(trace: TraceReader, group: Int, slot: Int?): List<String> {
        val reader = trace.reader
        val frames = ArrayList<String>()
        var current = group
        while (current >= 0) {
            val info = reader.table.sourceInformationOf(current)?.sourceInformation
            frames.add(info ?: "key=" + reader.groupKey(current))
            current = reader.parent(current)
        }
        return frames
    }
}
