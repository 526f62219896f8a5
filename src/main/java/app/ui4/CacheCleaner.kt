/*
 * Deletes everything in the app's cache directory except two named subfolders, then switches to
 * the main dispatcher to run a follow-up task with the same UI states, context and scope. It can
 * be passed directly as a suspend lambda over a CoroutineScope, and it ignores that argument.
 */
package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CacheCleaner(
    private val context: Context,
    private val loadingLiveData: MutableState<Boolean?>,
    private val errorLiveData: MutableState<String?>,
    private val contentLiveData: MutableState<String?>,
    private val resultLiveData: MutableState<String?>,
    private val progressLiveData: MutableState<Int?>,
    private val scope: CoroutineScope,
) : suspend (CoroutineScope) -> Unit {
    /** As the storage page's click lambda (WalletSyncAction) builds it: a (null) continuation, the status and the four sizes. */
    constructor(
        @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
        loading: MutableState<Boolean?>, error: MutableState<String?>, content: MutableState<String?>,
        result: MutableState<String?>, progress: MutableState<Int?>, context: Context, scope: CoroutineScope,
    ) : this(context, loading, error, content, result, progress, scope)

    override suspend fun invoke(p1: CoroutineScope) = run()

    suspend fun run() {
        // listFiles returns null if the directory cannot be read; then nothing is deleted, but the
        // follow-up task still runs.
        val files = context.cacheDir.listFiles()
        files?.forEach { f ->
            if (f.name != "image_cache" && f.name != "message_cache") {
                // Directories are deleted together with their contents; a failed delete returns
                // false and the loop moves on.
                f.deleteRecursively()
            }
        }
        withContext<Unit>(
            Dispatchers.Main,
            ClearFileCacheTask(null,
                loadingLiveData, errorLiveData, contentLiveData,
                resultLiveData, progressLiveData, context, scope,
            ),
        )
    }
}
