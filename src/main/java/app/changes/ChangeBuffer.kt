@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.changes

import app.diagnostics.TraceFrame

/** app.changes.ChangeBuffer stands for runtime 1.7.6's ChangeList (a composition's recorded changes). */
typealias ChangeBuffer = androidx.compose.runtime.changelist.ChangeList

/** Where a recorded operation came from: the frames of the groups it was recorded in, innermost first. */
class OperationTrace(private val frames: List<TraceFrame>) {
    /** The operation's frames; the first of them sits at [offset] of the group the trace starts from. */
    @Suppress("UNUSED_PARAMETER")
    fun framesFor(offset: Int?): List<TraceFrame> = frames
}
