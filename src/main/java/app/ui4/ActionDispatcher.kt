/*
 * Packs the data for one of five UI click handlers into a single no-argument function object and
 * runs the matching handler when invoked: login, opening or downloading a file, the password reset
 * steps, submitting a job report, and changing the bound phone number. Each public constructor
 * fixes the stage code and maps its own parameters onto four state slots and five argument slots,
 * so the casts in invoke line up with the constructor that built the object. Invoke reads Compose
 * state values at click time, writes error text or flags back into those states, and starts
 * network work by launching coroutines on a passed scope or the view model's scope.
 */
package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.lifecycle.viewModelScope
import app.chat.AuthViewModel
import app.chat.ResetPasswordAction
import app.chat.SendCodeAction
import app.chat.verifyCodeLogin
import app.network.SessionManager
import app.ui.FilePreview
import app.ui.PhoneValidator
import app.ui.setFlag
import com.belleno.app.R
import com.belleno.app.data.model.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File
import java.util.regex.Pattern

class ActionDispatcher : () -> Unit {
    /**
     * Selects the branch of invoke; the constructors set 0, 1, 2, 3 or 4, and invoke handles 4 in
     * its else branch.
     */
    private val stage: Int
    /**
     * The slots are typed Any? so one field set fits every constructor, and each branch casts a
     * slot back to the type its constructor stored; arg0, for example, holds a CountryCode in
     * stage 0, a String in stage 1, a MutableIntState in stage 2, a CoroutineScope in stage 3 and
     * a Context in stage 4.
     */
    private val state0: Any?
    private val state1: Any?
    private val state2: Any?
    private val state3: Any?
    private val arg0: Any?
    private val arg1: Any?
    private val arg2: Any?
    private val arg3: Any?
    private val arg4: Any?

    private constructor(
        stage: Int,
        state0: Any?,
        state1: Any?,
        state2: Any?,
        state3: Any?,
        arg0: Any?,
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
    ) {
        // Stores every slot exactly as passed; the public constructors decide which of their
        // parameters lands in which slot, and that order differs from their own parameter order.
        this.stage = stage
        this.state0 = state0
        this.state1 = state1
        this.state2 = state2
        this.state3 = state3
        this.arg0 = arg0
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg4 = arg4
    }

    /**
     * Stage 2, password reset: arg0 holds the int state that is set to 60 once a code is sent,
     * arg1 the view model, and state4 to state6 land in arg2 to arg4, read as the new password,
     * its confirmation and the SMS code.
     */
    constructor(
        arg0: MutableIntState,
        state0: MutableState<Any?>,
        state1: MutableState<Any?>,
        state2: MutableState<Any?>,
        state3: MutableState<Any?>,
        state4: MutableState<Any?>,
        state5: MutableState<Any?>,
        state6: MutableState<Any?>,
        vm: AuthViewModel,
    ) : this(2, state0, state1, state2, state3, arg0, vm, state4, state5, state6) {
    }

    /**
     * Stage 0, login: arg0 is the country whose dial code prefixes the phone, arg1 the view model,
     * state4 and state5 become arg2 and arg3 (password and SMS code), and the last parameter
     * becomes arg4, used as the account in the third login mode.
     */
    constructor(
        arg0: CountryCode,
        arg1: AuthViewModel,
        state0: MutableState<Any?>,
        state1: MutableState<Any?>,
        state2: MutableState<Any?>,
        state3: MutableState<Any?>,
        state4: MutableState<Any?>,
        state5: MutableState<Any?>,
        arg2: MutableState<Any?>,
    ) : this(0, state0, state1, state2, state3, arg0, arg1, state4, state5, arg2) {
    }

    /**
     * Stage 3, job report: the Context is stored last, in arg4, while the scope and the job take
     * arg0 and arg1.
     */
    constructor(
        arg0: CoroutineScope,
        arg1: Job,
        arg4: Context,
        state0: MutableState<Any?>,
        state1: MutableState<Any?>,
        state2: MutableState<Any?>,
        state3: MutableState<Any?>,
        arg2: MutableState<Any?>,
        arg3: MutableState<Any?>,
    ) : this(3, state0, state1, state2, state3, arg0, arg1, arg2, arg3, arg4) {
    }

    /**
     * Stage 1, file open: state0 holds the cached file, arg2 the raw file address, arg3 the scope
     * used for the download, and the two other strings go to arg0 and arg4 and are only passed on.
     */
    constructor(
        state0: MutableState<Any?>,
        arg0: String,
        arg1: Context,
        state1: MutableState<Any?>,
        arg2: String,
        arg3: CoroutineScope,
        state2: MutableState<Any?>,
        arg4: String,
        state3: MutableState<Any?>,
    ) : this(1, state0, state1, state2, state3, arg0, arg1, arg2, arg3, arg4) {
    }

