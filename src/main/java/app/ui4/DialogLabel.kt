package app.ui4

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.navigation2.drawWith

/** DialogLabel.java's drawing: the string resource [text] as a Text. */
fun drawDialogLabel(composer: Composer, text: Int) = drawWith(composer) { Text(stringResource(text)) }

/** The block dialog's confirm button label (确定) as a composable RowScope lambda (PageEffectContent's TextButton). */
object ChatSettingsLabels {
    @JvmField
    val confirmButton: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
        Text(stringResource(com.belleno.app.R.string.confirm))
    }
}
