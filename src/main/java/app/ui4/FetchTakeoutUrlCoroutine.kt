/*
 * Loads a takeout URL into takeoutUrl, opening the fallback on failure and clearing loading
 * afterwards either way.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.util.StringUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun fetchTakeoutUrlCoroutine(fallbackOpen: MutableState<Boolean>, takeoutUrl: MutableState<String?>, loading: MutableState<Boolean>) {
    try {
        val response = withContext(Dispatchers.IO) { RequestJob()() }
        val fetchedUrl = (response.data as Map<*, *>?)?.get("takeout_url")?.toString()?.let { StringUtils.trim(it).toString() }.orEmpty()
        // An absent key, or a value that is empty after StringUtils.trim, stores null.
        takeoutUrl.value = if (fetchedUrl.isNotEmpty()) fetchedUrl else null
    } catch (e: Exception) {
        // takeoutUrl keeps its earlier value here.
        fallbackOpen.value = true
    }
    loading.value = false
}
