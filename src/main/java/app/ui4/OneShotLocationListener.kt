/*
 * Delivers a single location fix to the JS bridge. Several listeners may share the done flag and
 * the listeners list; the first fix to flip done wins, and later fixes are dropped. Provider
 * status callbacks do nothing.
 */
package app.ui4

import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import java.util.concurrent.atomic.AtomicBoolean
import app.json.JsonData
import S5.*

class OneShotLocationListener(
    val done: AtomicBoolean,
    provider: String,
    val callback: JsBridge,
    val requestId: String,
    val listeners: ArrayList<LocationListener>,
    val locationManager: LocationManager,
) : LocationListener {
    override fun onLocationChanged(loc: Location) {
        // Only the first fix is reported
        if (!done.compareAndSet(false, true)) {
            return
        }
        // Unregisters every listener in the shared list, ignoring failures, so no further fixes
        // arrive; then empties the list.
        for (listener in listeners) {
            try {
                locationManager.removeUpdates(listener)
            } catch (e: Exception) {
            }
        }
        listeners.clear()
        val json = S5.c_2()
        json.n(loc.latitude, "latitude")
        json.n(loc.longitude, "longitude")
        json.n(loc.accuracy.toDouble(), "accuracy")
        json.n(loc.speed.toDouble(), "speed")
        json.n(loc.altitude, "altitude")
        // Replies to the page under requestId with the five readings as a success result.
        callback.jsBridgeDelegate.invoke(requestId, JsBridge.success(JsonData.from(json)))
    }

    override fun onProviderDisabled(provider: String) {
    }

    override fun onProviderEnabled(provider: String) {
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
    }
}