    /**
     * Stage 4, phone change: the completion callback is stored in arg4 and handed on to
     * ChangePhoneAction.
     */
    constructor(
        arg0: Context,
        arg1: CoroutineScope,
        state0: MutableState<Any?>,
        state1: MutableState<Any?>,
        state2: MutableState<Any?>,
        state3: MutableState<Any?>,
        arg4: () -> Unit,
        arg2: MutableState<Any?>,
        arg3: MutableState<Any?>,
    ) : this(4, state0, state1, state2, state3, arg0, arg1, arg2, arg3, arg4) {
    }

    override fun invoke() {
        when (this.stage) {
            0 -> {
                // When readBoolean of state0 gives false nothing is sent; state1 is set to true
                // instead.
                if (!readBoolean(this.state0 as MutableState<Any?>)) {
                    (this.state1 as MutableState<Any?>).value = true
                } else {
                    // The chosen country's dial code is combined with the number typed into
                    // state2; modes 0 and 1 use this result, while mode 2 sends arg4 as typed.
                    var phone = formatPhoneNumber((this.arg0 as CountryCode).dialCode, ((this.state2 as MutableState<Any?>).value) as String)
                    val phoneNum = phone

                    val logStep = (this.state3 as MutableState<Any?>).value
                    // Branches on the LoginMode ordinal: 0 logs in with the password, 1 with an
                    // SMS code, 2 with the arg4 account and the password.
                    when ((logStep as LoginMode).ordinal) {
                        0 -> (this.arg1 as AuthViewModel).login(phoneNum, (this.arg2 as MutableState<Any?>).value as String)
                        1 -> {
                            val smsCode = (this.arg3 as MutableState<Any?>).value as String
                            // Phone and code must both be non-blank; otherwise the click does
                            // nothing and sets no error.
                            if (!phoneNum.isBlank() && !smsCode.isBlank()) {
                                val authViewModel = this.arg1 as AuthViewModel
                                val viewModelScope = authViewModel.viewModelScope
                                // Phone and code are captured as values now, so edits made after
                                // the click do not change the request.
                                val smsCodeLogin: suspend (CoroutineScope) -> Unit = { authViewModel.verifyCodeLogin(phoneNum, smsCode) }
                                viewModelScope.launch(block = smsCodeLogin)
                            }
                        }
                        2 -> (this.arg1 as AuthViewModel).login((this.arg4 as MutableState<Any?>).value as String, (this.arg2 as MutableState<Any?>).value as String)
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            1 -> {
                // A file already held in state0 is opened directly and no download starts.
                if ((this.state0 as MutableState<File?>).value != null) {
                    val file = (this.state0 as MutableState<File?>).value
                    FilePreview.openFileWithSystem((this.arg0 as String), (this.arg1 as Context), (this.state1 as MutableState<Any?>), file!!)
                } else {
                    // The address is resolved only when no cached file exists; a blank result
                    // writes an error into state1 and starts nothing.
                    val url = SessionManager.resolveImageUrl(this.arg2 as String)
                    if (url.isBlank()) {
                        (this.state1 as MutableState<Any?>).value = "文件地址无效"
                    } else {
                        (this.state2 as MutableState<Any?>).value = true
                        (this.state1 as MutableState<Any?>).value = null
                        // The flag in state2 is raised and the old error cleared before launching,
                        // and the job receives the state objects themselves rather than their
                        // current values.
                        val job: suspend (CoroutineScope) -> Unit = { downloadFileJob(
                            (this.arg1 as Context),
                            this.arg4 as String,
                            url,
                            (this.state3 as MutableState<Any?>),
                            (this.state0 as MutableState<File?>) as MutableState<Any?>,
                            (this.state2 as MutableState<Any?>),
                            (this.arg0 as String),
                            (this.state1 as MutableState<Any?>)
                        ) }
                        (this.arg3 as CoroutineScope).launch(block = job)
                    }
                }
            }
            2 -> {
                (this.state0 as MutableState<Any?>).value = null
                // Both the local error in state0 and the view model's error are cleared on each
                // click, so no stale message remains from an earlier step.
                val authViewModel = this.arg1 as AuthViewModel
                authViewModel.setErrorMessage(null)

                val step = (this.state1 as MutableState<Any?>).value
                // Step ordinals: 0 sends the code, 1 moves to the new password step, 2 submits the
                // reset; no other ordinal has a branch.
                when ((step as VerificationStep).ordinal) {
                    0 -> {
                        (this.state2 as MutableState<Any?>).value = true
                        // state2 is set here and cleared again below when the phone check fails and
                        // no code is sent.
                        val defaultRegionLogType = (this.state3 as MutableState<Any?>).value as String
                        val targetType = this.arg0 as MutableIntState
                        // Handed to SendCodeAction; it sets the int state to 60 and moves the step
                        // to CODE.
                        val codeSentAction = { targetType.intValue = 60; (this.state1 as MutableState<Any?>).value = VerificationStep.CODE }
                        val logSetStep = this.state2 as MutableState<Any?>
                        // Second callback for SendCodeAction; it builds a StateMutatorAction over
                        // state2 with code 8 and runs it at once.
                        val clickAction: () -> Unit = { StateMutatorAction(logSetStep, 8)() }
                        if (PhoneValidator.isValid(defaultRegionLogType)) {
                            val scope = authViewModel.viewModelScope
                            val sendCodeAction = SendCodeAction(authViewModel, defaultRegionLogType, codeSentAction, clickAction)
                            scope.launch(block = sendCodeAction)
                        } else {
                            logSetStep.value = false
                        }
                    }
                    // Moves straight to the new password step; the code is checked only in step 2,
                    // and only for being non-blank.
                    1 -> {
                        (this.state1 as MutableState<Any?>).value = VerificationStep.NEW_PWD
                    }
                    2 -> {
                        val password = (this.arg2 as MutableState<Any?>).value as String
                        val confirmPassword = (this.arg3 as MutableState<Any?>).value as String
                        // A mismatch sets the error and stops; the phone, code and length checks
                        // below run only when both entries are equal.
                        if (password != confirmPassword) {
                            (this.state0 as MutableState<Any?>).value = "两次密码不一致"
                        } else {
                            val formatPhone = (this.state3 as MutableState<Any?>).value as String
                            val smsCode = (this.arg4 as MutableState<Any?>).value as String
                            val newPassword = (this.arg2 as MutableState<Any?>).value as String
                            // Handed to ResetPasswordAction; it builds a StateMutatorAction over
                            // the step state with code 9 and runs it.
                            val dispatch: () -> Unit = { StateMutatorAction(this.state1 as MutableState<Any?>, 9)() }
                            if (PhoneValidator.isValid(formatPhone) && !smsCode.isBlank()) {
                                val length = newPassword.length
                                // Accepts 6 to 20 characters: a 20 character password passes,
                                // while 5 or 21 characters fail, and a failed check starts nothing
                                // and sets no error.
                                if (length >= 6 && length < 21) {
                                    val scope = authViewModel.viewModelScope
                                    val resetPasswordAction = ResetPasswordAction(authViewModel, formatPhone, smsCode, newPassword, dispatch)
                                    scope.launch(block = resetPasswordAction)
                                }
                            }
                        }
                    }
                }
            }
            3 -> {
                // Casts every slot to the type submitJobReportCoroutine takes and launches it on
                // the passed scope, so the click returns at once.
                val submitJobCoroutine: suspend (CoroutineScope) -> Unit = { submitJobReportCoroutine(
                    (this.arg4 as Context),
                    (this.state0 as MutableState<Boolean>),
                    (this.arg1 as Job),
                    (this.state1 as MutableState<String>),
                    (this.state2 as MutableState<String>),
                    (this.state3 as MutableState<List<String?>>),
                    (this.arg2 as MutableState<Boolean>),
                    (this.arg3 as MutableState<String?>)
                ) }
                (this.arg0 as CoroutineScope).launch(block = submitJobCoroutine)
            }
            else -> {
                // The checks run in order, empty number, number format, then empty code, and the
                // first failure ends the branch.
                if (((this.state0 as MutableState<Any?>).value as String).isBlank()) {
                    (this.state1 as MutableState<Any?>).value = (this.arg0 as Context).getString(R.string.i4_input_new_phone)
                } else {
                    // Requires 11 digits: a 1, then 3 to 9, then nine more digits; 13812345678
                    // passes, while 12812345678 or a 10 digit number fails.
                    if (!Pattern.compile("^1[3-9]\\d{9}$").matcher((this.state0 as MutableState<Any?>).value as String).matches()) {
                        (this.state1 as MutableState<Any?>).value = (this.arg0 as Context).getString(R.string.i4_invalid_phone)
                    } else {
                        if (((this.state2 as MutableState<Any?>).value as String).isBlank()) {
                            // With a valid number but no code, only the flag in state3 is set and
                            // nothing is sent.
                            setFlag((this.state3 as MutableState<Boolean>), true)
                        } else {
                            // The change is sent only with a valid number and a non-blank code;
                            // arg3 supplies the user state and arg4 the completion callback.
                            val changePhoneAction = ChangePhoneAction(
                                (this.arg0 as Context),
                                this.arg4 as () -> Unit,
                                (this.state0 as MutableState<String>),
                                (this.state2 as MutableState<String>),
                                (this.arg2 as MutableState<String>),
                                (this.state1 as MutableState<String?>),
                                (this.arg3 as MutableState<com.belleno.app.data.model.User?>)
                            )
                            (this.arg1 as CoroutineScope).launch(block = changePhoneAction)
                        }
                    }
                }
            }
        }
    }
}
