package app.ui4

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.network.SessionManager
import app.util.createFilePart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * UriPickHandler's jobs. Each upload reads the picked file, sends it to the upload endpoint and puts the answered
 * url into [state] (null when it fails); loading ends on every path.
 */
private suspend fun uploadPicked(context: Context, uri: Uri, fileName: String, mimeType: String): String? {
    val bytes = withContext(Dispatchers.IO) { context.contentResolver.openInputStream(uri)?.use { it.readBytes() } } ?: return null
    val type = context.contentResolver.getType(uri) ?: mimeType
    val response = SessionManager.createAuthApi().uploadFile(createFilePart(fileName, bytes.toRequestBody(type.toMediaTypeOrNull())))
    return if (response.success) response.data?.get("url")?.toString() else null
}

private suspend fun uploadInto(context: Context, uri: Uri, fileName: String, mimeType: String, loading: MutableState<Boolean>, state: MutableState<String?>): String? {
    val url = try { uploadPicked(context, uri, fileName, mimeType) } catch (e: Exception) { null }
    state.value = url
    loading.value = false
    return url
}

/** A picture for the wallet (e.g. a transfer receipt). */
class UploadWalletImageJob(private val context: Context, private val uri: Uri, private val loading: MutableState<Boolean>, private val state: MutableState<String?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { uploadInto(context, uri, "wallet.jpg", "image/jpeg", loading, state) }
}

/** A new avatar: uploaded, then saved as the signed-in user's avatar. */
class UploadAvatarJob(private val context: Context, private val uri: Uri, private val loading: MutableState<Boolean>, private val state: MutableState<String?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val url = uploadInto(context, uri, "avatar.jpg", "image/jpeg", loading, state) ?: return
        try {
            val response = SessionManager.createAuthApi().updateProfile(mapOf("avatar" to url))
            response.data?.let { SessionManager.saveUser(it) }
        } catch (e: Exception) {
            // the url stays in state; the profile keeps its old avatar
        }
    }
}

/** An audio file: uploaded, its url is the one the player and the message use. */
class ResolveAudioUrlJob(private val context: Context, private val uri: Uri, private val loading: MutableState<Boolean>, private val state: MutableState<String?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { uploadInto(context, uri, "audio.m4a", "audio/mp4", loading, state) }
}

/** A picture. */
class UploadImageJob(private val context: Context, private val uri: Uri, private val loading: MutableState<Boolean>, private val state: MutableState<String?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { uploadInto(context, uri, "image.jpg", "image/jpeg", loading, state) }
}

/** The entered pay password, checked by the server: state is null when it is right, else the server's message. */
class SubmitPasswordJob(private val password: String, private val context: Context, private val loading: MutableState<Boolean>, private val state: MutableState<String?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loading.value = true
        try {
            val response = SessionManager.createAuthApi().verifyPayPassword(
                SessionManager.generateRandomId(), SessionManager.currentTimestamp(), mapOf("password" to password)
            )
            state.value = if (response.success) null else response.message ?: "支付密码错误"
        } catch (e: Exception) {
            state.value = e.message ?: "支付密码错误"
        }
        loading.value = false
    }
}
