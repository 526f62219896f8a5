/*
 * Listens for location updates and writes each fix's latitude and longitude into Compose state. It
 * then reverse-geocodes the fix into a place name for the locality state. The provider and status
 * callbacks do nothing.
 */
package app.ui4

import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import androidx.compose.runtime.MutableState
import java.util.Locale

class LocationFetcher(
    private val context: Context,
    private val latitude: MutableState<Double?>,
    private val longitude: MutableState<Double?>,
    private val locality: MutableState<String?>,
) : LocationListener {
    /**
     * Coordinates are written before geocoding, so they still update when the lookup throws.
     */
    override fun onLocationChanged(location: Location) {
        latitude.value = location.getLatitude()
        longitude.value = location.getLongitude()

        // Reverse geocode to get city name
        try {
            val geocoder = Geocoder(context, Locale.getDefault())
            // Asks for at most one address. A null or empty result, or any exception, sets the
            // same fallback text.
            val addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1)
            val str: String
            if (addresses.isNullOrEmpty()) {
                str = "当前位置"
            } else {
                val address = addresses.first()
                // Prefers the locality, then the admin area. For example, an address with a null
                // locality and admin area X yields X.
                str = address.getLocality() ?: (address.getAdminArea() ?: "当前位置")
            }
            locality.value = str
        } catch (e: Exception) {
            locality.value = "当前位置"
        }
    }

    override fun onProviderEnabled(provider: String) {
        // No-op
    }

    override fun onProviderDisabled(provider: String) {
        // No-op
    }

    @Deprecated("Deprecated in LocationListener")
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
        // No-op
    }
}
