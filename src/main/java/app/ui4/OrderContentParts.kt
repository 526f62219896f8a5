package app.ui4

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.belleno.app.data.model.HotelOrder

// The pieces OrderContentLambda's variants draw: its icons, the loading spinner and the hotel order's detail list.

/** The group header's icon. */
fun groupIcon() = Icons.Filled.Groups
/** The chosen distance filter's check. */
fun checkIcon() = Icons.Filled.Check
/** The wallet balance row (account cancellation): its icon, and the mark for a balance left or cleared. */
fun walletIcon() = Icons.Filled.AccountBalanceWallet
fun balanceWarningIcon() = Icons.Filled.Warning
fun balanceClearedIcon() = Icons.Filled.CheckCircle

/** The spinner shown while a page loads. */
@Composable
fun LoadingContent(modifier: Modifier?) {
    CircularProgressIndicator(modifier ?: Modifier)
}

/** The hotel order's detail list (HotelOrderListContent): the status header with [statusText] in [statusColor], then its sections. */
fun OrderDetailsList(cancelled: Boolean, statusColor: Color, statusText: String, order: HotelOrder): LazyListScope.() -> Unit =
    HotelOrderListContent(cancelled, statusColor.toArgb().toLong() and 0xFFFFFFFFL, statusText, order)
