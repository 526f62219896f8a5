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
