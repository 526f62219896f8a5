/*
 * Replaces the signed-in user's avatar in three calls: upload the cached copy, set the returned
 * url as the profile avatar, then refetch the profile. The refetched profile is saved and set as
 * the current user. Nothing is caught, so exceptions from these calls reach the caller.
 */
package app.chat

import android.content.Context
import android.net.Uri
import app.network.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

suspend fun AuthViewModel.uploadAvatar(context: Context, uri: Uri) {
    // Returns silently when the URI could not be copied.
    val file = CopyAvatarTask(context, uri) ?: return
    val part = file.asRequestBody("image/*".toMediaTypeOrNull()).let { body ->
        MultipartBody.Part.createFormData("file", file.name, body)
    }
    val uploadResponse = withContext(Dispatchers.IO) {
        SessionManager.createAuthApi().uploadFile(part)
    }
    if (uploadResponse.success && uploadResponse.data != null) {
        // When "url" is absent, path is null and is still sent as the avatar value.
        val path = uploadResponse.data["url"]?.toString()
        withContext(Dispatchers.IO) {
            SessionManager.createAuthApi().updateProfile(mapOf("avatar" to path))
        }
        // The updateProfile result is not checked; only a successful refetch changes the stored
        // user.
        val profileResponse = SessionManager.createAuthApi().getProfile()
        if (profileResponse.success && profileResponse.data != null) {
            SessionManager.saveUser(profileResponse.data)
            setCurrentUser(profileResponse.data)
        }
    }
}
