/*
 * Wraps a no-argument action and one Compose state into a callable whose kind decides how the two
 * interact. Depending on the kind, it clears or sets a flag around the action, runs the action
 * only while a flag is off, or steps a mode or screen back and runs the action only when no step
 * is left. Several kinds share identical bodies. Each branch casts the state's value to its own
 * expected type, so the state must hold a Boolean, String, VerifyStep or WebView to match the
 * kind.
 */
package app.ui3

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import app.notification.PaymentNotificationCache
import app.ui.FriendGroupDialogs
import app.ui4.GroupSettingsComposables
import app.ui4.VerifyStep
import app.ui4.isStateActive
import app.ui4.resolveBackTarget
import app.ui4.updateState

class StateAction(
    val action: () -> Unit,
    val state: MutableState<Any?>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // The flag is cleared before the action, so the action already sees it off.
                state.value = false
                action()
            }
            // The action runs only when the helper reads the state as false.
            1 -> if (!FriendGroupDialogs.readBoolean(state)) action()
            2 -> if (!FriendGroupDialogs.readBoolean(state)) action()
            3 -> if (!getFlagValue(state)) action()
            4 -> {
                state.value = false
                action()
            }
            5 -> {
                state.value = false
                action()
            }
            6 -> {
                // In edit mode the first press returns to select mode; from any other mode, null
                // included, the action runs.
                if (state.value as String? == "edit") state.value = "select" else action()
            }
            7 -> {
                // Any mode other than main is reset to main, and only from main does the action
                // run.
                if (state.value as String? == "main") action() else state.value = "main"
            }
            8 -> {
                val tabs: List<Any?> = GroupSettingsComposables.memberSettingTabs
                // A non-null selection is cleared first, and the action runs only when nothing is
                // selected.
                if (state.value as String? != null) state.value = null else action()
            }
            9 -> {
                state.value = false
                action()
            }
            10 -> {
                state.value = false
                action()
            }
            11 -> {
                state.value = false
                action()
            }
            12 -> {
                state.value = false
                action()
            }
            13 -> {
                // Marks every cached notification read and writes the list back as JSON under the
                // notifications key. It then reloads from the cache into state before running the
                // action.
                val updated = PaymentNotificationCache.loadPaymentNotifications().map { notification -> notification.copy(isRead = true) }
                val prefs = PaymentNotificationCache.openCachePrefs()
                if (prefs != null) {
                    prefs.edit()?.putString("belleno_payment_notifications_v1", PaymentNotificationCache.gson.toJson(updated))?.apply()
                }
                state.value = PaymentNotificationCache.loadPaymentNotifications()
                action()
            }
            14 -> {
                updateState(state, false)
                action()
            }
            15 -> if (!isStateActive(state)) action()
            16 -> {
                // Here the action runs before the flag is cleared, the reverse of the clear-first
                // kinds.
                action()
                state.value = false
            }
            17 -> {
                action()
                state.value = false
            }
            18 -> if (!isStateActive(state)) action()
            // The state must hold a non-null Boolean, or the cast throws.
            19 -> if (!(state.value as Boolean)) action()
            20 -> if (!(state.value as Boolean)) action()
            21 -> {
                state.value = true
                action()
            }
            22 -> {
                // The flag stays true only while the action's synchronous part runs.
                state.value = true
                action()
                state.value = false
            }
            23 -> {
                state.value = false
                action()
            }
            24 -> {
                state.value = false
                action()
            }
            25 -> {
                // Steps back to the previous step; on the first step the action runs instead
                val step = state.value as VerifyStep
                // The step is picked by ordinal, so at ordinal 2 the state becomes VerifyCode and
                // at ordinal 0 the action runs; reordering the enum changes where back leads.
                when (step.ordinal) {
                    0 -> action()
                    1 -> state.value = VerifyStep.Phone
                    2 -> state.value = VerifyStep.VerifyCode
                    3 -> state.value = VerifyStep.Password
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            26 -> {
                val step = state.value as VerifyStep
                // Stepping is the same as in kind 25.
                when (step.ordinal) {
                    0 -> action()
                    1 -> state.value = VerifyStep.Phone
                    2 -> state.value = VerifyStep.VerifyCode
                    3 -> state.value = VerifyStep.Password
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            27 -> resolveBackTarget(action, state)
            28 -> {
                // The WebView's own history is used first; the action runs only when there is no
                // view or it has nothing to go back to.
                val web = state.value as WebView?
                if (web != null && web.canGoBack()) web.goBack() else action()
            }
            else -> if (!(state.value as Boolean)) action()
        }
    }
}
