package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** The job form's publish request (PublishJobAction) as the coroutine block it launches: publishPost with the form's body. */
class PublishPostTask(
    private val body: MutableMap<String, Any>,
    private val context: Context,
    private val onPublished: () -> Unit,
    private val publishing: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = publishPost(LinkedHashMap(body), context, onPublished, publishing)
}
