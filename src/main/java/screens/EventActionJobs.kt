package screens

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.network.SessionManager
import app.ui.compose.NoticeHost
import com.belleno.app.data.model.BlockListEntry
import com.belleno.app.data.model.LoginDevice
import com.belleno.app.data.model.MiniappItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

// The jobs and actions app/ui/compose EventActionRunner starts, one a kind.

/** What a host's action is told (EventActionRunner kind 2): three texts, an extra value and what runs when it is done. */
class ActionEvent(val first: String, val second: String, val third: String, val extra: Any?, val onDone: () -> Unit)

/** A screen that takes [ActionEvent]s ([onAction]) and is told which key finished ([onDone]). */
class ActionHost(val onAction: (ActionEvent) -> Unit, val onDone: (String?) -> Unit)

/** An event's end: the host learns [key] finished. */
@Suppress("UNUSED_PARAMETER")
class HostAction(private val host: ActionHost, private val key: String?, kind: Int) : () -> Unit {
    override fun invoke() = host.onDone(key)
}

/** The code request's success (kind 0): the resend countdown starts at 60 seconds. */
@Suppress("UNUSED_PARAMETER")
class IntStateAction(private val state: MutableIntState, kind: Int) : () -> Unit {
    override fun invoke() { state.intValue = 60 }
}

object ScreenStates {
    /** Writes [value] into [state]. */
    fun store(state: MutableIntState, value: Int) { state.intValue = value }
}

/** Dismissing the list (kind 3): its entries go and the list returns to its top. */
class DismissJob(
    private val listState: LazyListState,
    private val entries: SnapshotStateList<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        entries.clear()
        listState.scrollToItem(0)
    }
}

/** The notice after a copy (kind 4): the host's message on its snackbar. */
class NoticeJob(private val host: NoticeHost, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.snackbar.showSnackbar(host.message)
    }
}

/** A submit (kind 7): [submit] gets the text and the list; busy clears when it ends. */
class SubmitJob(
    private val submit: Function3<*, *, *, *>,
    private val text: MutableState<String>,
    private val list: MutableState<List<*>>,
    private val busy: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val call = submit as suspend (String, List<*>) -> Any?
        try {
            call(text.value, list.value)
        } finally {
            busy.value = false
        }
    }
}

/** A mini program picked from the sheet (kind 9): it is added to the favourites; [added] gets it, [error] the server's refusal. */
class MiniappItemJob(
    private val item: MiniappItem,
    private val error: MutableState<*>,
    private val added: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val result = runCatching { SessionManager.createAuthApi().favoriteMiniapp(item.id) }
        val response = result.getOrNull()
        if (response?.success == true) (added as MutableState<Any?>).value = item
        else (error as MutableState<Any?>).value = response?.message ?: result.exceptionOrNull()?.message
    }
}

/** A user search (kind 11): the found users go to [result], a failure's message to [error]; busy clears at the end. */
class TextJob(
    private val keyword: String,
    private val error: MutableState<*>,
    private val result: MutableState<Any?>,
    private val busy: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = SessionManager.createAuthApi().searchUsers(keyword)
            if (response.success) result.value = response.data else (error as MutableState<Any?>).value = response.message
        } catch (e: Exception) {
            (error as MutableState<Any?>).value = e.message
        } finally {
            busy.value = false
        }
    }
}

/** A user search whose result goes to [callback] (kind 12); a failure's message to [error]. */
class TextCallbackJob(
    private val keyword: String,
    private val error: MutableState<*>,
    private val callback: Function1<*, *>,
    private val busy: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = SessionManager.createAuthApi().searchUsers(keyword)
            if (response.success) (callback as (Any?) -> Any?).invoke(response.data)
            else (error as MutableState<Any?>).value = response.message
        } catch (e: Exception) {
            (error as MutableState<Any?>).value = e.message
        } finally {
            busy.value = false
        }
    }
}

/** Unblocking a user of the block list (kind 13): on success the entry leaves [entries] and the confirm ([confirm]) closes. */
class BlockListEntryJob(
    private val entry: BlockListEntry,
    private val context: Context,
    private val entries: MutableState<*>,
    private val confirm: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val result = runCatching { SessionManager.createAuthApi().unblockFriend(entry.id) }
        val response = result.getOrNull()
        if (response?.success == true) {
            (entries as MutableState<Any?>).value = (entries.value as List<*>).filter { it != entry }
            (confirm as MutableState<Any?>).value = null
        } else {
            val message = response?.message ?: result.exceptionOrNull()?.message
            if (message != null) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }
}

/** Removing a signed-in device (kind 14): on success the device leaves [devices] and the confirm ([confirm]) closes. */
class LoginDeviceJob(
    private val device: LoginDevice,
    private val context: Context,
    private val devices: MutableState<*>,
    private val confirm: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val result = runCatching { SessionManager.createAuthApi().removeLoginDevice(device.id) }
        val response = result.getOrNull()
        if (response?.success == true) {
            (devices as MutableState<Any?>).value = (devices.value as List<*>).filter { it != device }
            (confirm as MutableState<Any?>).value = null
        } else {
            val message = response?.message ?: result.exceptionOrNull()?.message
            if (message != null) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }
}

/** A suspend callback run (kind 15): [callback] runs, then [onDone]; a failure's message goes to [error]; busy clears at the end. */
class CallbackJob(
    private val callback: Function1<*, *>,
    private val onDone: () -> Unit,
    private val error: MutableState<*>,
    private val busy: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            (callback as suspend () -> Any?).invoke()
            onDone()
        } catch (e: Exception) {
            (error as MutableState<Any?>).value = e.message
        } finally {
            busy.value = false
        }
    }
}

/** A countdown (the last kind): [counter] runs down a second at a time from [remaining]'s count (60 when unset) to 0, then ends. */
class StateJob(
    private val running: MutableState<Boolean>,
    private val counter: MutableIntState,
    private val remaining: MutableState<*>,
    private val active: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        running.value = true
        try {
            counter.intValue = (remaining.value as? Number)?.toInt() ?: 60
            while (counter.intValue > 0) {
                delay(1000)
                counter.intValue -= 1
            }
        } finally {
            running.value = false
            active.value = false
        }
    }
}
