package app.ui4

import androidx.compose.runtime.MutableState
import com.belleno.app.data.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The meaning of each state depends on the action. userState is a Boolean flag in actions 0 and 1,
 * a message in action 2, and the User in action 3.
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
     * This constructor always selects action 3.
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
                userState.value = false
                scope.launch { submit(passwordState, confirmState, codeState, messageState) }
            }
            1 -> {
                userState.value = true
                scope.launch { load(passwordState, confirmState, codeState, messageState, userState, scope) }
            }
            2 -> {
                userState.value = ""
                // Both checks run before anything is launched. The first failure writes its
                // message and returns, so register runs only when both checks pass.
                if (passwordState.value != confirmState.value) {
                    userState.value = "两次密码不一致"; return
                }
                // An empty password passes this check. A value that is not a String throws on the
                // cast.
                if ((passwordState.value as String).any { !it.isDigit() }) {
                    userState.value = "密码只能是数字"; return
                }
                scope.launch { register(codeState, passwordState, messageState, userState) }
            }
            3 -> {
                val user = (userState.value as User?)!!
                val password = passwordState.value as String
                confirmState.value = true
                scope.launch { saveUser(user, password, codeState, messageState, passwordState, confirmState) }
            }
            else -> {
                scope.launch { redeem(userState, passwordState, confirmState, codeState, messageState) }
            }
        }
    }
}
