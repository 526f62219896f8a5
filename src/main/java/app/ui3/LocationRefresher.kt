/*
 * Re-reads the location on the IO dispatcher and writes it into the three states as LocationLoader
 * does. It skips the permission check and never sets isLoading to true; it only clears it at the
 * end.
 */
package app.ui3

import S0.d0_2
import android.content.Context
import android.location.Location
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState

suspend fun LocationRefresher(
    context: Context,
    locationState: d0_2<Location?>,
    addressState: d0_2<String?>,
    areaState: d0_2<String?>,
    isLoading: d0_2<Boolean>,
) {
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
