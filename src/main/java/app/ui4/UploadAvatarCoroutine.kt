/*
 * Uploads a picked image as the user's avatar, then saves the returned URL to the profile. The URI
 * is copied to a cache file and uploaded as a multipart part. Next, "url" is read from the map
 * data and sent to updateProfile. Only then are the user, stored session, avatar and timestamp
 * states updated. The uploading flag is raised at the start and cleared in finally, and every
 * toast runs on the Main dispatcher.
 */
package app.ui4

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.belleno.app.data.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.SessionManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import upload.MultipartFactory
import app.ui.copyUriToCache

class UploadAvatarCoroutine(
    private val appContext: Context,
    private val imageUri: Uri,
    private val uploadingState: MutableState<Boolean>,
    private val activityContext: Context,
    private val userState: MutableState<User?>,
    private val avatarState: MutableState<String?>,
    private val updateTimeState: MutableState<Long>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        uploadingState.value = true
        // Success becomes true only after both calls succeed and a non-blank URL is present. It
        // decides which toast is shown.
        var success = false
        try {
            val file = copyUriToCache(appContext, imageUri)
            if (file == null) {
                // If the copy fails, the toast is shown and no network call happens; finally still
                // clears the flag.
                withContext(Dispatchers.Main, ShowToastCoroutine(appContext, activityContext, null) as suspend CoroutineScope.() -> Unit)
            } else {
                // The type falls back to image/jpeg when the resolver returns null.
                val mime = appContext.contentResolver.getType(imageUri) ?: "image/jpeg"
                val requestFile = file.asRequestBody(mime.toMediaTypeOrNull())
                val uploadPart = MultipartFactory.createFilePart(file.name, requestFile)
                val response = SessionManager.createAuthApi().uploadFile(uploadPart)
                if (response.success && response.data != null) {
                    // The upload data is treated as a map. A missing or blank url skips the
                    // profile update, leaving success false.
                    val url = (response.data as Map<*, *>)["url"]?.toString()
                    if (url != null && !url.isBlank()) {
                        val updateResponse = SessionManager.createAuthApi().updateProfile(mapOf("avatar" to url))
                        if (updateResponse.success && updateResponse.data != null) {
                            userState.value = updateResponse.data as User
                            SessionManager.saveUser(updateResponse.data as User)
                            avatarState.value = url
                            // The timestamp is set last, after the user and avatar states have
                            // changed.
                            updateTimeState.value = System.currentTimeMillis()
                            success = true
                        }
                    }
                }
                // One toast covers both outcomes; it receives the success flag and the upload
                // response.
                withContext(Dispatchers.Main, ToastErrorCoroutine(success, activityContext, response, appContext))
            }
        } catch (e: Exception) {
            // Any exception from the copy, upload or profile update lands here, and finally still
            // resets the flag.
            withContext(Dispatchers.Main, ShowNetworkErrorToast(activityContext, e, appContext, null) as suspend CoroutineScope.() -> Unit)
        } finally {
            uploadingState.value = false
        }
    }
}
