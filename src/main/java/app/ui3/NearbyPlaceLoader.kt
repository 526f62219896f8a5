package app.ui3

import S0.d0_2
import android.location.Location
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState

// 用关键词和当前坐标检索地点，结果写入 placesState，并清除 loadingState。
suspend fun NearbyPlaceLoader(
    inputState: d0_2<String>,
    locationState: d0_2<Location?>,
    placesState: d0_2<List<Any?>>,
    loadingState: d0_2<Boolean>,
) {
    val keyword = inputState.value

    // The coordinates are null when no location is known and are passed on as null. The keyword is
    // read before the switch to IO.
    val latitude = locationState.value?.latitude
    val longitude = locationState.value?.longitude

    val loadedPlaces = withContext(
        context = Dispatchers.IO,
    ) {
        @Suppress("DEPRECATION")
        GeocodeSearch(
            query = keyword,
            latitude = latitude,
            longitude = longitude,
        )
    }

    placesState.value = loadedPlaces
    loadingState.value = false
}

/**
 * The job form KeyboardActionHandler launches: runs the search above with the four states it was given (the
 * continuation argument is the one compiled suspend lambdas take; the launch supplies its own).
 */
@Suppress("UNCHECKED_CAST")
fun NearbyPlaceLoader(
    inputState: d0_2<*>,
    locationState: d0_2<*>,
    placesState: d0_2<*>,
    loadingState: d0_2<*>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
): Function2<Any?, Any?, Any?> {
    val job: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
        NearbyPlaceLoader(
            inputState as d0_2<String>,
            locationState as d0_2<android.location.Location?>,
            placesState as d0_2<List<Any?>>,
            loadingState as d0_2<Boolean>,
        )
    }
    return job as Function2<Any?, Any?, Any?>
}
