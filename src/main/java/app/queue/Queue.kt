package app.queue

/** What a queue's poll gives when it holds nothing. */
object NoResult

/** A queue read one element at a time: poll gives the next, or NoResult when it is empty. */
fun interface Queue {
    fun poll(): Any?
}
