/*
 * Loads delivery addresses as a suspend block and stores them, using an empty list when the
 * response has no data. If the call throws, only the message state changes and the list and
 * selection keep their values.
 */
package app.order.ui

import androidx.compose.runtime.MutableState

import app.api.ApiProvider
import app.api.DeliveryAddress

import kotlinx.coroutines.CoroutineScope

class ItemListLoader(
    private val itemsState: MutableState<List<DeliveryAddress>>,
    private val indexState: MutableState<Int?>,
    private val messageState: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        try {
            itemsState.value = ApiProvider.api.getAddressList().data ?: emptyList()
            val selected = itemsState.value.firstOrNull { it.isDefault }
            // The selection holds an id, not a position: with ids 3 and 7 where only 7 is default,
            // it becomes 7; with no default it becomes 3; with no addresses it becomes null.
            indexState.value = selected?.id ?: itemsState.value.firstOrNull()?.id
        } catch (e: Exception) {
            // The checkout's message row shows why the addresses did not load.
            messageState.value = e.message ?: "加载失败"
        }
    }
}
