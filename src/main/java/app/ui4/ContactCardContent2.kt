/*
 * Renders one contact search result as a row: a circular avatar, the name with optional ID and
 * city lines, and a trailing control picked from the applied, loading and isFriend flags. The
 * caller owns all state. The composable only reads the flags and the SearchUser, and reports taps
 * through two callbacks: avatar taps go to onItemClick, and the trailing control calls
 * onButtonClick. As a ColumnScope extension, it can only be called from inside a Column's content.
 */
package app.ui4

import app.icons.IconResources
import app.ui.AppliedStatus
import app.ui.ActionButton
import coil.compose.AsyncImage
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

//内容区域
@Composable
fun ColumnScope.ContactCardContent2(
    onItemClick: () -> Unit,
    applied: Boolean,
    loading: Boolean,
    isFriend: Boolean,
    onButtonClick: () -> Unit,
    contact: SearchUser
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only this avatar box reacts to onItemClick. Because clip comes before clickable, the
        // press ripple is drawn inside the circle rather than the square bounds.
        Box(
            modifier = Modifier
                .size(56.dp)
                .clip(CircleShape)
                .background(AvatarBackground)
                .clickable(onClick = onItemClick)
        ) {
            // Crop scales the image to fill the 56 dp circle without distortion, and the contact
            // name serves as the accessibility description. Until the image loads, or if it fails,
            // the AvatarBackground behind it stays visible.
            AsyncImage(
                model = contact.avatarUrl,
                contentDescription = contact.name,
                modifier = Modifier.fillMaxSize().clip(CircleShape),
                contentScale = ContentScale.Crop
            )
        }
        Spacer(Modifier.width(16.dp))
        // weight(1f) gives this column all the width left after the avatar, spacers and trailing
        // control, so the trailing control keeps its own size however long the name is.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = contact.name,
                color = Black,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
            // A null or blank bellenoId skips both the spacer and the text, so no empty gap is
            // left.
            contact.bellenoId?.apply {
                if (this.isNotBlank()) {
                    Spacer(Modifier.height(2.dp))
                    Text(
                        text = "冰屿号: $this",
                        color = Gray,
                        fontSize = 13.sp
                    )
                }
            }
            // The city line follows the same null-or-blank rule as the ID line and adds a small
            // place icon in front of the text.
            contact.ipCity?.apply {
                if (this.isNotBlank()) {
                    Spacer(Modifier.height(2.dp))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            imageVector = IconResources.placeIcon(),
                            contentDescription = null,
                            modifier = Modifier.size(12.dp),
                            tint = IconTint
                        )

                        Spacer(Modifier.width(2.dp))
                        // Inside the Row lambda, plain this refers to the RowScope, so this@apply
                        // is needed to reach the city string.
                        Text(
                            text = this@apply,
                            color = Gray,
                            fontSize = 12.sp
                        )
                    }
                }
            }
        }

        //好友申请按钮和状态以及联系按钮
        Spacer(Modifier.width(12.dp))
        // The checks run in priority order: applied beats loading, and loading beats isFriend. For
        // example, applied true with loading true still shows the applied status, and isFriend is
        // only read when both flags are false.
        if (applied) {
            AppliedStatus(
                buttonColor = Gray,
                contentColor = LightGray
            )
        } else if (loading) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = Primary,
                strokeWidth = 2.dp
            )
        } else {
            if (isFriend) {
                // Friends get a message button that uses the same onButtonClick as the add button,
                // so the caller decides what the tap does.
                ActionButton(
                    text = "发消息",
                    imageVector = IconResources.messageIcon(),
                    onClick = onButtonClick
                )
            } else {
                // For non-friends, the add button sits in a box at least 96 by 44 dp that is
                // itself clickable with the same callback, so taps near the button also reach
                // onButtonClick.
                Box(
                    modifier = Modifier
                        .widthIn(min = 96.dp)
                        .heightIn(min = 44.dp)
                        .minimumInteractiveComponentSize()
                        .clickable(onClick = onButtonClick),
                    contentAlignment = Alignment.Center
                ) {
                    ActionButton(
                        text = "添加",
                        imageVector = IconResources.addIcon(),
                        onClick = onButtonClick
                    )
                }
            }
        }
    }
}
