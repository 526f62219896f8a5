package pool

/** A fixed number of reusable instances; each thread is handed the slot its id falls on, made on first use. */
class ObjectPool<T : Any>(private val capacity: Int, private val factory: () -> T) {
    private val slots = arrayOfNulls<Any>(capacity)

    @Suppress("UNCHECKED_CAST")
    fun get(): T {
        val index = (Thread.currentThread().id % capacity).toInt()
        synchronized(slots) {
            return (slots[index] ?: factory().also { slots[index] = it }) as T
        }
    }
}

/** A pool whose instances are made with the class's no-argument constructor. */
inline fun <reified T : Any> ObjectPool(capacity: Int): ObjectPool<T> =
    ObjectPool(capacity) { T::class.java.getDeclaredConstructor().newInstance() }
