package app.coroutines.scheduling

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** app.coroutines.scheduling.IoDispatcher stands for kotlinx.coroutines' DefaultIoScheduler (Dispatchers.IO). */
object IoDispatcher {
    @JvmField val INSTANCE: CoroutineDispatcher = Dispatchers.IO
}
