/*
 * Draws one section of a hotel room-type detail view, chosen by index, as a composable function
 * value. Index 0 lays out the name, info chips and the breakfast and cancellation lines, and 1
 * lays out the introduction heading and text. Index 2 wraps section 1 in a rounded card by
 * building a second instance with index 1 and invoking it, and any other index shows the amenities
 * tag grid. Colors come from the ChatTexts helpers and HighlightColor, and the scope argument is
 * not read.
 */
package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analysis.ChatTexts
import com.belleno.app.data.model.HotelRoomType

/**
 * 酒店房型详情的各部分内容
 * 
 * 根据 index 渲染不同部分：0 为房型基本信息，1 为房型介绍卡片的内容，2 为房型介绍卡片，其它为房间设施
 * 
 * @param roomType 房型数据
 * @param index 要渲染的部分
 */
class RoomTypeItem(
    private val roomType: HotelRoomType,
    private val index: Int
) : @Composable (Any) -> Unit {
    @Composable
    override operator fun invoke(scope: Any) {
        when (index) {
            0 -> {
                Spacer(Modifier.height(14.dp))
                Column(Modifier.padding(horizontal = 16.dp)) {
                    Text(roomType.name, color = ChatTexts.primaryText(), fontSize = 20.sp, fontWeight = FontWeight.Bold)
                    Spacer(Modifier.height(10.dp))
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Bed type, area and floor get a chip only when non-null, while the guest
                        // count always shows; area is truncated, so 32.7 becomes 32m².
                        roomType.bedType?.let { InfoChip("🛏 $it") }
                        roomType.area?.let { InfoChip("📐 ${it.toInt()}m²") }
                        InfoChip("👥 ${roomType.maxGuests}人")
                        roomType.floor?.let { InfoChip("🏢 $it") }
                    }
                    Spacer(Modifier.height(10.dp))
                    // Any breakfast value other than single or double, including none and unknown
                    // strings, reads as no breakfast, and only single and double get the highlight
                    // color below.
                    val breakText = when(roomType.breakfast) { "none" -> "不含早"; "single" -> "含单早"; "double" -> "含双早"; else -> "不含早" }
                    Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                        Text(breakText, color = if (roomType.breakfast == "single" || roomType.breakfast == "double") HighlightColor else ChatTexts.hintText(), fontSize = 12.sp)
                        // The free-cancellation line appears only when cancellable is true; a
                        // cancelBefore of 24 shows a 24-hour window.
                        if (roomType.cancellable) { Text("入住前${roomType.cancelBefore}小时可免费取消", color = HighlightColor, fontSize = 12.sp) }
                    }
                }
            }
            1 -> {
                Column(modifier = Modifier.padding(14.dp)) {
                    Text("房型介绍", color = ChatTexts.primaryText(), fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                    Spacer(Modifier.height(8.dp))
                    // A missing description renders as empty text rather than hiding the heading.
                    Text(roomType.description ?: "", color = ChatTexts.secondaryText(), fontSize = 14.sp, lineHeight = 21.sp)
                }
            }
            2 -> {
                Spacer(Modifier.height(14.dp))
                Card(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(containerColor = ChatTexts.cardBackground())
                ) {
                    // Reuses section 1 as the card body, passing the card's content scope as the
                    // unread argument.
                    RoomTypeItem(roomType, 1)(this)
                }
            }
            else -> {
                Spacer(Modifier.height(14.dp))
                Text("房间设施", modifier = Modifier.padding(horizontal = 16.dp), color = ChatTexts.primaryText(), fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                Spacer(Modifier.height(8.dp))
                // Every index outside 0 to 2, negatives included, falls through to this amenities
                // section.
                TagGrid(tags = roomType.amenities, modifier = Modifier.padding(horizontal = 16.dp))
            }
        }
    }
}
