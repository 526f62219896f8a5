package androidx.lifecycle

/** An observer of a value (x, the new value), as TaggedCallback's stream-state branch takes it. */
interface K_2 {
    fun x(value: Any?)
}
