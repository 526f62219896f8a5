package signals

import kotlinx.coroutines.flow.MutableSharedFlow

/** Tells a tab row which page a tap scrolled to (the page index), once per tap. */
class ScrollSignal {
    @JvmField val pages = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    fun send(page: Int) { pages.tryEmit(page) }
}
