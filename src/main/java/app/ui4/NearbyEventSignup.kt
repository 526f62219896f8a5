/*
 * Joins a nearby event, then hands the result state and the scope to LaunchStateEffect.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import app.ui.LaunchStateEffect
import com.belleno.app.data.model.NearbyEvent
import kotlinx.coroutines.CoroutineScope

class NearbyEventSignup(
    private val event: NearbyEvent,
    private val scope: CoroutineScope,
    private val resultState: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // A failed join returns early, so LaunchStateEffect is reached only after the join call
        // completes without throwing.
        try { SessionManager.createAuthApi().joinNearbyEvent(event.id) } catch (e: Exception) { return }
        @Suppress("UNCHECKED_CAST") try { LaunchStateEffect(resultState as MutableState<Boolean>, scope) } catch (e: Exception) {}
    }
}
