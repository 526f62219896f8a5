/*
 * Runs one step of a location request made through a JsBridge, with kind choosing the step. For
 * kinds 0–3, requestKey is the key that replies and storage use; for kind 4 it is a URI. Kind 2
 * checks permission and either posts kind 3 to the main thread, shows a settings alert, or asks
 * for permission with a PermissionResultHandler to continue. Kind 3 answers with the newest
 * last-known fix, or registers live listeners and schedules a LocationFixTask; these share one
 * AtomicBoolean and one listener list. Kinds 0 and 1 write the key to host.storage, kind 4 opens
 * the URI, and other kinds reply success with null.
 */
package app.ui4

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import androidx.core.app.ActivityCompat
import app.json.JsonData as JsonPayload
import app.notification.PaymentAlertHelper
import java.util.concurrent.atomic.AtomicBoolean

class LocationRequestLambda(
    val host: JsBridge,
    val requestKey: String,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            // Kind 0 stores the key with an hourglass prefix, and kind 1 stores it unchanged.
            0 -> host.storage("⏳ " + requestKey)
            1 -> host.storage(requestKey)
            2 -> {
                val context = host.context
                // When permission is already held, the location read runs as a separate kind 3
                // step through host.runOnMain, and return stops the request logic below.
                if (PaymentAlertHelper.hasLocationPermission(context)) {
                    host.runOnMain(LocationRequestLambda(host, requestKey, 3))
                    return
                }

                // The rationale check needs an Activity. A non-Activity context, or
                // hasPermissionPromptEnabled being false, skips straight to the permission request
                // below.
                if (
                    context is Activity &&
                    !PaymentAlertHelper.hasLocationPermission(context) &&
                    PaymentAlertHelper.hasPermissionPromptEnabled
                ) {
                    val fine = ActivityCompat.shouldShowRequestPermissionRationale(
                        context,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                    )
                    val coarse = ActivityCompat.shouldShowRequestPermissionRationale(
                        context,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                    )
                    // Permission was denied before and may no longer be asked for: point the user to the settings.
                    if (!fine && !coarse) {
                        // The settings alert carries a PermissionResultHandler built with kind 2,
                        // while the normal request below uses kind 3. The return keeps a
                        // permission request from also being made.
                        host.permissions(
                            BridgeAlert(
                                "需要位置权限",
                                "您之前拒绝了定位权限。请前往「设置 → 应用 → 云帆 → 权限 → 位置」开启后重试。",
                                "去设置",
                                "取消",
                                PermissionResultHandler(
                                    host,
                                    requestKey,
                                    2,
                                ),
                            ),
                        )
                        return
                    }
                }

                // This is reached when a rationale may still be shown, or when the rationale check
                // was skipped.
                PaymentAlertHelper.requestLocationPermission(
                    context,
                    PermissionResultHandler(
                        host,
                        requestKey,
                        3,
                    ),
                )
            }
            3 -> {
                val context = host.context
                try {
                    // The cast and the provider lookups are inside the try, so any exception they
                    // throw ends as an errorJson reply with the exception message or "定位失败".
                    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    val networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

                    // When both GPS and network are off, the request fails at once instead of
                    // waiting for the timeout.
                    if (!gpsEnabled && !networkEnabled) {
                        host.success(requestKey, JsBridge.errorJson("系统定位服务未开启，请在下拉菜单开启定位"))
                        return
                    }

                    val providers = listOf(
                        LocationManager.GPS_PROVIDER,
                        LocationManager.NETWORK_PROVIDER,
                        LocationManager.PASSIVE_PROVIDER,
                    )
                    // Each enabled provider's last known fix is read, and providers that throw or
                    // have no fix are dropped. The fix with the largest time wins; for example,
                    // GPS at time 1000 and network at time 5000 gives the network fix. Passive is
                    // included here as well.
                    val currentBest = providers
                        .filter { locationManager.isProviderEnabled(it) }
                        .mapNotNull {
                            try { locationManager.getLastKnownLocation(it) } catch (_: Exception) { null }
                        }
                        .maxByOrNull { it.time }
                    if (currentBest != null) {
                        // Each put takes the value first and the key second.
                        val payload = JsonPayload()
                        payload.put(currentBest.latitude, "latitude")
                        payload.put(currentBest.longitude, "longitude")
                        payload.put(currentBest.accuracy.toDouble(), "accuracy")
                        payload.put(currentBest.speed.toDouble(), "speed")
                        payload.put(currentBest.altitude, "altitude")
                        host.success(requestKey, JsBridge.successJson(payload))
                        return
                    }

                    // Only network and GPS get live listeners, with network added first; passive
                    // is used only for the last-known read above.
                    val activeProviders = mutableListOf<String>().apply {
                        if (networkEnabled) add(LocationManager.NETWORK_PROVIDER)
                        if (gpsEnabled) add(LocationManager.GPS_PROVIDER)
                    }
                    // This single flag and this single list are shared by every listener and by
                    // the delayed task below.
                    val done = AtomicBoolean(false)
                    val activeListeners = ArrayList<android.location.LocationListener>()

                    for (provider in activeProviders) {
                        val listener = OneShotLocationListener(
                            done,
                            provider,
                            host,
                            requestKey,
                            activeListeners,
                            locationManager,
                        )
                        // The listener is added to the list before it is registered, so it stays
                        // in activeListeners even if requestLocationUpdates throws.
                        activeListeners.add(listener)
                        try {
                            // A minimum time of 0 and a minimum distance of 0 ask for updates as
                            // often as the provider gives them. Callbacks are delivered on the
                            // main looper.
                            locationManager.requestLocationUpdates(
                                provider,
                                0L,
                                0f,
                                listener,
                                Looper.getMainLooper(),
                            )
                        } catch (e: Exception) {
                            e.message
                        }
                    }

                    // The task is posted on host.uiHost to run 15000 ms later. It receives the
                    // full provider list, including passive, and both enabled flags.
                    host.uiHost.postDelayed(
                        LocationFixTask(
                            done,
                            providers,
                            locationManager,
                            host,
                            requestKey,
                            activeListeners,
                            gpsEnabled,
                            networkEnabled,
                        ),
                        15000L,
                    )
                } catch (e: Exception) {
                    // The outer catch turns any failure in the kind 3 step into an error reply
                    // under the same requestKey.
                    host.success(requestKey, JsBridge.errorJson(e.message ?: "定位失败"))
                }
            }
            4 -> {
                try {
                    // requestKey is parsed as a URI and opened with ACTION_VIEW. Any exception,
                    // such as no app to handle it, is swallowed and no reply is sent.
                    host.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(requestKey)))
                } catch (e: Exception) {
                }
            }
            else -> host.responder.invoke(requestKey, JsBridge.success(null))
        }
    }
}
