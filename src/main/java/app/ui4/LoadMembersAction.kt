package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.User
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The member list before anything loads (MemberLoader reads it first). */
object MemberListDefaults {
    @JvmField val items: List<User> = emptyList()
}

/**
 * MemberLoader's load: the users (GET /api/users) go into [users]; an unsuccessful answer's message or a failure's
 * goes into [error] and the list stays. [loading] is on while the request runs.
 */
class LoadMembersAction(
    private val loading: MutableState<Boolean>,
    private val users: MutableState<List<User>>,
    private val error: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loading.value = true
        error.value = null
        try {
            val response = SessionManager.createAuthApi().getUsers()
            val data = response.data
            if (response.success && data != null) users.value = data else error.value = response.message
        } catch (e: Exception) {
            error.value = e.message
        }
        loading.value = false
    }
}
