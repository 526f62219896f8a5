/*
 * Loads nearby users from the authenticated API and writes the list and a location label into the
 * given Compose states, with loading set to true while the request runs.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.NearbyUser
import com.belleno.app.data.model.NearbyUsersPayload

suspend fun NearbyUsersFetcher(
    loading: MutableState<Boolean>,
    lastLocationText: MutableState<String>,
    nearby: MutableState<List<NearbyUser>>,
) {
    loading.value = true

    // Starts as the unknown label and is replaced only when myLocation has a non-blank city.
    var nextText = "IP定位·未知"
    try {
        val response =
            SessionManager.createAuthApi()
                .getNearbyUsers(20)

        if (response.success && response.data != null) {
            nearby.value = (response.data as NearbyUsersPayload).list ?: emptyList()

            val myLocation = (response.data as NearbyUsersPayload).myLocation
            val city = myLocation?.city
            if (!city.isNullOrBlank()) {
                nextText = "IP定位·${myLocation!!.city}"
            }

            lastLocationText.value = nextText
        } else {
            nearby.value = emptyList()
            lastLocationText.value = "IP定位·未知"
        }
    } catch (error: Exception) {
        // On an exception, nearby keeps its previous list and only the label switches to the
        // failure text.
        lastLocationText.value = "IP定位·获取失败"
    }

    loading.value = false
}
