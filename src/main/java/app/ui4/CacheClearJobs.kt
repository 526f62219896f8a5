package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation

// The storage page's clear jobs, as its callers build them: a (null) continuation, the status text,
// the four size texts, the context and the scope; each deletes on the dispatcher it is launched on,
// then tells the result and measures again on the main thread.

/** Clears the image cache (Coil's disk cache, cacheDir/image_cache). */
class ImageCacheCleaner(
    continuation: Continuation<*>?,
    private val status: MutableState<Any?>,
    private val imageSize: MutableState<Any?>,
    private val messageSize: MutableState<Any?>,
    private val otherSize: MutableState<Any?>,
    private val totalSize: MutableState<Any?>,
    private val context: Context,
    private val scope: CoroutineScope,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        java.io.File(context.cacheDir, "image_cache").deleteRecursively()
        withContext<Unit>(Dispatchers.Main, CacheClearTask(null, status, imageSize, messageSize, otherSize, totalSize, context, scope))
    }
}

/** Clears the chat cache (cacheDir/message_cache) and the conversations' stored messages. */
class MessageCacheInit(
    continuation: Continuation<*>?,
    private val status: MutableState<Any?>,
    private val imageSize: MutableState<Any?>,
    private val messageSize: MutableState<Any?>,
    private val otherSize: MutableState<Any?>,
    private val totalSize: MutableState<Any?>,
    private val context: Context,
    private val scope: CoroutineScope,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        java.io.File(context.cacheDir, "message_cache").deleteRecursively()
        app.chat.ChatViewModel.getPrefs()?.let { prefs ->
            val edit = prefs.edit()
            prefs.all.keys.filter { it.startsWith("msg_cache_") }.forEach { edit.remove(it) }
            edit.apply()
        }
        withContext<Unit>(Dispatchers.Main, ChatCacheClearer(null, status, imageSize, messageSize, otherSize, totalSize, context, scope))
    }
}

/** Clears everything under cacheDir; [dialog] is the confirmation dialog's flag, closed when done. */
class AllCacheCleaner(
    private val dialog: MutableState<Any?>,
    private val status: MutableState<Any?>,
    private val imageSize: MutableState<Any?>,
    private val messageSize: MutableState<Any?>,
    private val otherSize: MutableState<Any?>,
    private val totalSize: MutableState<Any?>,
    private val context: Context,
    private val scope: CoroutineScope,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        withContext<Unit>(Dispatchers.Main, CacheClearAction(null, dialog, status, imageSize, messageSize, otherSize, totalSize, context, scope))
    }
}
