/*
 * Renders two sections of a car detail screen from one Car: a wrapping set of feature chips and a
 * seller row with avatar, name, ID line and a trailing icon. Each section is an extension on its
 * layout scope, so callers must invoke Features inside a FlowRow and Seller inside a Column. Both
 * read nullable Car fields through !!, so the caller must show a section only when its data is
 * present.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package app.ui4

import Z3.P4_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.network.SessionManager
import coil.compose.AsyncImage
import com.belleno.app.data.model.Car

class CarDetailContent(
    private val car: Car,
    private val mode: Int,
) {
    @Composable
    fun FlowRowScope.Features() {
        // Throws if features is null; each string becomes its own pill-shaped chip, and the
        // enclosing FlowRow wraps the chips onto new lines when they run out of width.
        car.features!!.forEach { feature ->
            Box(modifier = Modifier.background(Color(0xFFF3E8FF), CircleShape).padding(horizontal = 12.dp, vertical = 4.dp)) {
                Text(
                    text = feature,
                    color = Color(0xFF9333EA),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }

    @Composable
    fun ColumnScope.Seller() {
        // Throws NullPointerException when the car has no seller, before anything is drawn.
        val seller = car.seller!!
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            AsyncImage(
                model = SessionManager.resolveImageUrl(seller.avatar),
                contentDescription = null,
                modifier = Modifier.size(48.dp).clip(RoundedCornerShape(12.dp)),
                contentScale = ContentScale.Crop,
            )
            Spacer(modifier = Modifier.width(12.dp))
            // Weight 1f gives the text column all width left over after the avatar, spacer and
            // icon, which keeps the icon at the right edge.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = seller.nickname ?: "卖家",
                    color = Color(0xFF111827),
                    fontWeight = FontWeight.Bold
                )
                // The ID line is used only when bellenoId is non-null and non-blank; otherwise a
                // fixed label is shown.
                Text(
                    text = if (!seller.bellenoId.isNullOrBlank()) "示例号：${seller.bellenoId}" else "示例认证",
                    color = Color(0xFF6B7280),
                    fontSize = 12.sp
                )
            }
            Icon(
                imageVector = P4_2.c(),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = Color(0xFF9CA3AF)
            )
        }
    }

}
