// The pieces app/ui/compose ContentLambda2's cards draw with: the hotel room card's colours, chips and nightly price,
// the job card's recruiter button, the third-party login's authorize button, a search result and an entries row.
package feature

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui4.InfoChip
import app.ui4.OrderButtonsLambda
import app.ui4.PriceCardContentHelpers
import com.belleno.app.data.model.HotelRoomType

/** The room card's 详情 button. */
val ActionColor = Color(0xFF2563EB)

/** Breakfast and free cancellation. */
val PositiveColor = Color(0xFF16A34A)

/** The nightly price. */
val PriceColor = Color(0xFFEF4444)

/** One fact of a room (bed, area, guests) as a chip: the room list's InfoChip. */
@Composable
fun RoomInfoChip(text: String) = InfoChip(text)

/** A night's price of [room] (the booking page's effectivePrice). */
fun roomPrice(room: HotelRoomType): Double = PriceCardContentHelpers.effectivePrice(room)

/** The apply-success card's 查看招聘者 button label. */
val ViewRecruiterButtonContent: @Composable RowScope.() -> Unit = OrderButtonsLambda.VIEW_RECRUITER

/** The third-party login card's button label. */
val AuthorizeButtonContent: @Composable RowScope.() -> Unit = {
    Text("确认授权", fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
}

/** One hit of a chat history search: who sent it (avatar, name, highlighted when it is the user), when, and the text. */
data class SearchResultItem(
    val avatar: String?,
    val name: String,
    val time: String,
    val content: String,
    val isHighlighted: Boolean = false,
)

/** An entries row: a leading 40 dp icon, 新的朋友, and the number of [items] waiting as a red badge; a tap runs [onClick]. */
@Composable
fun EntryRow(items: List<Any>, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.size(40.dp).background(Color(0xFFFF9800), RoundedCornerShape(8.dp)), contentAlignment = Alignment.Center) {
            Icon(Icons.Filled.PersonAdd, contentDescription = null, tint = Color.White, modifier = Modifier.size(22.dp))
        }
        Spacer(Modifier.width(8.dp))
        Text("新的朋友", fontSize = 16.sp, modifier = Modifier.weight(1f))
        if (items.isNotEmpty()) {
            Box(Modifier.background(Color(0xFFEF4444), CircleShape).padding(horizontal = 6.dp, vertical = 1.dp)) {
                Text(items.size.toString(), color = Color.White, fontSize = 11.sp)
            }
        }
    }
}
