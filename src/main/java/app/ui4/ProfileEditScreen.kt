package app.ui4

import androidx.compose.runtime.Composer
import app.navigation2.TextInputPage
import app.navigation2.drawWith

/** The profile editor (PanelContentDispatcher 0): the nickname field; 保存 runs [onConfirm], the back arrow [onBack]. */
fun profileScreen(onBack: () -> Unit, onConfirm: () -> Unit, @Suppress("UNUSED_PARAMETER") onCancel: () -> Unit, composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int) = drawWith(composer) { TextInputPage("编辑资料", "昵称", "保存", onBack) { onConfirm() } }
