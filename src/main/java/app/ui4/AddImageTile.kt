package app.ui4

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.MutableState
import app.navigation2.drawWith
import com.belleno.app.R

/**
 * The trailing item of StickerRowContent's picture rows (kinds 1, 2 and 4 number the rows): an 添加图片 tile whose tap
 * opens the image picker; [pending] is the row's pick-pending flag, which a tap clears.
 */
class AddImageTile(
    private val onPick: ActivityResultLauncher<String>,
    private val pending: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = drawWith(composer) {
        Box(
            Modifier.size(72.dp).background(Color(0xFFF3F4F6), RoundedCornerShape(8.dp)).clickable {
                pending.value = false
                onPick.launch("image/*")
            },
            contentAlignment = Alignment.Center,
        ) { Text(stringResource(R.string.chat_add_image), fontSize = 12.sp, color = Color.Gray) }
    }
}
