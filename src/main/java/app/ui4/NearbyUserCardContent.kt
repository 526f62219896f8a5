/*
 * Renders one nearby-user card as a single row: a rounded avatar tile, a weighted text column, and
 * a gradient action button. The text column holds a name line with a status dot and secondary
 * text, a one-line subtitle, and an optional pill label. Only the action button is clickable; the
 * rest of the card has no click handling. All text comes in as parameters, apart from the avatar
 * URL, which is resolved from the user.
 */
package app.ui4

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.network.SessionManager
import app.ui.theme.TagBorder
import app.ui.theme.TagText
import app.ui.theme.TextPrimary
import app.ui.theme.TextSecondary
import coil.compose.AsyncImage
import com.belleno.app.data.model.NearbyUser

/**
 * The title shows only as the avatar fallback, and cardColor fills the tile behind the image or
 * fallback text. The vip flag only selects the button icon.
 */
@Composable
fun ColumnScope.NearbyUserCardContent(
    cardColor: Color,
    onClick: () -> Unit,
    user: NearbyUser,
    title: String,
    subtitle: String,
    label: String,
    primaryText: String,
    secondaryText: String,
    vip: Boolean
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Avatar image, or the title text when no avatar URL is available.
        Box(
            modifier = Modifier
                .size(52.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(cardColor),
            contentAlignment = Alignment.Center
        ) {
            // A blank resolved URL, not just a null avatar, switches to the title text.
            val item = SessionManager.resolveImageUrl(user.avatar)
            if (!item.isBlank()) {
                // The image is clipped again with the same 16dp corners so that its cropped
                // content matches the tile's rounding.
                AsyncImage(
                    model = item,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(16.dp)),
                    contentScale = ContentScale.Crop
                )
            } else {
                Text(
                    text = title,
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
        Spacer(modifier = Modifier.width(12.dp))
        // weight(1f) gives this column the width left between the 52dp avatar and the 44dp button,
        // so long subtitles ellipsize instead of pushing the button out.
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = primaryText,
                    color = TextPrimary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.width(8.dp))
                // A fixed-colour 6dp dot, spaced 8dp from the name and 4dp from the secondary
                // text.
                Box(
                    modifier = Modifier
                        .size(6.dp)
                        .clip(CircleShape)
                        .background(Color(0xFF22C55E))
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = secondaryText,
                    color = Color(0xFFEC4899),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
            // The subtitle is limited to one line and ends with an ellipsis when it is too long.
            Text(
                text = subtitle,
                color = TextSecondary,
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The spacer sits inside the check, so a blank label leaves no extra gap under the
            // subtitle.
            if (!label.isBlank()) {
                Spacer(modifier = Modifier.height(4.dp))
                // Clipping and bordering with the same CircleShape gives a pill outline; the
                // padding is only horizontal, so the label text sets the height.
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .border(BorderStroke(1.dp, TagBorder), CircleShape)
                        .padding(horizontal = 8.dp)
                ) {
                    Text(
                        text = label,
                        color = TagText,
                        fontSize = 10.sp
                    )
                }
            }
        }
        // The click handler comes after clip, so its indication is bounded by the 14dp rounded
        // corners.
        Box(
            modifier = Modifier
                .size(44.dp)
                .clip(RoundedCornerShape(14.dp))
                .background(Brush.linearGradient(listOf(Color(0xFFA855F7), Color(0xFFEC4899))))
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            // vip picks between two icon vectors, both tinted white at 20dp.
            Icon(
                imageVector = if (vip) Z3.K4_2.c() else a4.a1_2.a(),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = Color.White
            )
        }
    }
}
