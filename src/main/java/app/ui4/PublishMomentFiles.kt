package app.ui4

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import java.io.File

/** The navigation controller publishMoment is handed. */
typealias NavRouter = androidx.navigation.NavController

/** A picked picture copied into the cache folder for upload; null when it can't be read. */
internal fun getActualImageFile(context: Context, uri: Uri): File? = CoverPreview.copyUriToCache(context, uri)

/** The draft's video copied into the cache folder (LoadImageCoroutine); null without one. */
internal fun getActualVideoFile(context: Context, job: PublishJob): File? =
    LoadImageCoroutine(context, job, null).invokeSuspend(Unit) as File?

/** A JPEG frame of the draft's video for its cover (VideoThumbnailTask); null on failure. */
internal fun extractVideoThumbnail(context: Context, job: PublishJob): File? =
    VideoThumbnailTask(context, job, null).invokeSuspend(Unit) as File?

/** The 发布失败 toast (PublishFailureToast's body), on the caller's thread. */
internal fun PublishFailureToast(context: Context) {
    PublishFailureToast(context, null).invokeSuspend(Unit)
}

/**
 * After a moment is published: the feed reloads (its refresh key moves on), the photo tab shows
 * again and the published toast shows.
 */
internal fun MutableIntState.launchTabClick(
    showVideoTab: MutableState<Boolean>,
    showPublishToast: MutableState<Boolean>,
    onShowStickyToast: MutableState<Boolean>,
    onShowColorToast: MutableState<Boolean>,
    isBellenoFriendsOnly: MutableState<Boolean>,
    isLoading: MutableState<Boolean>,
    context: Context,
    navController: NavRouter,
    scope: CoroutineScope,
    feedUserId: String,
) {
    showVideoTab.value = false
    showPublishToast.value = true
    intValue += 1
}
