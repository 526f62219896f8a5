/*
 * Marks moments as read, then loads the moments cover from the user profile and pushes it into
 * both the UI states and MomentsCoverCache. It fetches again only while the cache is not marked
 * loaded.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import cache.MomentsCoverCache
import com.belleno.app.data.model.ApiResponse
import com.belleno.app.data.model.User
import kotlinx.coroutines.CoroutineScope

class MomentsCoverLoader(
    private val coverState: MutableState<String>,
    private val coverTypeState: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Failure to mark moments as read is ignored
        try { SessionManager.createAuthApi().markMomentsRead() } catch (e: Exception) {}
        // Marking as read above runs on every call; only the profile fetch is skipped once the
        // cache is loaded.
        if (MomentsCoverCache.loaded) return
        val res: ApiResponse<User> = try {
            SessionManager.createAuthApi().getProfile()
        } catch (e: Exception) { return }
        try {
            if (res.success && res.data != null) {
                SessionManager.saveUser(res.data!!)
                val cover = res.data!!.momentsCover ?: ""
                val type = res.data!!.momentsCoverType ?: ""
                coverState.value = cover
                coverTypeState.value = type
                MomentsCoverCache.cover = cover
                MomentsCoverCache.coverType = type
                // This flag is set last, so a failed fetch or an unsuccessful response leaves the
                // cache unloaded and the next call tries again. Missing cover fields become empty
                // strings.
                MomentsCoverCache.loaded = true
            }
        } catch (e: Exception) {}
    }
}
