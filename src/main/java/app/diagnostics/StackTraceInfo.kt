package app.diagnostics

/** One frame of a composition stack trace: the group (its key), its source information if any, and the position of
 *  the traced child within it (null when not known). */
class TraceFrame(val group: Any?, val sourceInformation: String?, val offset: Int?)

/** A composition stack trace: its frames, innermost first. */
class StackTraceInfo(val frames: List<TraceFrame>)
