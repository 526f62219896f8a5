package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation2.drawWith
import com.belleno.app.data.model.Hotel

/**
 * One section of the hotel detail list (app.state.HotelActionLambda mode 2), by kind: 1 the name with its stars,
 * rating and reviews, 3 where it is (city, district, address) and its phone, 4 the facilities as chips, 6 the check-in
 * and check-out times, 7 the reviews' title, 9 the description.
 */
class HotelDetailSections(private val hotel: Hotel, private val kind: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = drawWith(composer) {
        when (kind) {
            1 -> Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(hotel.name, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                Text("${hotel.star}星 · ${hotel.rating}分 · ${hotel.reviewCount}条点评", fontSize = 13.sp, color = Color(0xFF6B7280))
            }
            3 -> Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                Text("${hotel.city} ${hotel.district ?: ""} ${hotel.address}", fontSize = 14.sp)
                hotel.phone?.let { Text(it, fontSize = 13.sp, color = Color(0xFF6B7280)) }
            }
            4 -> Column(Modifier.fillMaxWidth()) {
                hotelSectionTitle("酒店设施")
                TagGrid(hotel.facilities, Modifier.padding(horizontal = 16.dp))
            }
            6 -> Text("入住 ${hotel.checkInTime ?: ""} 后 · 离店 ${hotel.checkOutTime ?: ""} 前", Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                fontSize = 13.sp, color = Color(0xFF6B7280))
            7 -> hotelSectionTitle("住客点评")
            else -> Column(Modifier.fillMaxWidth()) {
                hotelSectionTitle("酒店介绍")
                Text(hotel.description ?: "", Modifier.padding(horizontal = 16.dp), fontSize = 14.sp)
            }
        }
    }
}

/** The title over the hotel's room types (ComposeSingletons.roomTypesHeader). */
@JvmField val roomTypesHeaderContent: (Any?, Composer, Int) -> Unit = { _, composer, _ -> drawWith(composer) { hotelSectionTitle("房型") } }
