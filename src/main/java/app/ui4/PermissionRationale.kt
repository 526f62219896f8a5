/*
 * Draws one of several small Compose UIs, chosen by the constructor's kind value: a
 * permission-rationale card for microphone, camera or location (in two visual styles), or a square
 * upload tile. Every card uses the same layout: a bold title, explanatory body text, then a row
 * holding an outlined dismiss button and a filled confirm button. Within the cards, dismiss
 * callbacks get only the shared granted state and a code, while confirm callbacks also get the
 * view model. The upload tile instead reads granted as a busy flag. Callers use an instance like a
 * composable function through invoke.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.AppViewModel
import app.picker.PickerAction

// Composable content selected by kind: permission rationale cards (0, 3, 5, other) and upload items (1, 2, 4).
class PermissionRationale(val onRequest: AppViewModel, val granted: MutableState<Boolean>, val kind: Int) {
    /**
     * Camera card for kind 5. It uses the theme's typography and default button colors, with no
     * icon, and is left-aligned because the Column sets no horizontal alignment.
     */
    @Composable
    private fun CameraRationaleCard() {
        Column(modifier = Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(text = "需要相机权限", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
            Text(
                text = "扫一扫需要使用相机识别二维码/条形码。\n\n相机仅在扫码页面打开时使用，关闭页面即停止。",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                lineHeight = 20.sp,
                style = MaterialTheme.typography.bodyMedium
            )
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // A keyless remember builds the dismiss callback once and keeps that same instance
                // while this card stays in the composition, so recomposition does not pass
                // OutlinedButton a new click object.
                val onDismiss = remember { ScanRationaleAction(granted, 11) }
                // weight(1f) on both buttons splits the row width evenly after the 12.dp gap.
                OutlinedButton(onClick = onDismiss, modifier = Modifier.weight(1f), content = ScanRationaleButtons.dismiss)
                // Keyed on onRequest, so a new confirm callback is built only when a different
                // view model instance arrives. The trailing 5 goes to PermissionConfirmAction as
                // given, alongside granted.
                val onConfirm = remember(onRequest) { PermissionConfirmAction(onRequest, granted, 5) }
                Button(onClick = onConfirm, modifier = Modifier.weight(1f), content = ScanRationaleButtons.confirm)
            }
        }
    }

    /**
     * Location card for kind 3. It centers its content under a 40.dp pin icon and takes its accent
     * color from HotelColors.primary.
     */
    @Composable
    private fun LocationRationaleCard() {
        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                imageVector = Icons.Filled.LocationOn,
                contentDescription = null,
                modifier = Modifier.size(40.dp),
                tint = HotelColors.primary
            )
            Text(text = "获取您的位置", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
            Text(
                text = "云帆酒店需要使用您的位置信息，用于：\n\n• 显示距您最近的酒店\n• 按距离排序搜索结果\n• 自动识别当前所在城市\n\n位置信息仅用于酒店搜索，不会用于其他用途。",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                lineHeight = 20.sp,
                style = MaterialTheme.typography.bodyMedium
            )
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                val onDismiss = remember { HotelRationaleAction(granted, 21) }
                OutlinedButton(onClick = onDismiss, modifier = Modifier.weight(1f), content = HotelRationaleButtons.dismiss)
                val onConfirm = remember(onRequest) { PermissionConfirmAction(onRequest, granted, 2) }
                // The confirm button replaces the default container color with the same
                // HotelColors.primary as the icon, while the outlined dismiss button keeps its
                // defaults.
                Button(
                    onClick = onConfirm,
                    modifier = Modifier.weight(1f),
                    colors = ButtonDefaults.buttonColors(containerColor = HotelColors.primary),
                    content = HotelRationaleButtons.confirm
                )
            }
        }
    }

    // While granted is true the item shows a progress indicator and ignores clicks.
    @Composable
    private fun UploadItem(actionCode: Int) {
        // This read of granted.value subscribes the tile to that state. Flipping it recomposes
        // UploadItem, which disables clicks and swaps the icon for the spinner in one pass.
        val enabled = !granted.value
        // actionCode comes from invoke. For example, kind 1 yields PickerAction(onRequest, 5), and
        // kind 4 yields PickerAction(onRequest, 8).
        val onPick = remember(onRequest) { PickerAction(onRequest, actionCode) }
        Box(
            modifier = Modifier
                .size(64.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(Color(0xFFF3F4F6))
                .clickable(enabled = enabled, onClick = onPick),
            contentAlignment = Alignment.Center
        ) {
            // Exactly one branch renders: a 20.dp spinner while busy, otherwise the add icon plus
            // a small label.
            if (granted.value) {
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    color = Color(0xFFA855F7),
                    strokeWidth = 2.dp
                )
            } else {
                Icon(imageVector = Icons.Filled.Add, contentDescription = null, tint = Color(0xFF9CA3AF))
                // Box places both children at its center, so the 20.dp top padding pushes the
                // label below the icon instead of overlapping it.
                Text(
                    text = stringResource(2131820648),
                    modifier = Modifier.padding(top = 20.dp),
                    color = Color(0xFF9CA3AF),
                    fontSize = 10.sp
                )
            }
        }
    }

    /**
     * Microphone card for kind 0. Its layout matches the camera card: theme typography,
     * left-aligned text, default button colors.
     */
    @Composable
    private fun MicrophoneRationaleCard() {
        Column(modifier = Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(text = "需要麦克风权限", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
            Text(
                text = "发送语音消息需要使用麦克风录制声音。\n\n录音仅在您按住录音按钮期间进行，松开后立即停止。",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                lineHeight = 20.sp,
                style = MaterialTheme.typography.bodyMedium
            )
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // Built with a keyless remember like the other dismiss callbacks, it receives
                // granted and the code 8, but not the view model.
                val onDismiss = remember { VoiceRationaleAction(granted, 8) }
                OutlinedButton(onClick = onDismiss, modifier = Modifier.weight(1f), content = VoiceRationaleButtons.dismiss)
                val onConfirm = remember(onRequest) { PermissionConfirmAction(onRequest, granted, 0) }
                Button(onClick = onConfirm, modifier = Modifier.weight(1f), content = VoiceRationaleButtons.confirm)
            }
        }
    }

    /**
     * Second location card, used for every kind not matched in invoke. Unlike the other location
     * card, it sets fixed font sizes instead of theme typography and uses a literal purple for
     * both the icon and the confirm button.
     */
    @Composable
    private fun LocationRationaleCardAlt() {
        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                imageVector = Icons.Filled.LocationOn,
                contentDescription = null,
                modifier = Modifier.size(40.dp),
                tint = Color(0xFF7C3AED)
            )
            Text(text = "需要获取你的位置", fontSize = 17.sp, fontWeight = FontWeight.Bold)
            Text(
                text = "云帆外卖需要使用你的位置信息，用于：\n\n• 定位附近门店，展示配送范围\n• 自动填写外卖配送地址\n• 实时追踪骑手配送轨迹\n\n位置信息仅用于外卖相关功能，不会用于其他用途。",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 14.sp,
                textAlign = TextAlign.Start,
                lineHeight = 20.sp
            )
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                val onDismiss = remember { DeliveryRationaleAction(granted, 8) }
                OutlinedButton(onClick = onDismiss, modifier = Modifier.weight(1f), content = DeliveryRationaleButtons.dismiss)
                // The code passed here (6) differs from the other location card's code (2), so the
                // two location cards send different values to PermissionConfirmAction.
                val onConfirm = remember(onRequest) { PermissionConfirmAction(onRequest, granted, 6) }
                Button(
                    onClick = onConfirm,
                    modifier = Modifier.weight(1f),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF7C3AED)),
                    content = DeliveryRationaleButtons.confirm
                )
            }
        }
    }

    /**
     * Renders the content chosen by kind each time it is composed. The scope argument is accepted
     * but not read.
     */
    @Composable
    operator fun invoke(scope: Any?) {
        // kind is fixed at construction, so one instance always renders the same branch. For
        // example, kind 2 gives UploadItem(7), while any value outside 0 to 5, such as 6 or -1,
        // falls to LocationRationaleCardAlt.
        when (kind) {
            0 -> MicrophoneRationaleCard()
            1 -> UploadItem(5)
            2 -> UploadItem(7)
            3 -> LocationRationaleCard()
            4 -> UploadItem(8)
            5 -> CameraRationaleCard()
            else -> LocationRationaleCardAlt()
        }
    }
}
