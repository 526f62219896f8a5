/*
 * Builds a poster off the main thread on the default dispatcher, using the context and session
 * token, then stores the result into the given state.
 */
package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadAccountDetail(
    private val context: Context,
    private val sessionToken: String
) {
    suspend fun run(result: MutableState<Any?>) {
        val data = withContext(Dispatchers.Default) { SharePosterCreator(context, sessionToken).createPoster() }
        result.value = data
    }
}
