package app.ui4

import androidx.compose.runtime.MutableState
import app.ui.PayScreens
import com.belleno.app.data.model.User
import com.belleno.app.data.model.WalletAccount

/**
 * Instances come from two constructors; kind picks the handler and state must hold the type that
 * handler casts to.
 */
class ClickAction : () -> Unit {
    // Selects which of the click handlers this instance performs.
    val kind: Int
    val state: MutableState<Any?>
    val callback: (String) -> Unit

    /**
     * Always builds kind 1; otherState is not stored.
     */
    constructor(state: MutableState<Any?>, otherState: MutableState<Any?>, callback: (String) -> Unit) {
        kind = 1
        this.state = state
        this.callback = callback
    }

    constructor(callback: (String) -> Unit, state: MutableState<Any?>, kind: Int) {
        this.kind = kind
        this.callback = callback
        this.state = state
    }

    override fun invoke() {
        // Kinds 2 and 6, and 3 and 5, behave the same. Each reset state to false before routing.
        when (kind) {
            0 -> {
                // state must hold a String here, or the cast throws ClassCastException.
                callback(state.value as String)
            }
            1 -> {
                PayScreens.setFlag(state, true)
            }
            2 -> {
                state.value = false
                callback("realNameVerify")
            }
            3 -> {
                state.value = false
                callback("setPayPassword")
            }
            4 -> {
                val value = state.value as User
                callback(value.id.toString())
            }
            5 -> {
                state.value = false
                callback("setPayPassword")
            }
            6 -> {
                state.value = false
                callback("realNameVerify")
            }
            7 -> {
                val account = state.value as WalletAccount?
                if (account != null && account.hasPayPassword) {
                    callback("changePayPassword")
                } else {
                    callback("setPayPassword")
                }
            }
            else -> {
                // Blank or whitespace-only values are dropped instead of forwarded.
                if (!(state.value as String).isBlank()) {
                    callback(state.value as String)
                }
            }
        }
    }
}
