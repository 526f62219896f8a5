/*
 * Loads the current location into three states once location permission is held, and marks
 * isLoading around the read. The read runs on the IO dispatcher because the reader geocodes
 * synchronously.
 */
package app.ui3

import android.content.Context
import S0.d0_2
import e.a
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState

suspend fun LocationLoader(
    context: Context,
    permissionLauncher: androidx.activity.result.ActivityResultLauncher<String>,
    hasPermission: d0_2<Boolean>,
    isLoading: d0_2<Boolean>,
    locationState: d0_2<android.location.Location?>,
    addressState: d0_2<String?>,
    areaState: d0_2<String?>,
) {
    // Without permission, the launcher is given the fine-location permission and the call ends
    // here, leaving every state untouched.
    if (!hasPermission.value) {
        permissionLauncher.a(
            android.Manifest.permission.ACCESS_FINE_LOCATION,
        )
        return
    }

    isLoading.value = true
    val loadedLocation = withContext(
        context = Dispatchers.IO,
    ) {
        LastKnownLocationReader(context)
    }
    locationState.value = loadedLocation.first
    addressState.value = loadedLocation.second
    areaState.value = loadedLocation.third
    isLoading.value = false
}
