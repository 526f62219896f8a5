package app.ui3

import android.location.Address
import android.location.Geocoder
import app.network.SessionManager
import java.util.Locale

/**
 * The keyword search of the location picker, through the platform's Geocoder: places named like
 * [query], near the given coordinates when they are known. Without a geocoder (or a context) it finds nothing.
 */
@Deprecated("Geocoder.getFromLocationName's blocking form")
fun GeocodeSearch(query: String, latitude: Double?, longitude: Double?): List<Any?> {
    val context = SessionManager.appContext ?: return emptyList()
    if (query.isBlank() || !Geocoder.isPresent()) return emptyList()
    val geocoder = Geocoder(context, Locale.CHINA)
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
