/*
 * Runs one of four phone-related actions, chosen by kind, as a zero-argument callable. It reads
 * and writes Compose MutableState holders that are passed as star-projected types and cast in each
 * branch. Kinds 1, 2 and the default branch act only while the sending state's numeric value is
 * zero or below. Each of these sets a message from a string resource when the input is unusable,
 * and otherwise launches a block in the given scope.
 */
package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import com.belleno.app.data.model.Group
import com.belleno.app.data.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The suppression covers the per-branch casts. If a state of the wrong type is passed for a kind,
 * it fails with ClassCastException only when invoke runs.
 */
@Suppress("UNCHECKED_CAST")
class PhoneVerifyAction(
    private val kind: Int,
    private val sendingState: MutableState<*>,
    private val userState: MutableState<*>,
    private val messageState: MutableState<*>,
    private val context: Context,
    private val scope: CoroutineScope
) : () -> Unit {
    /**
     * This constructor takes scope first and always selects kind 0.
     */
    constructor(
        scope: CoroutineScope,
        sendingState: MutableState<*>,
        userState: MutableState<*>,
        messageState: MutableState<*>,
        context: Context
    ) : this(0, sendingState, userState, messageState, context, scope)

    override fun invoke() {
        when (kind) {
            0 -> {
                (sendingState as MutableState<Boolean>).value = true
                scope.launch(block = ClearFlagContinuation(userState as MutableState<List<Group>>, messageState as MutableState<Boolean>, sendingState as MutableState<Boolean>, context))
            }
            1 -> {
                // A positive value blocks a new request. For example, 30 ignores the call and 0
                // proceeds.
                if ((sendingState.value as Number).toInt() <= 0) {
                    // Here userState holds a nullable User. A null user, or a null or blank phone,
                    // takes the message branch.
                    val phone = (userState.value as User?)?.phone
                    if (phone.isNullOrBlank()) {
                        (messageState as MutableState<String?>).value = context.getString(2131820616)
                    } else {
                        scope.launch(block = ChangePasswordCodeSender(context, sendingState, messageState))
                    }
                }
            }
            2 -> {
                if ((sendingState.value as Number).toInt() <= 0) {
                    val phone = (userState.value as User?)?.phone
                    if (phone.isNullOrBlank()) {
                        (messageState as MutableState<String?>).value = context.getString(2131820616)
                    } else {
                        scope.launch { changePhoneCountdownCoroutine(sendingState as MutableState<Int>, context, messageState as MutableState<String?>) }
                    }
                }
            }
            else -> {
                if ((sendingState.value as Number).toInt() <= 0) {
                    // In this branch userState holds the raw String rather than a User. For
                    // example, "13812345678" passes the check and "12812345678" fails it.
                    val phone = userState.value as String
                    // mainland mobile number: 11 digits starting with 13-19
                    if (!Regex("^1[3-9]\\d{9}$").matches(phone)) {
                        (messageState as MutableState<String?>).value = context.getString(2131821037)
                    } else {
                        // The send is launched only after the format check passes.
                        scope.launch(block = SendPhoneCodeTask(userState, sendingState, messageState, context))
                    }
                }
            }
        }
    }
}
