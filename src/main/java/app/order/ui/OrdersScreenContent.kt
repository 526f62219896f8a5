/*
 * Renders the checkout body from states the caller owns. While orderPlaced is false, it shows a
 * lazy checkout list built by CheckoutListContent. Once orderPlaced becomes true, it shows a
 * centered confirmation view whose button runs onViewOrder. Reading orderPlaced.value here makes
 * this function recompose and switch branches whenever that state is written.
 */
package app.order.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.api.DeliveryAddress
import kotlinx.coroutines.CoroutineScope

/** Shows the success view once the order is placed, otherwise the checkout list. */
@Composable
fun OrdersScreenContent(
    padding: PaddingValues,
    scope: CoroutineScope,
    merchantId: Int,
    orderPlaced: MutableState<Boolean>,
    onViewOrder: () -> Unit,
    containerColor: Color,
    addressesState: MutableState<List<DeliveryAddress>>,
    selectedAddressState: MutableState<Int?>,
    noteState: MutableState<String>,
    submittingState: MutableState<Boolean>,
    errorState: MutableState<String?>,
) {
    if (orderPlaced.value) {
        // fillMaxSize with centered arrangement and alignment places the icon, texts and button in
        // the middle of the area left after the scaffold padding.
        Column(
            modifier = Modifier.fillMaxSize().padding(padding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The tint is a fixed color literal, not a theme color.
            Icon(
                imageVector = Icons.Filled.CheckCircle,
                contentDescription = null,
                modifier = Modifier.size(72.dp),
                tint = Color(0xFF4CAF50),
            )
            Spacer(Modifier.height(16.dp))
            Text(
                text = "下单成功！",
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge,
            )
            Text(
                text = "商家正在处理您的订单",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            Spacer(Modifier.height(24.dp))
            // Colored with the caller's containerColor; its label comes from the shared slot
            // object.
            Button(
                onClick = onViewOrder,
                colors = ButtonDefaults.buttonColors(containerColor = containerColor),
                content = OrderScreenSlots.viewOrderButton,
            )
        }
    } else {
        // The 100.dp bottom content padding adds empty scroll space after the last item.
        LazyColumn(
            modifier = Modifier.padding(padding),
            contentPadding = PaddingValues(bottom = 100.dp),
            content = remember(
                scope, merchantId, containerColor, addressesState, selectedAddressState,
                noteState, submittingState, errorState, orderPlaced,
            ) {
                // orderPlaced is passed on as well, so CheckoutListContent can write the state
                // that selects this function's branch.
                CheckoutListContent(
                    addressesState,
                    containerColor,
                    selectedAddressState,
                    noteState,
                    submittingState,
                    scope,
                    merchantId,
                    errorState,
                    orderPlaced,
                )
            },
        )
    }
}
