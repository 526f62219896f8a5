package app.ui4

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * SetLoadingJob's page load: [page] of [userId]'s moments for the feed [tabKey] (fetchMoments); [hasMore] takes the
 * server's answer and [failed] is set when the request fails.
 */
suspend fun mPlayPullSoundRunnable(userId: Int, hasMore: MutableState<Boolean>, failed: MutableState<Boolean>, page: Int, tabKey: String) {
    val error = mutableStateOf<String?>(null)
    fetchMoments(userId, hasMore, error, page, tabKey)
    failed.value = error.value != null
}
