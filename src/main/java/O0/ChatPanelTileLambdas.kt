// O0.z1_2, d1_2, T0_2 and g_2 are the project's merged lambdas for the chat panel's tiles (app.ui4 AuthPagerScreen):
// 相册, 拍摄, 名片/位置 and the page-two 更多 tile.
package O0

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBox
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.MoreHoriz
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.core.content.ContextCompat
import app.navigation2.drawWith
import app.ui4.ActionTiles
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun tile(composer: Composer, label: String, from: Long, to: Long, icon: ImageVector, onClick: () -> Unit) =
    ActionTiles.gradientTile(432, composer, onClick, label, listOf(Color(from), Color(to)), icon)

private fun granted(context: Context, permission: String) =
    ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

private fun imagePermission() =
    if (android.os.Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE

/**
 * 相册 (kind 5): with the pictures permission, [picker] picks images for chat [chatId]; without it, [pending] keeps
 * the chat's id (to pick once granted) and [permission] asks for it.
 */
class z1_2(
    private val context: Context,
    private val chatId: String,
    private val picker: ActivityResultLauncher<String>,
    private val permission: ActivityResultLauncher<String>,
    private val pending: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = tile(composer, "相册", 0xFF8B5CF6, 0xFF6366F1, Icons.Filled.PhotoLibrary) {
        if (granted(context, imagePermission())) {
            picker.launch("image/*")
        } else {
            pending.value = chatId
            permission.launch(imagePermission())
        }
    }
}

/** 拍摄 (kind 7): with the camera permission, [cameraOpen] opens the capture; without it, [permission] asks for it. */
class d1_2(
    private val context: Context,
    private val permission: ActivityResultLauncher<String>,
    private val cameraOpen: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = tile(composer, "拍摄", 0xFFEC4899, 0xFFF43F5E, Icons.Filled.PhotoCamera) {
        if (granted(context, Manifest.permission.CAMERA)) cameraOpen.value = true else permission.launch(Manifest.permission.CAMERA)
    }
}

/**
 * The chat panel's 名片 (kind 8) and 位置 (kind 9) tiles: a tap opens the picker ([open] true). The chat settings'
 * dialogs (ChatSettingsScreenKt): kinds 10, 11 and 13 are the clear-history, block and delete-friend dialogs' 取消
 * (closing them), 12 the block dialog's title by the block state, 14 the banner's text.
 */
class T0_2(private val open: MutableState<Any?>, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            8 -> tile(composer, "名片", 4279548070L, 4279080072L, Icons.Filled.AccountBox) { open.value = true }
            10, 11, 13 -> drawWith(composer) { TextButton(onClick = { open.value = false }) { Text("取消") } }
            12 -> drawWith(composer) { Text(if (open.value as Boolean) "移出黑名单" else "加入黑名单") }
            14 -> drawWith(composer) { Text(open.value as String) }
            else -> tile(composer, "位置", 4280468830L, 4279673674L, Icons.Filled.LocationOn) { open.value = true }
        }
    }
}

/**
 * The panel's second page 更多 tile (kind 15): says on [hostState] that more is coming. Kind 17 is the chat settings'
 * block dialog text: what blocking (or unblocking, by [blocked]) the contact named [name] does.
 */
class g_2 private constructor(
    private val scope: CoroutineScope?,
    private val kind: Int,
    private val hostState: SnackbarHostState?,
    private val name: String,
    private val blocked: MutableState<*>?,
) : Function2<Composer, Int, Unit> {
    constructor(scope: CoroutineScope, kind: Int, hostState: SnackbarHostState) : this(scope, kind, hostState, "", null)
    constructor(name: String, kind: Int, blocked: MutableState<*>) : this(null, kind, null, name, blocked)

    override fun invoke(composer: Composer, changed: Int) {
        if (kind == 17) {
            drawWith(composer) {
                Text(if (blocked!!.value as Boolean) "确定将 $name 移出黑名单吗？" else "加入黑名单后，你将不再收到 $name 的消息")
            }
            return
        }
        tile(composer, "更多", 0xFF9CA3AF, 0xFF6B7280, Icons.Filled.MoreHoriz) {
            scope!!.launch { hostState!!.showSnackbar("更多功能即将上线") }
        }
    }
}
