/*
 * Packs many UI event handlers into one no-argument function object. A constructor stores five
 * values plus varArg, and invoke casts those values to whatever types the selected case expects.
 * Most cases launch a job on a CoroutineScope held in first or third, or on the view model's
 * scope, and many of them set MutableState flags synchronously before launching. The four
 * constructors differ only in parameter order and declared types and fill the same fields. A value
 * of the wrong class for the chosen case throws ClassCastException when invoke runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.compose

import H1.a
import P0.c
import P0.j
import W1.B
import W1.a
import androidx.core.content.ContextCompat

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.belleno.app.data.model.BlockListEntry
import com.belleno.app.data.model.LoginDevice
import com.belleno.app.data.model.Message
import com.belleno.app.data.model.MiniappItem
import com.belleno.app.data.model.Moment
import com.belleno.app.data.model.MomentComment
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import screens.ActionEvent
import screens.ActionHost
import screens.BlockListEntryJob
import screens.CallbackJob
import screens.DismissJob
import screens.HostAction
import screens.IntStateAction
import screens.LoginDeviceJob
import screens.MiniappItemJob
import app.ui4.MomentCommentSuspend as MomentCommentJob
import screens.NoticeJob
import screens.ScreenStates
import screens.StateAction
import screens.StateJob
import screens.SubmitJob
import screens.TextCallbackJob
import screens.TextJob
import app.ui.PhoneValidator
import utils.PickerActions
import utils.ScopeStateActions
import viewmodel.PhoneRequestJob
import viewmodel.PhoneViewModel

/**
 * A group of UI callbacks; [varArg] selects which action [invoke] runs with the captured values.
 */
class EventActionRunner : () -> Any? {
    /**
     * Values 0 to 16 each have their own case, and any other value runs the final else case.
     */
    val varArg: Int
    val first: Any?
    val second: Any?
    val fifth: Any?
    val third: Any?
    val payload: Any?

    constructor(first: Any?, second: MutableIntState, fifth: MutableState<*>, third: Any?, payload: Any?, varArg: Int) {
        this.varArg = varArg
        this.first = first
        this.second = second
        this.fifth = fifth
        this.third = third
        this.payload = payload
    }

