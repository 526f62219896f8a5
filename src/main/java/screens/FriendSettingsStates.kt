package screens

import androidx.compose.runtime.MutableState
import com.belleno.app.data.model.FriendPermissions

// The handlers app.ui3.FriendSettingsContent remembers: each writes to the state it was built from.

/** Flips one of the friend's six permission switches (kinds 17-22: chat, voice call, video call, hide my moments,
 *  hide his moments, blacklist) in the FriendPermissions value [state] holds. */
class StateToggle(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val p = state.value as FriendPermissions
        state.value = when (kind) {
            17 -> p.copy(canChat = !p.canChat)
            18 -> p.copy(canVoiceCall = !p.canVoiceCall)
            19 -> p.copy(canVideoCall = !p.canVideoCall)
            20 -> p.copy(hideMyMoments = !p.hideMyMoments)
            21 -> p.copy(hideHisMoments = !p.hideHisMoments)
            else -> p.copy(isBlocked = !p.isBlocked)
        }
    }
}

/** Writes the new value (the member search's query, kind 13; the section's switch, kind 16) into [state]. */
class StateSetter(private val state: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}

/** Writes the edited text (the group name, kind 25) into [state]. */
class TextStateSetter(private val state: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : (String) -> Unit {
    override fun invoke(value: String) {
        state.value = value
    }
}

/** The room count's buttons: kind 18 takes one room off, 19 adds one, within [OrderScreen.options]; kind 12 (the end of the
 *  phone step's code request, EventActionRunner kind 8) clears the sending flag. */
class StateAction(state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val state = state as MutableState<Any?>
    override fun invoke() {
        if (kind == 12) { state.value = false; return }
        val count = OrderScreen.roomCount(state)
        val next = if (kind == 18) count - 1 else count + 1
        if (next in OrderScreen.options) state.value = next
    }
}

/** A group management entry's click: the entry becomes the setting [state] opens ([list] 0 the first card, 1 the second). */
class SettingEntryClick(
    private val entry: GroupSettingEntry,
    private val state: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") list: Int,
) : () -> Unit {
    override fun invoke() {
        state.value = entry
    }
}

/** The room count of an order: [options] the counts one may pick, [roomCount] the one [state] holds (1 when unset). */
object OrderScreen {
    @JvmField val options: IntRange = 1..10

    @JvmStatic
    fun roomCount(state: MutableState<Any?>): Int = (state.value as? Int ?: 1).coerceIn(options)
}
