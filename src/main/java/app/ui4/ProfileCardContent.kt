/*
 * Draws five kinds of card content through one class. Each public constructor packs its arguments
 * into the shared kind, data, tint and content fields, and invoke switches on kind to cast them
 * back and build the matching Compose layout. The casts stay valid only while each constructor and
 * its branch agree on types, so adding a layout needs both. The profile header reads the QR bitmap
 * from a MutableState, so code that loads it later can set the value and the header redraws. The
 * last kind hands its click to another composable with the status bound in.
 */
package app.ui4

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.network.SessionManager
import app.theme.ChatTexts
import app.ui.WalletComposables
import coil.compose.AsyncImage
import com.belleno.app.data.model.User

/**
 * What data and content hold depends on kind: 0 is label and icon, 1 is title and subtitle, 2 is a
 * String pair and icon, 3 is the QR state and user, and 4 is status and click callback.
 */
internal class ProfileCardContent private constructor(
    private val kind: Int,
    private val data: Any?,
    private val tint: Color,
    private val content: Any?
) {
    // Icon and title in a row
    constructor(icon: ImageVector, tint: Color, label: String, u: Long) : this(
        kind = 0, data = label, tint = tint, content = icon
    )

    // Title with a grey subtitle
    constructor(title: String, color: Color, subtitle: String) : this(
        kind = 1, data = title, tint = color, content = subtitle
    )

    // Round icon badge with title and subtitle
    constructor(color: Color, texts: Pair<String, String>, icon: ImageVector) : this(
        kind = 2, data = texts, tint = color, content = icon
    )

    // Profile header: avatar, QR code, nickname and ID
    constructor(u: User, color: Color, qr: MutableState<ImageBitmap?>) : this(
        kind = 3, data = qr, tint = color, content = u
    )

    // RealNameCard(status, onClick, color)
    constructor(status: String, onClick: (String) -> Unit, color: Color) : this(
        kind = 4, data = status, tint = color, content = onClick
    )

    /**
     * Draws the content selected by [kind]; [scope] is the receiver of the enclosing card or list item.
     */
    @Composable
    operator fun invoke(scope: Any) {
        // Kinds 0 to 3 have their own branch, and 4 lands in else. Each branch casts back to what
        // its constructor stored, and a mismatched pair would throw ClassCastException when drawn.
        when (kind) {
            0 -> Column(modifier = Modifier.padding(16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        imageVector = content as ImageVector,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = tint
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = data as String,
                        color = tint,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
            }
            1 -> Column(modifier = Modifier.padding(12.dp)) {
                Text(
                    text = data as String,
                    color = tint,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                // The subtitle colour is fixed grey and ignores tint. Only the title takes the
                // caller's colour.
                Text(
                    text = content as String,
                    color = Color(0xFF6B7280),
                    fontSize = 12.sp
                )
            }
            2 -> Column(modifier = Modifier.padding(16.dp)) {
                // The badge background is the tint at 10% alpha, so the 22dp full-tint icon sits
                // on a faint disc of the same hue. This leaves 9dp around it inside the 40dp
                // circle.
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .clip(CircleShape)
                        .background(tint.copy(alpha = 0.1f)),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = content as ImageVector,
                        contentDescription = null,
                        modifier = Modifier.size(22.dp),
                        tint = tint
                    )
                }
                Spacer(modifier = Modifier.height(10.dp))
                // Both halves are cast back to String. The constructor only accepts Pair<String,
                // String>, so this holds for every object built through it.
                val (title, sub) = data as Pair<*, *>
                Text(
                    text = title as String,
                    color = ChatTexts.HeadingColor,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = sub as String,
                    color = ChatTexts.CaptionColor,
                    fontSize = 12.sp
                )
            }
            3 -> Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 28.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val user = content as User
                val avatarUrl = SessionManager.resolveImageUrl(user.avatar)
                // Coil loads the avatar asynchronously. The 72dp square is cropped to fill,
                // clipped to 16dp rounded corners and uses the nickname as its content
                // description.
                AsyncImage(
                    model = avatarUrl,
                    contentDescription = user.nickname,
                    modifier = Modifier
                        .size(72.dp)
                        .clip(RoundedCornerShape(16.dp)),
                    contentScale = ContentScale.Crop
                )
                Spacer(modifier = Modifier.height(12.dp))
                // The fixed 232dp frame around the 200dp QR image leaves a 16dp margin on each
                // side. The frame keeps that size while the spinner shows, so the layout does not
                // jump when the bitmap arrives.
                Box(
                    modifier = Modifier
                        .size(232.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(ChatTexts.surfaceColor())
                        .border(1.dp, ChatTexts.borderColor(), RoundedCornerShape(12.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    // Reading qr.value here subscribes this scope to the state. Setting the bitmap
                    // later recomposes the box and replaces the spinner with the image.
                    val qr = data as MutableState<ImageBitmap?>
                    if (qr.value != null) {
                        Image(
                            bitmap = qr.value!!,
                            contentDescription = "\u7528\u6237\u4e8c\u7ef4\u7801",
                            modifier = Modifier.size(200.dp),
                            contentScale = ContentScale.Fit
                        )
                    } else {
                        // QR code not loaded yet
                        CircularProgressIndicator(color = tint)
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))
                // Falls back from a non-blank nickname to username, then to an empty string. For
                // example, nickname "  " with username "amy" shows "amy".
                Text(
                    text = user.nickname?.takeIf { !it.isBlank() } ?: user.username ?: "",
                    color = ChatTexts.primaryTextColor(),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(4.dp))
                // Unlike the nickname, a blank but non-null bellenoId is shown as is and does not
                // fall back to username.
                val string = "\u661f\u6e7e\u53f7\uff1a" + (user.bellenoId ?: user.username ?: "")
                Text(
                    text = string,
                    color = ChatTexts.secondaryTextColor(),
                    fontSize = 14.sp
                )
            }
            else -> {
                val status = data as String
                val onClick = content as (String) -> Unit
                // remember, keyed on status and onClick, returns the same zero-argument lambda
                // across recompositions until either key changes. RealNameCard therefore gets a
                // stable callback that passes the current status.
                val onCardClick = remember(status, onClick) {
                    { onClick(status) }
                }
                WalletComposables.RealNameCard(
                    statusText = status,
                    onClick = onCardClick,
                    color = tint
                )
            }
        }
    }
}
