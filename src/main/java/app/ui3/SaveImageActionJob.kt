package app.ui3

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The job LaunchInScopeAction launches: saves the image at imageUrl to the album (SaveImageAction). The continuation
 * argument is the one compiled suspend lambdas take; the launch supplies its own.
 */
class SaveImageAction(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val context: Context,
    private val imageUrl: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = SaveImageAction(context, imageUrl)
}
