/*
 * Each function takes no arguments and returns the ImageVector for one wallet state or action, so
 * a screen picks an icon by calling the matching function.
 */
package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CardGiftcard
import androidx.compose.material.icons.filled.HourglassTop
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Replay
import androidx.compose.material.icons.filled.SwapHoriz
import androidx.compose.material.icons.filled.Verified
import androidx.compose.ui.graphics.vector.ImageVector

// The wallet's icons, from material's icon set (the receive code: the app's own QrCodeIcon).
fun lockIcon(): ImageVector = Icons.Filled.Lock
/**
 * The top-filled hourglass marks a pending entry.
 */
fun pendingIcon(): ImageVector = Icons.Filled.HourglassTop
/**
 * This is the only icon here taken from the app's own holder, through its getIcon accessor.
 */
fun receiveCodeIcon(): ImageVector = app.icons.QrCodeIcon.getIcon()
fun redPacketIcon(): ImageVector = Icons.Filled.CardGiftcard
fun refundIcon(): ImageVector = Icons.Filled.Replay
fun transferIcon(): ImageVector = Icons.Filled.SwapHoriz
fun verifiedIcon(): ImageVector = Icons.Filled.Verified
