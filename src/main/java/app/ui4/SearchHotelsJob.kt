/*
 * Builds hotel-list query parameters from the screen's search states, fetches up to 30 hotels and
 * publishes them to the hotels state and to HotelCache. Location filtering applies only when no
 * city is set. Other errors show a toast, and loading is reset both after a normal finish and
 * before a cancellation is rethrown.
 */
package app.ui4

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.cache.HotelCache
import app.network.SessionManager
import com.belleno.app.data.model.Hotel
import kotlin.coroutines.cancellation.CancellationException

class SearchHotelsJob(
    private val context: android.content.Context,
    private val hotels: MutableState<List<Hotel>>,
    private val loading: MutableState<Boolean>,
    private val sortBy: MutableState<String>,
    private val keyword: MutableState<String>,
    private val city: MutableState<String>,
    private val latitude: MutableState<Double?>,
    private val longitude: MutableState<Double?>
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The spinner is shown only when no hotels are displayed yet, so a refresh keeps the
        // current list on screen.
        if (hotels.value.isEmpty()) loading.value = true
        try {
            val params = mutableMapOf<String, String>(
                "limit" to "30",
                "sortBy" to sortBy.value
            )
            if (!keyword.value.isBlank()) params["keyword"] = keyword.value
            // The city filter is skipped when the city is blank or equals the literal 全国.
            if (!city.value.isBlank() && city.value != "全国") params["city"] = city.value
            val curLat = latitude.value
            val curLng = longitude.value
            // Requires the city to be exactly empty, so a whitespace-only city sends neither a
            // city nor coordinates. With both coordinates present, a radius of 10 is added around
            // them.
            if (curLat != null && curLng != null && city.value.isEmpty()) {
                params["lat"] = curLat.toString()
                params["lon"] = curLng.toString()
                params["radius"] = "10"
            }
            val api = SessionManager.createAuthApi()
            val resp = api.getHotelList(params)
            // An unsuccessful response or missing data leaves hotels and both cache entries
            // unchanged.
            if (resp.success && resp.data != null) {
                val list = resp.data!!.list
                hotels.value = list
                // The list is saved under the key from cacheKey and, when that key is not default,
                // also under default, so the default entry holds the latest successful result.
                HotelCache.saveHotels(context, cacheKey(city, sortBy, keyword), list)
                if (cacheKey(city, sortBy, keyword) != "default") {
                    HotelCache.saveHotels(context, "default", list)
                }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown after loading is cleared, with no toast, so the coroutine
            // still ends as cancelled.
            if (e is CancellationException) {
                loading.value = false
                throw e
            }
            Toast.makeText(context, "搜索失败", Toast.LENGTH_SHORT).show()
        }
        // Reached after success or after a failure that is not a cancellation.
        loading.value = false
        return Unit
    }
}
