/*
 * Publishes the pending draft as a moment. It uploads either the video, with an optional cover
 * frame, or the images, and gathers the returned URLs into the request map. The moment is created
 * only if no required upload step failed. File preparation runs on the IO dispatcher. In every
 * outcome past the draft check, it clears the publishing flag and the draft, and it shows a
 * failure toast on the main dispatcher when an error was recorded.
 */
package app.ui4

import android.content.Context
import app.network.SessionManager
import app.upload.MultipartFactory
import app.state.MutableIntState
import app.state.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody

/* ---- 发布瞬间核心逻辑 ---- */
suspend fun publishMoment(
    context: Context,
    draftJob: MutableState<PublishJob?>,
    isPublishingMoment: MutableState<Boolean>,
    scope: CoroutineScope,
    feedUserId: String,
    navController: NavRouter,
    showVideoTab: MutableState<Boolean>,
    showPublishToast: MutableState<Boolean>,
    momentRefreshKey: MutableIntState,
    onShowStickyToast: MutableState<Boolean>,
    onShowColorToast: MutableState<Boolean>,
    isBellenoFriendsOnly: MutableState<Boolean>,
    isLoading: MutableState<Boolean>,
) {
    // With no draft the function returns before touching isPublishingMoment, so nothing is reset
    // and no toast is shown.
    val job = draftJob.value ?: return

    val images = job.imageUris
    isPublishingMoment.value = true
    var publishError = false

    try {
        var videoUrl: String? = null
        // This is the base payload. Later steps may add video, momentSubType, videoCover or images
        // keys before it goes to createMoment.
        val contentData = mutableMapOf<String, Any?>(
            "content" to job.content,
            "visibility" to job.visibility,
            "momentType" to job.postType
        )

        // A video takes precedence: when videoUri is set, imageUris are ignored entirely.
        if (job.videoUri != null) {
            val videoFile = kotlinx.coroutines.withContext(Dispatchers.IO) {
                getActualVideoFile(context, job)
            }
            if (videoFile != null) {
                // Falls back to video/mp4 when the resolver reports no type.
                val mimeType = context.contentResolver.getType(job.videoUri) ?: "video/mp4"
                val requestBody = videoFile.asRequestBody(mimeType.toMediaTypeOrNull())
                val part = MultipartFactory.createPart(videoFile.name, requestBody)
                val uploadResp = SessionManager.createAuthApiAlt().uploadFile(part)
                @Suppress("UNCHECKED_CAST")
                videoUrl = (uploadResp.data as Map<String, Any?>?)?.get("url")?.toString()
                // If the video upload returns no usable url, the whole publish is marked as
                // failed, so createMoment is skipped.
                if (videoUrl.isNullOrBlank()) {
                    publishError = true
                } else {
                    contentData["video"] = videoUrl
                    if (job.isLivePhoto) contentData["momentSubType"] = "live"
                    val coverFile = kotlinx.coroutines.withContext(Dispatchers.IO) {
                        extractVideoThumbnail(context, job)
                    }
                    // The cover upload is best-effort: a missing thumbnail, a thrown upload or a
                    // blank url just leaves out videoCover without setting publishError.
                    if (coverFile != null) {
                        try {
                            val coverPart = MultipartFactory.createPart(
                                coverFile.name,
                                coverFile.asRequestBody("image/jpeg".toMediaTypeOrNull())
                            )
                            val coverResp = SessionManager.createAuthApiAlt().uploadFile(coverPart)
                            @Suppress("UNCHECKED_CAST")
                            val coverUrl = (coverResp.data as Map<String, Any?>?)?.get("url")?.toString()
                            if (!coverUrl.isNullOrBlank()) contentData["videoCover"] = coverUrl
                        } catch (_: Exception) {
                        }
                    }
                }
            } else {
                publishError = true
            }
        } else if (images.isNotEmpty()) {
            val uploadedUrls = mutableListOf<String>()
            // Images that cannot be resolved to a file are skipped silently, and a blank url just
            // drops that image; only an upload exception sets publishError. Example: with three
            // images, one unresolved and one whose upload throws, one URL is collected but the
            // publish still fails.
            for (uri in images) {
                val imgFile = kotlinx.coroutines.withContext(Dispatchers.IO) {
                    getActualImageFile(context, uri)
                } ?: continue
                val mimeType = context.contentResolver.getType(uri) ?: "image/jpeg"
                val requestBody = imgFile.asRequestBody(mimeType.toMediaTypeOrNull())
                val part = MultipartFactory.createPart(imgFile.name, requestBody)
                try {
                    val uploadResp = SessionManager.createAuthApiAlt().uploadFile(part)
                    @Suppress("UNCHECKED_CAST")
                    val url = (uploadResp.data as Map<String, Any?>?)?.get("url")?.toString()
                    if (!url.isNullOrBlank()) uploadedUrls.add(url)
                } catch (_: Exception) {
                    publishError = true
                }
            }
            // If no image produced a URL, no images key is added, and without errors the moment is
            // created from the text fields alone.
            if (uploadedUrls.isNotEmpty()) contentData["images"] = uploadedUrls
        }

        if (!publishError) {
            // The createMoment response is not inspected; only an exception from it reaches the
            // catch below and sets publishError.
            SessionManager.createAuthApi().createMoment(contentData)
            momentRefreshKey.launchTabClick(
                showVideoTab,
                showPublishToast,
                onShowStickyToast,
                onShowColorToast,
                isBellenoFriendsOnly,
                isLoading,
                context,
                navController,
                scope,
                feedUserId
            )
        }
    } catch (_: Exception) {
        publishError = true
    }

    // These resets run on every path after the draft check, including caught exceptions.
    isPublishingMoment.value = false
    draftJob.value = null
    if (publishError) {
        withContext(kotlinx.coroutines.Dispatchers.Main) {
            PublishFailureToast(context)
        }
    }
}
