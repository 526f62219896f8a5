package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belleno.app.data.model.HotelRoomType

// The small pieces RoomTypeItem's room sections draw.

/** One fact of a room type (bed, area, guests, floor) as a grey chip. */
@Composable
fun InfoChip(text: String) {
    Text(text, fontSize = 12.sp, color = Color(0xFF4B5563),
        modifier = Modifier.background(Color(0xFFF3F4F6), RoundedCornerShape(6.dp)).padding(horizontal = 8.dp, vertical = 3.dp))
}

/** The room's amenities as [TagGrid]'s chips; a room without amenities draws none. */
@Composable
@JvmName("TagGridOfTags")
fun TagGrid(tags: List<String>?, modifier: Modifier) = TagGrid(items = tags.orEmpty(), modifier = modifier)

/** One room type of a hotel's list (its name, bed and breakfast, the nightly price); tapping it opens the room. */
@Composable
fun RoomTypeItem(hotelRoomType: HotelRoomType, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(hotelRoomType.name, fontWeight = FontWeight.Bold)
            Text("${hotelRoomType.bedType ?: ""} · ${hotelRoomType.breakfast}", fontSize = 13.sp, color = Color(0xFF6B7280))
        }
        Text(String.format("¥%.0f", hotelRoomType.avgPrice ?: hotelRoomType.basePrice), color = Color(0xFFEF4444))
    }
}
