package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The moments cover page's helpers: the busy flag and saving an uploaded cover to the profile. */
object CoverPreview {
    @JvmStatic
    fun setToggle(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /** Saves the uploaded cover (its address and "image"/"video") as the profile's moments cover; true once the server took it. */
    @JvmStatic
    suspend fun requestAsync(cover: String, coverType: String): Boolean =
        withContext(Dispatchers.IO) { UploadMomentsCoverJob(cover, coverType).invoke(this) }
}
