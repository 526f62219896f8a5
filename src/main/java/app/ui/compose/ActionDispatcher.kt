/*
 * Runs one of nineteen small UI actions from a single invoke, chosen by the integer selector, with
 * the four untyped constructor values cast to whatever that branch needs. Branches either write
 * Compose state directly, start Android activities, or pass a coroutine scope and a job object to
 * j5.v_2.t. Each cast assumes the caller put the matching types in the matching slots for that
 * selector, so a wrong pairing fails with a ClassCastException when invoke runs, not when the
 * instance is built.
 */
package app.ui.compose

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavController
import app.chat.CallViewModel
import app.chat.ChatViewModel
import app.chat.MessageCacheViewModel
import app.navigation2.NavGraphBuilderAction
import app.network.ApiService
import app.store.ItemStore
import app.ui3.ContextTaskJob
import app.ui4.AddToCartCoroutine
import app.ui4.ApiCallJob
import app.ui4.ContextLoadJob
import app.ui4.SelectedItemsJob
import app.ui4.parseDate
import com.belleno.app.MainActivity
import com.belleno.app.data.model.Message
import com.belleno.app.data.model.ShopProduct
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

// Several small UI actions share this class; [inner] selects which one runs.
class ActionDispatcher(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val inner: Int,
) : Function0<Unit> {
    /**
     * The casts to MutableState, SnapshotStateList and function types cannot be checked at runtime
     * for their type arguments, so only the outer type is verified here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Selectors 0 to 18 have their own branch; any other value, negative ones included, falls
        // to the else branch.
        when (inner) {
            0 -> {
                // Selector 0 copies the three values in second, third and fourth into fields f, g
                // and d of the object in first.
                val offsetState = second as g0.k0_2
                val sheetState = first as O0.e5_2
                sheetState.f = offsetState
                sheetState.g = third as g0.k0_2
                sheetState.d = fourth as g0.k0_2
            }
            1 -> {
                // Selector 1 takes a special path only when the current value is Expanded and the
                // anchor map also has a PartiallyExpanded key; then it starts two jobs and returns
                // without calling the fourth callback.
                val sheetState = first as O0.e5_2
                val value = sheetState.e.g.value as O0.f5_2
                val expanded = O0.f5_2.Expanded
                val scope = second as kotlinx.coroutines.CoroutineScope
                if (value == expanded) {
                    val anchors = sheetState.e.d()
                    val partiallyExpanded = O0.f5_2.PartiallyExpanded
                    if ((anchors.a as Map<*, *>).containsKey(partiallyExpanded)) {
                        val animatable = third as g0.d_2
                        j5.v_2.t(scope, null, null, O0.I3_2(animatable, null), 3)
                        j5.v_2.t(scope, null, null, O0.J3_2(sheetState, null), 3)
                        return
                    }
                }
                // In every other case a single job is started, and the nullable callback in fourth
                // is wrapped and attached to the returned object through its j member.
                val job = j5.v_2.t(scope, null, null, O0.K3_2(sheetState, null), 3)
                val onHidden = fourth as (() -> Unit)?
                job.j(J0.s0_2(onHidden, 2))
            }
            2 -> {
                // Selector 2 prefers the callback; only without one does it check the state in
                // second and, when b() is true, start a job and reset the flag in fourth to false.
                val callback = first as (() -> Unit)?
                if (callback == null) {
                    val tooltipState = second as O0.X6
                    if (tooltipState.b()) {
                        val hideJob = P0.x_2(tooltipState, null)
                        j5.v_2.t(third as kotlinx.coroutines.CoroutineScope, null, null, hideJob, 3)
                        (fourth as MutableState<Boolean>).value = false
                    }
                } else {
                    callback.invoke()
                }
            }
            3 -> {
                // Selector 3 rebuilds the stored animation only when the initial or target value
                // differs from what is already held, so repeated calls with the same pair change
                // nothing.
                val animation = second as g0.G_2
                val previousInitial = animation.A
                val initial = first as Float
                // Boxed Float.equals compares bit patterns, so NaN matches NaN here while 0.0f and
                // -0.0f count as different.
                val sameInitial = initial.equals(previousInitial)
                val target = third as Float
                if (!sameInitial || !target.equals(animation.B)) {
                    animation.A = initial
                    animation.B = target
                    val spec = fourth as g0.F_2
                    val converter = g0.e_2.j
                    animation.H = g0.r0_2(spec, converter, initial, target, null)
                    animation.Q.b.value = true
                    animation.L = false
                    animation.M = true
                }
            }
            4 -> {
                // Selector 4 runs the callback if present; otherwise it builds a ContextTaskJob
                // from the context in third and the text in fourth.
                val callback = first as (() -> Unit)?
                if (callback != null) {
                    callback.invoke()
                } else {
                    val text = fourth as String?
                    val context = third as Context?
                    val taskJob = ContextTaskJob(null, context, text)
                    j5.v_2.t(second as kotlinx.coroutines.CoroutineScope, null, null, taskJob, 3)
                }
            }
            5 -> {
                val chatViewModel = first as ChatViewModel
                // Selector 5 replaces the cache contents only when restored items exist; a null
                // result leaves the cache as it is.
                val restored = chatViewModel.restoredItems()
                val cache = third as MessageCacheViewModel
                if (restored != null) {
                    cache.items.clear()
                    cache.items.addAll(restored)
                }
                // The cache is refilled before navigation and before bind, so the view model is
                // bound to the restored list.
                val builder = NavGraphBuilderAction(23)
                (second as NavController).navigate("main", builder)
                chatViewModel.bind(cache)
                chatViewModel.refresh()
                val activity = fourth as MainActivity?
                activity?.refreshMain()
            }
            6 -> {
                (second as MutableState<Boolean>).value = false
                // Selector 6 clears the flag in second first, then starts a job over the store and
                // the selected ids.
                val selectedIds = fourth as SnapshotStateList<Int>
                val store = third as ItemStore
                val job = SelectedItemsJob(store, selectedIds, null)
                j5.v_2.t(first as kotlinx.coroutines.CoroutineScope, null, null, job, 3)
            }
            7 -> {
                // Selector 7 stores the message, which may be null, sets the boolean flag and
                // clears the fourth state.
                val message = first as Message?
                (second as MutableState<Message?>).value = message
                (third as MutableState<Boolean>).value = true
                (fourth as MutableState<Any?>).value = null
            }
            8 -> {
                (third as MutableState<Boolean>).value = true
                // Selector 8 leaves exactly one selected id, the id of the given message.
                val selectedIds = first as SnapshotStateList<Int>
                selectedIds.clear()
                selectedIds.add((second as Message).id)
                (fourth as MutableState<Any?>).value = null
            }
            9 -> {
                // Selector 9 opens a map chooser only when both latitude and longitude are
                // non-null.
                val label = third as String?
                val context = fourth as Context?
                val latitude = first as Double?
                if (latitude != null) {
                    val longitude = second as Double?
                    if (longitude != null) {
                        try {
                            // For latitude 1.5, longitude 2.5 and label "A B" the URI becomes
                            // geo:1.5,2.5?q=1.5,2.5(A+B), since URLEncoder turns spaces into plus
                            // signs.
                            val encodedLabel = URLEncoder.encode(label, "UTF-8")
                            val geoUri = Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude($encodedLabel)")
                            val mapsIntent = Intent("android.intent.action.VIEW", geoUri)
                            val chooser = Intent.createChooser(mapsIntent, "\u6253\u5f00\u5730\u56fe")
                            // A null label or context throws inside the try, as does a missing
                            // activity to handle the chooser, and the catch drops it so nothing
                            // opens.
                            context!!.startActivity(chooser)
                        } catch (ignored: Exception) {
                        }
                    }
                }
            }
            10 -> {
                // Selector 10 forwards the number and two strings to the callback only when the
                // number is non-null.
                val number = first as Int?
                if (number != null) {
                    (second as (Int, String?, String?) -> Unit).invoke(number, third as String?, fourth as String?)
                }
            }
            11 -> {
                // Selector 11 formats the picked milliseconds with the default locale and always
                // closes the picker via the fourth flag, even when nothing was picked.
                val selectedMillis: Long? = (first as O0.Y1_2).b()
                if (selectedMillis != null) {
                    val date = Date(selectedMillis)
                    val locale = Locale.getDefault()
                    val formatted = SimpleDateFormat("yyyy-MM-dd", locale).format(date)
                    (second as MutableState<String>).value = formatted
                    val endDateState = third as MutableState<String>
                    val endDate = parseDate(endDateState.value)
                    // If parseDate gives null the end date is left alone; if the end equals or
                    // precedes the chosen day N, it becomes day N plus one.
                    if (endDate != null && !endDate.after(date)) {
                        // Keep the end date at least one day after the chosen date
                        val calendar = Calendar.getInstance()
                        calendar.time = date
                        calendar.add(Calendar.DATE, 1)
                        val nextLocale = Locale.getDefault()
                        endDateState.value = SimpleDateFormat("yyyy-MM-dd", nextLocale).format(calendar.time)
                    }
                }
                (fourth as MutableState<Boolean>).value = false
            }
            12 -> {
                (second as MutableState<Boolean>).value = false
                // Selector 12 clears the flag, copies the current text under the clip label
                // "link", then stores a fixed message in fourth.
                val clipboard = (first as Context).getSystemService("clipboard") as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("link", (third as MutableState<String?>).value))
                (fourth as MutableState<String?>).value = "\u94fe\u63a5\u5df2\u590d\u5236"
            }
            13 -> {
                // Selector 13 creates an ApiCallJob from the service and key, and calls the
                // callback in second directly after the job call within the same invoke.
                val api = third as ApiService
                val key = fourth as String?
                val job = ApiCallJob(api, key, null)
                j5.v_2.t(first as kotlinx.coroutines.CoroutineScope, null, null, job, 3)
                (second as () -> Unit).invoke()
            }
            14 -> {
                // Selector 14 opens an SMS composer with the body as an extra; the status in
                // fourth is set to "sent" only when startActivity returns without throwing, and a
                // null context leaves it unchanged.
                val phoneNumber = first as String?
                val context = second as Context?
                val body = third as String?
                runCatching {
                    val smsUri = Uri.parse("smsto:$phoneNumber")
                    val smsIntent = Intent("android.intent.action.VIEW", smsUri)
                    smsIntent.putExtra("sms_body", body)
                    context!!.startActivity(smsIntent)
                }.onSuccess {
                    (fourth as MutableState<String?>).value = "sent"
                }
            }
            15 -> {
                // Selector 15 hands the context and both states to a ContextLoadJob.
                val resultState = fourth as MutableState<Any?>
                val context = second as Context
                val loadingState = third as MutableState<Any?>
                val job = ContextLoadJob(context, loadingState, resultState, null)
                j5.v_2.t(first as kotlinx.coroutines.CoroutineScope, null, null, job, 3)
            }
            16 -> {
                // Selector 16 sets loading to true before the job starts, and the job receives
                // that same state object.
                val loadingState = second as MutableState<Boolean>
                loadingState.value = true
                val product = third as ShopProduct
                val context = fourth as Context
                val job = AddToCartCoroutine(product, context, loadingState, null)
                j5.v_2.t(first as kotlinx.coroutines.CoroutineScope, null, null, job, 3)
            }
            17 -> {
                // Selector 17 calls proceed only when the flag in second is true; otherwise it
                // raises both flags in third and fourth.
                if ((second as MutableState<Boolean>).value) {
                    (first as CallViewModel).proceed()
                } else {
                    (third as MutableState<Boolean>).value = true
                    (fourth as MutableState<Boolean>).value = true
                }
            }
            18 -> {
                // Selector 18 appends one digit while the code is shorter than six characters; for
                // "12345" plus "6" it sets the clear flag and passes "123456" to the callback, and
                // a code already at six is not changed.
                val digit = first as String?
                val callback = second as (String) -> Unit
                val codeState = third as MutableState<String>
                val clearFlag = fourth as MutableState<Boolean>
                if (codeState.value.length < 6) {
                    codeState.value = StringBuilder(codeState.value).append(digit).toString()
                    if (codeState.value.length == 6) {
                        clearFlag.value = true
                        callback.invoke(codeState.value)
                    }
                }
            }
            else -> {
                // The else branch picks a string by index, 0 for second, 1 for third and any other
                // value for fourth.
                val selectedIndex = (first as MutableIntState).intValue
                if (selectedIndex != 0) {
                    if (selectedIndex != 1) {
                        val s2 = fourth as MutableState<String>
                        // Only a non-empty string is passed to g5.m_2.t and replaced by its
                        // result; an empty one is left as is.
                        if (s2.value.length > 0) {
                            s2.value = g5.m_2.t(s2.value)
                        }
                    } else {
                        // Index 1 applies the same non-empty rule to the string in third.
                        val s1 = third as MutableState<String>
                        if (s1.value.length > 0) {
                            s1.value = g5.m_2.t(s1.value)
                        }
                    }
                } else {
                    // Index 0 applies the same non-empty rule to the string in second.
                    val s0 = second as MutableState<String>
                    if (s0.value.length > 0) {
                        s0.value = g5.m_2.t(s0.value)
                    }
                }
            }
        }
    }
}
