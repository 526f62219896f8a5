/*
 * Loads hot cities from the auth API; a successful, non-empty reply publishes a list headed by a
 * fixed first entry, plus a name-to-coordinate map. Failures and empty replies leave both states
 * unchanged.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager

// Fetches the hot cities list and per-city coordinates into the given states.
internal suspend fun loadHotCities(
    hotCitiesLoaded: MutableState<Boolean>,
    hotCitiesLoading: MutableState<Boolean>,
    hotCities: MutableState<List<String>>,
    hotCityCoordinates: MutableState<Map<String, Pair<Double, Double>>>
) {
    // The loading flag is raised only while hotCitiesLoaded is false.
    if (!hotCitiesLoaded.value) hotCitiesLoading.value = true
    try {
        val resp = SessionManager.createAuthApi().getHotCities()
        if (resp.success && !resp.data.isNullOrEmpty()) {
            val cities = mutableListOf("全国")
            val coords = mutableMapOf<String, Pair<Double, Double>>()
            for (item in resp.data!!) {
                cities.add(item.name)
                // Cities missing either coordinate still appear in the list but get no map entry.
                if (item.latitude != null && item.longitude != null) {
                    coords[item.name] = Pair(item.latitude, item.longitude)
                }
            }
            hotCities.value = cities
            hotCityCoordinates.value = coords
        }
    } catch (_: Exception) {}
}
