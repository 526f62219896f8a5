package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation2.drawWith
import app.ui.theme.AppColors
import com.belleno.app.data.model.WalletAccount

/** The wallet pages' parts that the restart lambdas (app/ui4 TransferTask) call with the composer in hand. */
object WalletScreens {
    /** The balance card; tapping it shows or hides the amount, a small spinner while the account is loading again. */
    @JvmStatic fun BalanceCard(account: WalletAccount?, balanceVisible: Boolean, refreshing: Boolean, onToggleVisible: () -> Unit, composer: Composer, changed: Int) =
        drawWith(composer) {
            Box(Modifier.clickable(onClick = onToggleVisible)) {
                app.ui.BalanceCard(account, balanceVisible, account?.verifyStatus ?: "", AppColors.Primary)
                if (refreshing) CircularProgressIndicator(Modifier.align(Alignment.TopEnd).padding(12.dp).size(18.dp), strokeWidth = 2.dp)
            }
        }
}