    override fun invoke(): Any? = when (varArg) {
        // Empty input skips parsing and yields ""; otherwise calendar.j parses the input with
        // pattern.c and the locale, and the InputFormatter formats the result.
        0 -> {
            val textState = fifth as MutableState<*>
            val text: String
            if ((textState.value as W1.y_2).a.B.length > 0) {
                val input = (textState.value as W1.y_2).a.B
                val pattern = third as P0.U_2
                val calendar = second as P0.L_2
                val format = pattern.c
                val locale = payload as Locale
                val parsed = calendar.j(input, format, locale)
                text = (first as InputFormatter).format(parsed, locale)
            } else {
                text = ""
            }
            // The built text goes to S0.i_2.B, and whatever that returns is the result of invoke.
            S0.i_2.B(text)
        }
        1 -> {
            ScopeStateActions.run(
                first as CoroutineScope,
                fifth as MutableState<*>,
                second as MutableState<*>,
                third as MutableState<*>,
                payload as q0.x_2
            )
            Unit
        }
        // The handler receives an ActionEvent carrying the three strings, a null fourth argument
        // and a HostAction built from the host and the optional key.
        2 -> {
            val host = first as ActionHost
            val handler = host.onAction
            val firstValue = second as String
            val secondValue = third as String
            val thirdValue = payload as String
            val key = fifth as String?
            val callback = HostAction(host, key, 0)
            handler.invoke(ActionEvent(firstValue, secondValue, thirdValue, null, callback))
            Unit
        }
        // The counter is stored as 0 and the flag is cleared before DismissJob starts, so both
        // changes take effect even if the job does not.
        3 -> {
            ScreenStates.store(second as MutableIntState, 0)
            (fifth as MutableState<Boolean>).value = false
            val target = payload as e1.r_2<*>
            val requester = third as q0.x_2
            val job = DismissJob(requester, target, null)
            (first as CoroutineScope).launch(block = job)
            Unit
        }
        4 -> {
            // The message content, wrapped by R1.g_2, goes to first, and the state in fifth is
            // cleared before NoticeJob is launched on third.
            val text = R1.g_2((second as Message).content)
            (first as H1.p0_2 as H1.j_2).a(text)
            (fifth as MutableState<Any?>).value = null
            val host = payload as NoticeHost
            val job = NoticeJob(host, null)
            (third as CoroutineScope).launch(block = job)
            Unit
        }
        5 -> {
            val permission = second as String
            if (ContextCompat.checkSelfPermission(first as Context, permission) != 0) {
                (fifth as MutableState<Boolean>).value = true
                (third as e.i_2).launch(permission)
            } else {
                (payload as e.i_2).launch("image/*")
            }
            Unit
        }
        6 -> {
            PickerActions.run(
                first as Context,
                second as e.i_2,
                third as CoroutineScope,
                fifth as MutableState<*>,
                payload as MutableState<*>
            )
            Unit
        }
        7 -> {
            val textState = fifth as MutableState<String>
            // The job starts only when g5.m_2.C rejects the text, the list holds at least two
            // entries and busy is false.
            if (!g5.m_2.C(textState.value)) {
                val listState = second as MutableState<List<*>>
                if (listState.value.size >= 2) {
                    val busy = third as MutableState<Boolean>
                    if (!busy.value) {
                        // busy is set before the launch, so a repeated call while it stays true
                        // does nothing.
                        busy.value = true
                        val submit = payload as Function3<*, *, *, *>
                        val job = SubmitJob(submit, textState, listState, busy, null)
                        (first as CoroutineScope).launch(block = job)
                    }
                }
            }
            Unit
        }
        8 -> {
            val countdown = second as MutableIntState
            // The handler acts only when the countdown is 0 and no send is in progress; a
            // countdown of 30, for example, makes the call a no-op.
            if (countdown.intValue == 0) {
                val sending = fifth as MutableState<Boolean>
                if (!sending.value) {
                    (third as MutableState<Any?>).value = null
                    sending.value = true
                    val phone = (payload as MutableState<String>).value
                    val onCountdown = IntStateAction(countdown, 0)
                    val onFinished = StateAction(sending, 12)
                    val viewModel = first as PhoneViewModel
                    // The request is only started for a valid number.
                    if (PhoneValidator.isValid(phone)) {
                        viewModel.viewModelScope.launch(
                            block = PhoneRequestJob(viewModel, phone, onCountdown, onFinished)
                        )
                    } else {
                        // An invalid number resets sending at once, because no job exists to reset
                        // it.
                        sending.value = false
                    }
                }
            }
            Unit
        }
        9 -> {
            (fifth as MutableState<Boolean>).value = false
            val secondState = payload as MutableState<*>
            val item = second as MiniappItem
            val firstState = third as MutableState<*>
            val job = MiniappItemJob(item, firstState, secondState, null)
            (first as CoroutineScope).launch(block = job)
            Unit
        }
        // The two callbacks go to MomentCommentJob in the order payload, then fifth.
        10 -> {
            val moment = second as Moment
            val comment = third as MomentComment
            val firstCallback = payload as () -> Unit
            val secondCallback = fifth as () -> Unit
            val job = MomentCommentJob(moment, comment, firstCallback, secondCallback, null)
            (first as CoroutineScope).launch(block = job)
            Unit
        }
        11 -> {
            // Cases 11, 12 and 15 set busy to true before launching their job.
            val busy = fifth as MutableState<Boolean>
            busy.value = true
            val resultState = second as MutableState<Any?>
            // The result state is cleared before TextJob starts, so the previous result is gone
            // even while the job runs.
            resultState.value = null
            val text = third as String
            val otherState = payload as MutableState<*>
            val job = TextJob(text, otherState, resultState, busy, null)
            (first as CoroutineScope).launch(block = job)
            Unit
        }
        12 -> {
            val busy = fifth as MutableState<Boolean>
            busy.value = true
            val text = second as String
            val otherState = third as MutableState<*>
            val callback = payload as Function1<*, *>
            val job = TextCallbackJob(text, otherState, callback, busy, null)
            (first as CoroutineScope).launch(block = job)
            Unit
        }
        // Cases 13 and 14 hand the same argument layout (entry or device, Context, two states) to
        // their jobs.
        13 -> {
            val entry = second as BlockListEntry
            val secondState = payload as MutableState<*>
            val context = third as Context
            val firstState = fifth as MutableState<*>
            val job = BlockListEntryJob(entry, context, firstState, secondState, null)
            (first as CoroutineScope).launch(block = job)
            Unit
        }
        14 -> {
            val device = second as LoginDevice
            val secondState = payload as MutableState<*>
            val context = third as Context
            val firstState = fifth as MutableState<*>
            val job = LoginDeviceJob(device, context, firstState, secondState, null)
            (first as CoroutineScope).launch(block = job)
            Unit
        }
        15 -> {
            val busy = fifth as MutableState<Boolean>
            busy.value = true
            val onDone = third as () -> Unit
            val otherState = payload as MutableState<*>
            val callback = second as Function1<*, *>
            val job = CallbackJob(callback, onDone, otherState, busy, null)
            (first as CoroutineScope).launch(block = job)
            Unit
        }
        16 -> {
            (fifth as MutableState<Boolean>).value = false
            // The Number values are narrowed: a stored 3.7 becomes the count 3, and the same value
            // becomes the amount 3.7.
            val count = ((second as MutableState<*>).value as Number).toInt()
            val amount = ((third as MutableState<*>).value as Number).toDouble()
            val note = (payload as MutableState<*>).value as String?
            (first as (Int, Double, String?) -> Any?).invoke(count, amount, note)
            Unit
        }
        else -> {
            val active = fifth as MutableState<Boolean>
            // StateJob is launched only while active is true and running is false.
            if (active.value) {
                val running = second as MutableState<Boolean>
                if (!running.value) {
                    val counter = third as MutableIntState
                    val otherState = payload as MutableState<*>
                    val job = StateJob(running, counter, otherState, active, null)
                    (first as CoroutineScope).launch(block = job)
                }
            }
            Unit
        }
    }

    /**
     * This overload accepts fifth as a MutableState in second position; the fields are the same as
     * in the other constructors.
     */
    constructor(first: Any?, fifth: MutableState<*>, second: Any?, third: Any?, payload: Any?, varArg: Int) {
        this.varArg = varArg
        this.first = first
        this.fifth = fifth
        this.second = second
        this.third = third
        this.payload = payload
    }

    constructor(first: Any?, second: Any?, third: Any?, fifth: MutableState<*>, payload: Any?, varArg: Int) {
        this.varArg = varArg
        this.first = first
        this.second = second
        this.third = third
        this.fifth = fifth
        this.payload = payload
    }

    /**
     * In this overload every value except varArg is untyped, and fifth comes last.
     */
    constructor(first: Any?, second: Any?, third: Any?, payload: Any?, fifth: Any?, varArg: Int) {
        this.varArg = varArg
        this.first = first
        this.second = second
        this.third = third
        this.payload = payload
        this.fifth = fifth
    }
}
