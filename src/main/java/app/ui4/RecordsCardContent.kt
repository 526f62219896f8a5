/*
 * Draws one of two composable bodies chosen by kind, both reading a shared MutableState whose
 * expected type depends on kind. For kind 0 it is a list, counted beside an avatar and label. For
 * other kinds it is a string, compared with selectedValue to style a label. The scope argument is
 * never read. Because recordsState.value is read during composition, changing it recomposes the
 * caller.
 */
package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import app.network.SessionManager

/**
 * selectedValue has two roles: in kind 0 it is the image path, and otherwise it is the key
 * compared against the state.
 */
class RecordsCardContent(
    private val selectedValue: String,
    private val label: String,
    private val recordsState: MutableState<*>,
    private val kind: Int
) {
    // kind 0: card row with avatar and record count; otherwise: text of a selectable button
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                Row(
                    modifier = Modifier.padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The image model comes from SessionManager.resolveImageUrl(selectedValue) and
                    // is cropped into a 40dp circle, with the label as its description.
                    AsyncImage(
                        model = SessionManager.resolveImageUrl(selectedValue),
                        contentDescription = label,
                        modifier = Modifier
                            .size(40.dp)
                            .clip(CircleShape),
                        contentScale = ContentScale.Crop
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                    Column {
                        Text(
                            text = label,
                            color = Color(0xFF1F2937),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Medium
                        )
                        // The count is the list size, so three records give "共3条记录". A non-list
                        // state throws at this cast.
                        Text(
                            text = "共${(recordsState.value as List<*>).size}条记录",
                            color = Color(0xFF9CA3AF),
                            fontSize = 12.sp
                        )
                    }
                }
            }
            else -> {
                // When the state string equals selectedValue, the label is drawn in AccentColor
                // and bold; otherwise it is gray and normal weight. The same comparison drives
                // both color and weight, so they always agree.
                Text(
                    text = label,
                    color = if (recordsState.value as String == selectedValue) AccentColor else Color.Gray,
                    fontSize = 13.sp,
                    fontWeight = if (recordsState.value as String == selectedValue) FontWeight.Bold else FontWeight.Normal
                )
            }
        }
    }
}
