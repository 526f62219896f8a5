package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.Moment
import com.belleno.app.data.model.MusicPost
import kotlinx.coroutines.CoroutineScope

/** SubmitCommentJob (the music post's comment) as a launch block. */
class MusicCommentJob(private val post: MusicPost, private val onSubmitted: () -> Any?, private val inputText: MutableState<String>,
                      private val comments: MutableState<*>, private val isSubmitting: MutableState<Boolean>,
                      @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        SubmitCommentJob(post, { onSubmitted() }, inputText, comments as MutableState<List<Any?>>, isSubmitting)
}

/**
 * A moment's comment: posts the trimmed text, then clears it and calls [onSuccess], or calls
 * [onFailure] when the server refuses or the request fails; sending ends either way.
 */
class SubmitCommentJob(private val moment: Moment, private val onSuccess: () -> Any?, private val onFailure: () -> Any?,
                       private val text: MutableState<String>, private val sending: MutableState<Boolean>,
                       @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val ok = try {
            SessionManager.createAuthApi().commentOnMoment(moment.id, mapOf("content" to text.value.trim())).success
        } catch (e: Exception) {
            false
        }
        if (ok) {
            text.value = ""
            onSuccess()
        } else {
            onFailure()
        }
        sending.value = false
    }
}
