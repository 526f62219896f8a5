package app.ui

import kotlinx.coroutines.flow.MutableSharedFlow

/** Navigation asked for from outside the composition; MainScreen's NavHost carries each out. */
object NavigationEvents {
    /** Routes to open (single top). */
    @JvmField val routes = MutableSharedFlow<String>(extraBufferCapacity = 16)

    /** Requests to go back one screen. */
    @JvmField val backRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 16)
}
