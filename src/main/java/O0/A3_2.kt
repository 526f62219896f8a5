package O0

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.runtime.MutableState

/** The miniapp sheet's 复制链接 (kind 12): hides the sheet, puts the page's link on the clipboard and says so. */
class A3_2(
    private val context: Context, private val sheetVisible: MutableState<Any?>, private val link: MutableState<Any?>,
    private val message: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        sheetVisible.value = false
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("url", link.value?.toString() ?: ""))
        message.value = "链接已复制"
    }
}
