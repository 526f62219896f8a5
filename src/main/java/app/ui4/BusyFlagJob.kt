package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import app.ui.formatFileSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The storage page's measuring job as WalletSyncAction (kind 0) launches it: the four cache sizes (image, chat,
 * other files, total) measured off the main thread into their texts; [busy], raised by the caller, is lowered when done.
 */
class BusyFlagJob(
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val imageSize: MutableState<Any?>,
    private val messageSize: MutableState<Any?>,
    private val otherSize: MutableState<Any?>,
    private val totalSize: MutableState<Any?>,
    private val busy: MutableState<Any?>,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val total = mutableLongStateOf(0L); val message = mutableLongStateOf(0L)
        val image = mutableLongStateOf(0L); val other = mutableLongStateOf(0L)
        try {
            withContext(Dispatchers.IO) { CacheSizeLoader(context, total, message, image, other).load() }
            imageSize.value = formatFileSize(image.longValue)
            messageSize.value = formatFileSize(message.longValue)
            otherSize.value = formatFileSize(other.longValue)
            totalSize.value = formatFileSize(total.longValue)
        } finally {
            busy.value = false
        }
    }
}
