package app.ui.state

import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import app.ui3.GeocodeSearch
import app.ui3.PlaceResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * What the location picker asks of the device: the most accurate last known place of the enabled
 * providers, its name and address through the platform Geocoder, and places found by keyword.
 */
class LocationResolverService {
    private var geocoder: Geocoder? = null

    /** The platform geocoder, made once on the application's context. */
    fun geocoder(context: Context): Geocoder =
        geocoder ?: Geocoder(context.applicationContext, Locale.getDefault()).also { geocoder = it }

    suspend fun currentLocation(context: Context): Location? = withContext(Dispatchers.IO) {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            ?: return@withContext null
        manager.getProviders(true).mapNotNull { provider ->
            try {
                manager.getLastKnownLocation(provider)
            } catch (e: SecurityException) {
                null
            }
        }.minByOrNull { it.accuracy }
    }

    /** (name, address) of [location]; the fixed labels stand in when the geocoder knows nothing. */
    @Suppress("DEPRECATION")
    suspend fun describe(context: Context, location: Location): Pair<String, String> = withContext(Dispatchers.IO) {
        val address = try {
            geocoder(context).getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
        } catch (e: Exception) {
            null
        } ?: return@withContext "我的位置" to "当前位置"
        val name = address.featureName?.takeIf { it.isNotBlank() && it != address.latitude.toString() }
            ?: address.thoroughfare ?: address.locality ?: "我的位置"
        val detail = address.getAddressLine(0)?.takeIf { it.isNotBlank() }
            ?: listOfNotNull(address.adminArea, address.locality, address.thoroughfare).distinct().joinToString("")
                .ifBlank { "当前位置" }
        name to detail
    }

    @Suppress("DEPRECATION")
    suspend fun search(query: String, near: Location?): List<PlaceResult> = withContext(Dispatchers.IO) {
        GeocodeSearch(query, near?.latitude, near?.longitude).filterIsInstance<android.location.Address>().map { a ->
            PlaceResult(
                name = a.featureName?.takeIf { it.isNotBlank() } ?: query,
                address = a.getAddressLine(0) ?: listOfNotNull(a.adminArea, a.locality, a.thoroughfare).joinToString(""),
                latitude = a.latitude,
                longitude = a.longitude,
            )
        }
    }
}
