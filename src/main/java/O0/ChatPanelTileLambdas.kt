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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.core.content.ContextCompat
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

/** The chat panel's 名片 (kind 8) and 位置 (kind 9) tiles: a tap opens the picker ([open] true). */
class T0_2(private val open: MutableState<Any?>, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (kind == 8) {
            tile(composer, "名片", 4279548070L, 4279080072L, Icons.Filled.AccountBox) { open.value = true }
        } else {
            tile(composer, "位置", 4280468830L, 4279673674L, Icons.Filled.LocationOn) { open.value = true }
        }
    }
}

/** The panel's second page 更多 tile (kind 15): says on [hostState] that more is coming. */
class g_2(private val scope: CoroutineScope, @Suppress("UNUSED_PARAMETER") kind: Int, private val hostState: SnackbarHostState) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = tile(composer, "更多", 0xFF9CA3AF, 0xFF6B7280, Icons.Filled.MoreHoriz) {
        scope.launch { hostState.showSnackbar("更多功能即将上线") }
    }
}
