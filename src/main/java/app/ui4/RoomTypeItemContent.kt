/*
 * Shows a centred loader while loadingState is true. Otherwise it shows a padded LazyColumn whose
 * items come from HotelRoomContent, built from the room type, its index, its price and the ten
 * state holders. Reading loadingState.value makes the composable switch between the two branches
 * whenever the flag changes.
 */
package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belleno.app.data.model.HotelRoomType

@Composable
fun RoomTypeItemContent(
    padding: PaddingValues,
    type: HotelRoomType,
    index: Int,
    price: Double,
    loadingState: MutableState<Boolean>,
    nameState: MutableState<Any?>,
    priceState: MutableState<Any?>,
    photoState: MutableState<Any?>,
    sizeState: MutableState<Any?>,
    capacityState: MutableState<Any?>,
    viewState: MutableState<Any?>,
    amenityState: MutableState<Any?>,
    ratingState: MutableState<Any?>,
    reviewState: MutableState<Any?>,
    bookingState: MutableState<Any?>
) {
    if (loadingState.value) {
        // The Box fills the space inside the outer padding and centres the loader, which gets a
        // null modifier.
        Box(modifier = Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) { CatLoaderPreview(modifier = null) }
    } else {

        // The list content is rebuilt only when the room type, index or price changes
        val content = remember(type, index, price) {
            // The ten state holders are not remember keys. If different MutableState instances
            // arrive with the same type, index and price, the earlier content is kept. The result
            // is passed as LazyColumn's content, so it must fit that parameter's type.
            HotelRoomContent(
                nameState,
                type,
                priceState,
                photoState,
                index,
                sizeState,
                capacityState,
                viewState,
                amenityState,
                ratingState,
                reviewState,
                price,
                bookingState
            )
        }
        // The outer padding keeps the list clear of the surrounding layout, contentPadding adds
        // 16dp inside the scrolling area, and items are spaced 14dp apart.
        LazyColumn(modifier = Modifier.padding(padding), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(14.dp), content = content)
    }
}
