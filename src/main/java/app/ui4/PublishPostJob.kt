package app.ui4

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The car listing's publish request as the coroutine block PublishListingAction launches: publishPost (PublishPost.kt)
 * uploads the picked images, then sends the listing; [saving] clears when it ends.
 */
class PublishPost(
    private val context: Context,
    private val body: java.util.LinkedHashMap<String, Any>,
    private val onDone: () -> Unit,
    private val imageUris: MutableState<List<Uri>>,
    private val saving: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = publishPost(context, body, onDone, imageUris, saving)
}
