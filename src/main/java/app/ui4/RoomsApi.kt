package app.ui4

import app.network.SessionManager
import com.belleno.app.data.model.ApiResponse
import com.belleno.app.data.model.JoinGroupByInviteResult

/** The group (room) calls as some callers name them: each goes to SessionManager's auth API. */
internal object RoomsApi {
    suspend fun joinGroupByInvite(token: String): ApiResponse<JoinGroupByInviteResult> =
        SessionManager.createAuthApi().joinGroupByInvite(token)
}
