/*
 * Fetches the user's level on each invocation and writes it into the shared state only when the
 * response reports success and carries data.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.LevelInfo

class LevelLoader(
    private val levelState: MutableState<LevelInfo?>
) {
    suspend operator fun invoke() {
        try {
            val resp = SessionManager.createAuthApi().getUserLevel()
            // A failed or empty response leaves the previous value, so the state keeps the last
            // known level, or null if none was ever loaded.
            if (resp.success && resp.data != null) {
                levelState.value = resp.data
            }
        } catch (e: Exception) {
            // the level stays unchanged when loading fails
        }
    }
}
