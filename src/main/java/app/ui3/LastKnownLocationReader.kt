/*
 * Finds the most precise last known fix among the enabled location providers and builds a title
 * and a subtitle for it by reverse geocoding on the calling thread. The result is a Triple of
 * location, title and subtitle. All three are null when no fix can be read. When geocoding gives
 * no address or fails, the fix is kept and paired with the two fixed fallback labels.
 */
package app.ui3

import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import java.util.Locale

suspend fun LastKnownLocationReader(
    context: Context,
): Triple<Location?, String?, String?> {
    return try {
        val manager = context.getSystemService(
            Context.LOCATION_SERVICE,
        ) as? LocationManager ?: return Triple(
            null,
            null,
            null,
        )

        // 取所有可用定位源中精度最高的最后已知位置
        val location = manager
            .getProviders(true)
            .mapNotNull { provider ->
                try {
                    // A provider the app may not read from throws SecurityException. That provider
                    // is dropped, so the remaining providers still compete on accuracy.
                    manager.getLastKnownLocation(provider)
                } catch (e: SecurityException) {
                    null
                }
            }
            .minByOrNull { it.accuracy }
            ?: return Triple(
                null,
                null,
                null,
            )

        // Geocoding has its own catch, so a failed lookup still returns the found location with
        // the fallback labels instead of three nulls.
        try {
            val address =
                @Suppress("DEPRECATION")
                Geocoder(
                    context,
                    Locale.getDefault(),
                ).getFromLocation(
                    location.latitude,
                    location.longitude,
                    1,
                )?.firstOrNull()
            if (address == null) {
                return Triple(
                    location,
                    "我的位置",
                    "当前位置",
                )
            }

            val title = address.featureName
                ?.takeIf { value ->
                    !value.isBlank() && value != address.latitude.toString()
                }
                ?: address.thoroughfare
                ?: address.locality
                ?: address.subAdminArea
                ?: "我的位置"

            // distinct runs before filterNotNull, so equal parts appear only once, even when they
            // are not adjacent. For example, adminArea A, locality B, subLocality B, thoroughfare
            // null and subThoroughfare 9 give the subtitle AB9, with no separator.
            val subtitle = listOf(
                address.adminArea,
                address.locality,
                address.subLocality,
                address.thoroughfare,
                address.subThoroughfare,
            )
                .distinct()
                .filterNotNull()
                .joinToString(
                    separator = "",
                )
                .takeIf { value ->
                    !value.isBlank()
                }
                ?: "当前位置"

            Triple(
                location,
                title,
                subtitle,
            )
        } catch (e: Exception) {
            Triple(
                location,
                "我的位置",
                "当前位置",
            )
        }
    } catch (e: Exception) {
        Triple(
            null,
            null,
            null,
        )
    }
}
