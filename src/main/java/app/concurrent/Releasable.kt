package app.concurrent

/** Something held that is given back with release(). */
fun interface Releasable {
    fun release()
}
