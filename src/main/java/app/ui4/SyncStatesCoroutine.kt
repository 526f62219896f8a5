/*
 * Hands the loading, open and users states plus this coroutine's continuation to
 * HomeComposables.refreshIfStale, which decides whether to suspend or return at once.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.ui.HomeComposables
import com.belleno.app.data.model.User
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal suspend fun syncStatesCoroutine(loading: MutableState<Boolean>, open: MutableState<Boolean>, users: MutableState<List<User?>?>) {
    suspendCoroutineUninterceptedOrReturn<Any?> { HomeComposables.refreshIfStale(loading, open, users, it) }
}
