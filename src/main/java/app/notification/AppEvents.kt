package app.notification

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow

// What MainActivity takes from its intents (deep links, notification taps) and hands to the
// navigation graph. Each flow keeps its last value until the graph collects it, since the intent
// arrives before the graph is composed.

/** A chat to open, from a message notification's extras. */
data class PendingChatParams(
    @JvmField val contactId: Int,
    @JvmField val contactName: String,
    @JvmField val contactAvatar: String,
    @JvmField val chatType: String,
)

/** A bingyuchat://oauth/authorize request to confirm. */
data class PendingOAuthParams(
    @JvmField val clientId: String,
    @JvmField val redirectUri: String,
    @JvmField val state: String,
)

object SyncFlows {
    @JvmField val events = MutableSharedFlow<PendingChatParams>(replay = 1)
}

object AuthFlows {
    @JvmField val requests = MutableSharedFlow<PendingOAuthParams>(replay = 1)
}

/** Requests to open the friend requests screen. */
object Tracker {
    @JvmField val events = MutableSharedFlow<Unit>(replay = 1)

    /** The screen is open: the request that opened it is used up. */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun onNewFriendsOpened() {
        events.resetReplayCache()
    }
}

/** Order numbers to pay, from bingyuchat://pay?order=ID links. */
object PaymentRouter {
    @JvmField val events = MutableSharedFlow<String>(replay = 1)

    @JvmStatic
    fun handlePayOrder(orderNo: String) {
        events.tryEmit(orderNo)
    }
}

/** The answer to an incoming call given from its notification. */
object AppState {
    @JvmField val acceptRequested = mutableStateOf(false)
    @JvmField val rejectRequested = mutableStateOf(false)
}
