/*
 * Fetches page one of songs for the chosen category, shows them through the songs state and caches
 * them in MusicListCache under the category name.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.network.SessionManager
import cache.MusicListCache
import com.belleno.app.data.model.MusicItem

private suspend fun SongListLoader(
    songs: MutableState<List<MusicItem>>, loading: MutableState<Boolean>, category: State<String>
) {
    // The loading flag is raised only when no songs are shown yet, so a refresh keeps the current
    // list visible.
    if (songs.value.isEmpty()) loading.value = true
    try {
        val response = if (category.value == "mine") {
            SessionManager.createAuthApi().getMyPublishedMusic(page = 1)
        } else {
            val tag = if (category.value == "all") null else category.value
            SessionManager.createAuthApi().getMusicList(1, 20, tag)
        }
        if (response.success && response.data != null) {
            val list = response.data.list ?: emptyList()
            songs.value = list
            MusicListCache.put(category.value, list)
        }
    } catch (_: Exception) {}
    loading.value = false
}
