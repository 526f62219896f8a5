package app.ui

import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.navigation2.drawWith
import com.belleno.app.data.model.TransferDetail
import uinames.color

/** State writes of the transfer detail page. */
object TransferDetailComposables {
    /** The add (+) icon of the amount and recipient rows. */
    @JvmStatic val addIcon: androidx.compose.ui.graphics.vector.ImageVector get() = androidx.compose.material.icons.Icons.Filled.Add

    @JvmStatic fun getAdd(): androidx.compose.ui.graphics.vector.ImageVector = addIcon

    @JvmStatic fun setBooleanValue(state: MutableState<Boolean>, value: Boolean) { state.value = value }

    // The restart lambdas (app/ui4 TransferTask, WalletActions) draw app/ui4/TransferDetailScreen.kt's parts with the composer in hand.
    @JvmStatic fun TransferDetailContent(isReceiver: Boolean, detail: TransferDetail, busy: Boolean, onDone: () -> Unit, composer: Composer, changed: Int) =
        drawWith(composer) { androidx.compose.foundation.layout.Column { app.ui4.TransferDetailContent(isReceiver, detail, busy, onDone) } }

    @JvmStatic fun TransferActions(busy: Boolean, accentColor: Long, onAccept: () -> Unit, onReject: () -> Unit, composer: Composer, changed: Int) =
        drawWith(composer) { app.ui4.TransferActions(busy, color(accentColor), onAccept, onReject) }
}
