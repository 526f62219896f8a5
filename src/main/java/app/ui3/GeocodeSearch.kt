package app.ui3

import android.location.Address
import android.location.Geocoder
import app.network.SessionManager

/**
 * The keyword search of the location picker, through the platform's Geocoder: places named like
 * [query], near the given coordinates when they are known. Without a geocoder (or a context) it finds nothing.
 */
@Deprecated("Geocoder.getFromLocationName's blocking form")
fun GeocodeSearch(query: String, latitude: Double?, longitude: Double?): List<Any?> {
    val context = SessionManager.appContext ?: return emptyList()
    if (query.isBlank() || !Geocoder.isPresent()) return emptyList()
    val geocoder = locationState.geocoder(context)
    // From Android 13 the answer comes to a listener (the blocking form is deprecated there).
    if (android.os.Build.VERSION.SDK_INT >= 33) return geocodeByListener(geocoder, query, latitude, longitude)
    val found: List<Address> = try {
        if (latitude != null && longitude != null) {
            // About 0.5 degrees around the current place first; anywhere when nothing is near.
            geocoder.getFromLocationName(query, 20, latitude - 0.5, longitude - 0.5, latitude + 0.5, longitude + 0.5)
                ?.takeIf { it.isNotEmpty() } ?: geocoder.getFromLocationName(query, 20)
        } else {
            geocoder.getFromLocationName(query, 20)
        } ?: emptyList()
    } catch (e: java.io.IOException) {
        emptyList()
    }
    return found
}

@androidx.annotation.RequiresApi(33)
private fun geocodeByListener(geocoder: Geocoder, query: String, latitude: Double?, longitude: Double?): List<Address> {
    fun ask(near: Boolean): List<Address> {
        val answer = java.util.concurrent.CompletableFuture<List<Address>>()
        val listener = object : Geocoder.GeocodeListener {
            override fun onGeocode(addresses: MutableList<Address>) { answer.complete(addresses) }
            override fun onError(errorMessage: String?) { answer.complete(emptyList()) }
        }
        if (near) geocoder.getFromLocationName(query, 20, latitude!! - 0.5, longitude!! - 0.5, latitude + 0.5, longitude + 0.5, listener)
        else geocoder.getFromLocationName(query, 20, listener)
        return try { answer.get(10, java.util.concurrent.TimeUnit.SECONDS) } catch (e: Exception) { emptyList() }
    }
    // About 0.5 degrees around the current place first; anywhere when nothing is near.
    return (if (latitude != null && longitude != null) ask(true) else emptyList()).ifEmpty { ask(false) }
}
