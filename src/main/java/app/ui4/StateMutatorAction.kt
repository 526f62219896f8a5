/*
 * Packs many small state updates into one no-argument function object, where kind picks which
 * update invoke applies to the shared MutableState. The updates flip a Boolean, set true, false or
 * null, set VerificationStep.SUCCESS, or toggle one flag in a FriendPermissions copy. Any kind
 * outside 0 to 28 sets false. Kind 5 alone reads instead of writing and returns the value as a
 * Float; every other kind returns Unit. Each cast assumes the state holds the type that kind
 * expects, so a mismatch throws.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import com.belleno.app.data.model.FriendPermissions

class StateMutatorAction(
    private val state: MutableState<Any?>,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> state.value = !(state.value as Boolean)
            1 -> state.value = !(state.value as Boolean)
            2 -> state.value = !(state.value as Boolean)
            3 -> state.value = !(state.value as Boolean)
            4 -> state.value = null
            // For example, a state holding the Int 3 returns 3.0f and the state is left unchanged.
            5 -> return (state.value as Number).toFloat()
            6 -> state.value = true
            7 -> state.value = false
            8 -> state.value = false
            9 -> state.value = VerificationStep.SUCCESS
            10 -> state.value = !(state.value as Boolean)
            11 -> state.value = !(state.value as Boolean)
            12 -> state.value = false
            13 -> state.value = false
            14 -> state.value = false
            15 -> state.value = null
            16 -> state.value = null
            // Each permission kind writes back a copy with one flag inverted, and the state
            // observes that new object as the change.
            17 -> {
                val p = state.value as FriendPermissions
                state.value = p.copy(canChat = !p.canChat)
            }
            18 -> {
                val p = state.value as FriendPermissions
                state.value = p.copy(canVoiceCall = !p.canVoiceCall)
            }
            19 -> {
                val p = state.value as FriendPermissions
                state.value = p.copy(canVideoCall = !p.canVideoCall)
            }
            20 -> {
                val p = state.value as FriendPermissions
                state.value = p.copy(hideMyMoments = !p.hideMyMoments)
            }
            21 -> {
                val p = state.value as FriendPermissions
                state.value = p.copy(hideHisMoments = !p.hideHisMoments)
            }
            22 -> {
                val p = state.value as FriendPermissions
                state.value = p.copy(isBlocked = !p.isBlocked)
            }
            23 -> state.value = false
            24 -> state.value = true
            25 -> state.value = true
            26 -> state.value = false
            27 -> state.value = false
            28 -> state.value = false
            else -> state.value = false
        }
        return Unit
    }
}
