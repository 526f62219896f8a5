/*
 * Shows one group member as a row: a round avatar with an online dot, the nickname with a
 * caller-styled badge and an optional muted badge, an online or offline status line, and, when
 * allowed, action buttons. The card keeps no state of its own. The caller supplies the badge text
 * and colours and the permission flags, and the card hands taps back through onPromote, onAction
 * and onRemove.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.belleno.app.data.model.GroupMember

@Composable
fun GroupMemberCard(
    member: GroupMember,
    currentUserId: Int,
    canManage: Boolean,
    membersCanManage: Boolean,
    accentBrush: Brush,
    subtitle: String,
    subtitleColor: Color,
    onPromote: (GroupMember) -> Unit,
    onAction: (Int, GroupMember) -> Unit,
    onRemove: (GroupMember) -> Unit
) {
    Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Box {
            // The avatar is cropped to a 48dp circle, and the dot drawn after it in the same Box
            // overlays its bottom-end corner.
            AsyncImage(model = app.network.SessionManager.resolveImageUrl(member.avatar), contentDescription = null, modifier = Modifier.size(48.dp).clip(CircleShape), contentScale = ContentScale.Crop)
            // The 14dp white circle, inset by 2dp on each side, leaves a 10dp green dot inside a
            // 2dp ring.
            if (member.isOnline) {
                // Online indicator: white ring around a green dot
                Box(
                    modifier = Modifier.align(Alignment.BottomEnd).size(14.dp).clip(CircleShape)
                        .background(Color.White).padding(2.dp).clip(CircleShape).background(Color(0xFF22C55E))
                )
            }
        }
        Spacer(modifier = Modifier.width(12.dp))
        // weight(1f) gives the text column all the width left beside the avatar and buttons, so a
        // long nickname is cut with an ellipsis instead of pushing the buttons off the row.
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(member.nickname, color = Color(0xFF111827), fontSize = 16.sp, fontWeight = FontWeight.Medium, overflow = TextOverflow.Ellipsis, maxLines = 1)
                Spacer(modifier = Modifier.width(6.dp))
                Box(modifier = Modifier.background(accentBrush, CircleShape).padding(horizontal = 8.dp, vertical = 2.dp)) {
                    Text(subtitle, color = subtitleColor, fontSize = 10.sp)
                }
                // isMuted is compared with true, so both null and false hide the muted badge.
                if (member.isMuted == true) {
                    Spacer(modifier = Modifier.width(4.dp))
                    Box(modifier = Modifier.background(Color(0xFFFEE2E2), CircleShape).padding(horizontal = 6.dp, vertical = 2.dp)) {
                        Text(stringResource(2131820954), color = Color(0xFFDC2626), fontSize = 10.sp)
                    }
                }
            }
            // The status line picks one of two string resources by isOnline alone.
            Text(stringResource(if (member.isOnline) 2131820962 else 2131820961), color = Color(0xFF6B7280), fontSize = 12.sp)
        }
        // Actions never appear on the viewer's own card or on an owner's card. A manager sees them
        // for every other member, and a non-manager sees them only when membersCanManage is set
        // and the target's role is exactly "member". For example, canManage false,
        // membersCanManage true and a target role of "admin" gives no buttons.
        val showActions = member.id != currentUserId && member.role != "owner" && (canManage || (membersCanManage && member.role == "member"))
        if (showActions) {
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                // Promote and mute need canManage, while remove appears whenever showActions
                // holds.
                if (canManage) {
                    IconButton(onClick = { onPromote(member) }, modifier = Modifier.size(32.dp)) { Text("promote") }
                    // onAction receives the member's id along with the member itself.
                    IconButton(onClick = { onAction(member.id, member) }, modifier = Modifier.size(32.dp)) {
                        // The label follows isMuted, so a null value shows "mute".
                        Text(if (member.isMuted == true) "unmute" else "mute")
                    }
                }
                IconButton(onClick = { onRemove(member) }, modifier = Modifier.size(32.dp)) { Text("remove") }
            }
        }
    }
}
