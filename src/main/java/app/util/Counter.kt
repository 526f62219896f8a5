package app.util

/** Gives a count. */
fun interface Counter {
    fun count(): Int
}
