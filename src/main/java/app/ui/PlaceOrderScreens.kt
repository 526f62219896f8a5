/*
 * Lets the user order from one merchant. PlaceOrderScreen loads the menu for merchantId on first
 * composition and takes a delivery address. It checks that the menu is not empty and the address
 * is not blank, asks for confirmation in a dialog, and only then calls placeShopOrder in a
 * coroutine. Error and success text live in remembered state and are shown above the address
 * field, and onOrderPlaced is called after the success text is set. ActionItem draws, through
 * drawIn with the given composer, a full-width text row that tells a tap from a long press.
 */
@file:JvmName("PlaceOrderScreens")
package app.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import ui.drawIn

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlaceOrderScreen(
    merchantId: Int,
    merchantName: String?,
    onBack: () -> Unit,
    onOrderPlaced: () -> Unit
) {
    val scope = rememberCoroutineScope()
    val accentColor = Color(0xFFFF5925)

    // Stays empty until loadMenu returns, and while it is empty the order button only reports an
    // error.
    var items by remember { mutableStateOf<List<MenuItem>>(emptyList()) }
    var errorMessage by remember { mutableStateOf<String?>(null) }
    var address by remember { mutableStateOf("") }
    var isPlacingOrder by remember { mutableStateOf(false) }
    var orderSuccess by remember { mutableStateOf<String?>(null) }
    var showConfirmDialog by remember { mutableStateOf(false) }
    // Remembered but not read on this screen
    val selectedItems = remember { mutableStateOf<List<MenuItem>>(emptyList()) }

    // Runs once per entry into composition. An empty result sets the error text, which stays until
    // a later button tap or order attempt replaces it.
    LaunchedEffect(Unit) {
        items = loadMenu(merchantId)
        if (items.isEmpty()) {
            errorMessage = "没有找到商品，请稍后再试"
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        }
    ) { padding ->
        fun placeOrder() {
            // Set before launching, so the order button stays disabled for the whole request.
            // errorMessage is cleared so an earlier message is not shown beside the new attempt.
            isPlacingOrder = true
            errorMessage = null

            scope.launch {
                val placed = placeShopOrder(merchantId, address)
                // If the Result holds an exception, its message becomes the error text, or a fixed
                // fallback when it has none. The busy flag is then reset before returning, and
                // orderSuccess stays unset.
                placed.exceptionOrNull()?.let { errorMessage = it.message ?: "下单失败"; isPlacingOrder = false; return@launch }
                orderSuccess = "下单成功！"
                isPlacingOrder = false
                // Runs last inside the coroutine, after the success text and busy flag are
                // updated.
                onOrderPlaced()
            }
        }

        Column(modifier = Modifier.padding(padding).padding(16.dp)) {
            errorMessage?.let {
                Text(text = it, color = MaterialTheme.colorScheme.error)
            }
            orderSuccess?.let {
                Text(text = it, color = accentColor)
            }
            OutlinedTextField(
                value = address,
                onValueChange = { address = it },
                modifier = Modifier.fillMaxWidth()
            )
            Button(
                onClick = {
                    if (items.isEmpty()) {
                        errorMessage = "请选择商品和数量"
                    } else if (address.isBlank()) {
                        errorMessage = "请输入配送地址"
                    } else {
                        showConfirmDialog = true
                    }
                },
                enabled = !isPlacingOrder,
                colors = ButtonDefaults.buttonColors(containerColor = accentColor),
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(text = "下单")
            }
        }

        // Confirming closes the dialog before calling placeOrder, while dismissing or tapping
        // outside only closes it.
        if (showConfirmDialog) {
            AlertDialog(
                onDismissRequest = { showConfirmDialog = false },
                confirmButton = {
                    TextButton(onClick = {
                        showConfirmDialog = false
                        placeOrder()
                    }) {
                        Text(text = "确认")
                    }
                },
                dismissButton = {
                    TextButton(onClick = { showConfirmDialog = false }) {
                        Text(text = "取消")
                    }
                }
            )
        }
    }
}

/** An action item (app/ui3 ComposableDispatcher's restart): a row labelled [label]; a tap runs [onClick], a long press [onLongClick]. */
@OptIn(ExperimentalFoundationApi::class)
fun ActionItem(@Suppress("UNUSED_PARAMETER") flags: Int, @Suppress("UNUSED_PARAMETER") changed: Int, composer: Composer,
               onClick: () -> Unit, onLongClick: () -> Unit, label: String) = drawIn(composer) {
    // Padding is applied after combinedClickable, so the tap and long-press area covers the full
    // padded row.
    Text(text = label, modifier = Modifier.fillMaxWidth().combinedClickable(onLongClick = onLongClick, onClick = onClick)
        .padding(horizontal = 16.dp, vertical = 12.dp))
}
