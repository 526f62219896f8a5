/*
 * Loads the first page of up to 20 shop orders for the selected tab and publishes them to the
 * orders state. The loading flag is cleared afterwards.
 */
package app.ui4

import app.network.SessionManager
import app.state.MutableIntState
import app.state.MutableState

internal suspend fun loadShopOrders(
    tabs: List<Pair<String, String>>,
    tabIndexState: MutableIntState,
    ordersState: MutableState<List<*>>,
    loadingState: MutableState<Boolean>
) {
    try {
        // The pair's second value is the status filter. An index outside tabs throws, the error is
        // caught, and the orders stay unchanged.
        val currentTab = tabs[tabIndexState.intValue].second
        val authApi = SessionManager.createAuthApi()
        // A blank tab value is sent as a null status, not as an empty string.
        val status = if (currentTab.isBlank()) null else currentTab
        val response = authApi.getShopOrders(
            page = 1, limit = 20, status = status
        )
        if (response.success) {
            // Null data becomes an empty list; an unsuccessful response leaves the previous list
            // in place.
            ordersState.value = response.data?.list ?: emptyList<Any>()
        }
    } catch (e: Exception) {
        // 静默失败
    }
    loadingState.value = false
}
