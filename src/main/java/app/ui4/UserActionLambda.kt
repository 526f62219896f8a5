/*
 * Bundles five button actions into one no-argument function whose action field picks which one
 * runs. Each branch first sets userState to a marker value, then launches work on the given scope
 * that hands the other states to a private helper. The helpers cast those states to the types
 * their screens expect, so the states passed in must hold those types. The secondary constructor
 * always builds action 3, which reads a User and a message before launching.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import com.belleno.app.data.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The parameter names are generic slots, and each action reads them as the states its helper
 * names, so one slot means different things per action.
 */
class UserActionLambda(
    private val scope: CoroutineScope,
    private val userState: MutableState<Any?>,
    private val passwordState: MutableState<Any?>,
    private val confirmState: MutableState<Any?>,
    private val codeState: MutableState<Any?>,
    private val messageState: MutableState<Any?>,
    private val action: Int,
) : () -> Unit {

    /**
     * Here userState comes first and scope third, unlike the primary constructor; the result is
     * fixed to action 3.
     */
    constructor(
        userState: MutableState<Any?>,
        passwordState: MutableState<Any?>,
        scope: CoroutineScope,
        confirmState: MutableState<Any?>,
        codeState: MutableState<Any?>,
        messageState: MutableState<Any?>,
    ) : this(scope, userState, passwordState, confirmState, codeState, messageState, 3)

    override fun invoke() {
        when (action) {
            0 -> {
                // Action 0 sets userState to false, then launches submit with the other four
                // states as expiry, success, error and loading.
                userState.value = false
                scope.launch { submit(passwordState, confirmState, codeState, messageState) }
            }
            1 -> {
                // Action 1 sets userState to true and passes it to load as the refreshing flag,
                // which load resets once loadNearby returns.
                userState.value = true
                scope.launch { load(passwordState, confirmState, codeState, messageState, userState, scope) }
            }
            2 -> {
                // Action 2 clears the message and checks on the caller's thread. A mismatch with
                // confirmState, or any non-digit, writes an error text and stops without
                // launching. For example "12a4" typed twice fails the digit check, "1234" against
                // "1243" fails the match first, and an empty password passes both.
                userState.value = ""
                if (passwordState.value != confirmState.value) {
                    userState.value = "两次密码不一致"; return
                }
                if ((passwordState.value as String).any { !it.isDigit() }) {
                    userState.value = "密码只能是数字"; return
                }
                scope.launch { register(codeState, passwordState, messageState, userState) }
            }
            3 -> {
                // Action 3 needs a non-null User in userState and a String in passwordState, which
                // becomes the request message. confirmState is set to true as the sending flag
                // before the launch.
                val user = (userState.value as User?)!!
                val password = passwordState.value as String
                confirmState.value = true
                scope.launch { saveUser(user, password, codeState, messageState, passwordState, confirmState) }
            }
            else -> {
                // Any other action value, including 4, runs redeem.
                scope.launch { redeem(userState, passwordState, confirmState, codeState, messageState) }
            }
        }
    }
}

// The five jobs under the names the merged lambda gives them; each hands its untyped states, in the order they come,
// to the screen's own job: 0 the account deactivation, 1 the nearby radar's refresh (the flag is its refreshing),
// 2 the pay password's setting, 3 a friend request, 4 a card's redemption.
@Suppress("UNCHECKED_CAST")
private suspend fun submit(expiresAt: MutableState<Any?>, success: MutableState<Any?>, error: MutableState<Any?>, loading: MutableState<Any?>) =
    kotlinx.coroutines.coroutineScope {
        // coroutineScope gives the action a child scope and makes submit wait until every
        // coroutine started there has finished.
        DeactivateAccountAction(expiresAt as MutableState<String>, success as MutableState<Boolean>, error as MutableState<String?>,
            loading as MutableState<Boolean>).invoke(this)
    }

@Suppress("UNCHECKED_CAST")
private suspend fun load(address: MutableState<Any?>, loading: MutableState<Any?>, users: MutableState<Any?>, events: MutableState<Any?>,
    refreshing: MutableState<Any?>, scope: CoroutineScope) {
    loadNearby(address as MutableState<String>, loading as MutableState<Boolean>,
        users as MutableState<List<com.belleno.app.data.model.NearbyUser>>, events as MutableState<List<com.belleno.app.data.model.NearbyEvent>>, scope)
    // This runs only when loadNearby returns normally; if it throws, the flag stays true.
    refreshing.value = false
}

@Suppress("UNCHECKED_CAST")
private suspend fun register(loading: MutableState<Any?>, password: MutableState<Any?>, success: MutableState<Any?>, error: MutableState<Any?>) =
    kotlinx.coroutines.coroutineScope {
        // codeState arrives as loading, messageState as success and userState as error, while
        // passwordState keeps its meaning.
        ChangePasswordAction2(loading as MutableState<Boolean>, password as MutableState<String>, success as MutableState<Boolean>,
            error as MutableState<String?>).invoke(this)
    }

@Suppress("UNCHECKED_CAST")
private suspend fun saveUser(user: User, message: String, requestSucceeded: MutableState<Any?>, isSending: MutableState<Any?>,
    messageInput: MutableState<Any?>, isLoading: MutableState<Any?>) =
    FriendRequestSender2(user, message, requestSucceeded as MutableState<Boolean>, isSending as MutableState<Boolean>,
        messageInput as MutableState<String>, isLoading as MutableState<Boolean>)

/**
 * userState arrives as busy, passwordState as code, confirmState as result, codeState as message
 * and messageState as showResult.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun redeem(busy: MutableState<Any?>, code: MutableState<Any?>, result: MutableState<Any?>, message: MutableState<Any?>,
    showResult: MutableState<Any?>) =
    RedeemCodeAction(busy as MutableState<Boolean>, code as MutableState<String>, result as MutableState<Boolean>,
        message as MutableState<String>, showResult as MutableState<Boolean>)
