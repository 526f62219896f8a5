/*
 * Asks an authenticated API to favorite the item with itemId and writes the answer into
 * favoriteState. create copies the captured id and state into a new instance bound to a fresh
 * continuation, and invoke starts that instance. invokeSuspend then runs as a label-driven state
 * machine: label 0 issues the call, and label 1 receives the resumed result. Both paths end in the
 * same response handling, and any exception returns Unit with the state unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui4

import androidx.compose.runtime.MutableState
import com.belleno.app.data.model.ApiResponse
import app.network.SessionManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class FavoriteStatusLoader(
    @JvmField val itemId: Int,
    @JvmField val favoriteState: MutableState<Boolean>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Resume point of the state machine: 0 before the call, 1 once it has been issued; any other
     * value makes invokeSuspend throw.
     */
    @JvmField
    var label: Int = 0

    override fun create(obj: Any?, completion: Continuation<*>): Continuation<Unit> {
        return FavoriteStatusLoader(itemId, favoriteState, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as FavoriteStatusLoader).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coro = COROUTINE_SUSPENDED

        val outcome: Any? = when (label) {
            0 -> {
                result.getOrThrow()
                try {
                    // The label is set before the call so that, if the call suspends and later
                    // resumes this object, invokeSuspend continues in the result branch instead of
                    // calling again.
                    label = 1

                    val response = (app.network.ApiService::favoriteHotel as (Any?, Int, Continuation<Any?>) -> Any?)(SessionManager.createAuthApi(), itemId, this)
                    // COROUTINE_SUSPENDED means the result will arrive through a later resume, so
                    // control goes back to the caller here.
                    if (response === coro) return coro
                    response
                } catch (_: Exception) {
                    return Unit
                }
            }

            1 -> try {
                result.getOrThrow()
            } catch (_: Exception) {
                return Unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        try {
            val apiResponse = outcome as ApiResponse<*>
            // A response whose success flag is false leaves favoriteState as it was.
            if (!apiResponse.success) return Unit

            // With data {isFavorite=false} the state becomes false; with null data or no such key,
            // a true state becomes false.
            val payload = apiResponse.data as Map<*, *>?
            val favorite = payload?.get("isFavorite") as Boolean?
            // Without a flag in the response the current state is toggled.
            favoriteState.value = favorite ?: !favoriteState.value
        } catch (_: Exception) {
            // Keep the current state when the response cannot be read.
        }

        return Unit
    }
}
