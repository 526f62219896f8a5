package app.analysis

/** An activity-result callback (a, the result), as TaggedCallback's permission and state branches take it. */
interface o0_2 {
    fun a(o1: Any?)
}

/** CameraX's ImageCaptureException: a capture failed (its message and cause). */
class T_2(message: String, cause: Throwable?) : Exception(message, cause)

/** A heading update that TaggedCallback's tag-less `c` turns the servos by: b, the heading in degrees. */
class j_2(@JvmField val b: Float)

/** A holder of a future (j) that an async step hands on as its result. */
class t_2(@JvmField val j: n4.w_2)

/**
 * Runs one step that settles a completer (kind 7: a capture node's fetch, settled with the node; kind 20: a source's
 * data fetch, settled with the source).
 */
class b_2(@JvmField val target: Any?, @JvmField val kind: Int, @JvmField val completer: i2.h_2) : Runnable {
    override fun run() {
        completer.b(target)
    }
}
