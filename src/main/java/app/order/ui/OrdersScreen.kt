package app.order.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.api.DeliveryAddress
import app.api.Order

/** The graph's "orders" route: the checkout of merchantId when the route names one, else the order list. */
// (a plain Function4 drawing through drawWith, as the graph's other route contents do: a composable lambda handed to the
// graph as its content never ran)
fun ordersRoute(controller: NavHostController): (AnimatedContentScope, NavBackStackEntry, androidx.compose.runtime.Composer, Int) -> Unit = { _, entry, composer, _ ->
    app.navigation2.drawWith(composer) { OrdersScreen(entry.arguments?.getString("merchantId")?.toIntOrNull(), onBack = { controller.popBackStack() }) }
}

/**
 * The takeout orders screen. With a merchant: the checkout (OrdersScreenContent: the saved addresses with the
 * default one picked, a note, the order button, then the success view), whose "查看订单" opens the order list.
 * Without one: the order list (api/order/list).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OrdersScreen(merchantId: Int?, onBack: () -> Unit) {
    val scope = rememberCoroutineScope()
    val accent = Color(0xFFFF5925)
    val showList = remember { mutableStateOf(merchantId == null) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(if (showList.value) "我的订单" else "确认订单") },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                },
            )
        },
    ) { padding ->
        if (showList.value || merchantId == null) {
            OrderList(padding)
        } else {
            val addresses = remember { mutableStateOf<List<DeliveryAddress>>(emptyList()) }
            val selectedId = remember { mutableStateOf<Int?>(null) }
            val error = remember { mutableStateOf<String?>(null) }
            LaunchedEffect(Unit) { ItemListLoader(addresses, selectedId, error).invoke(this) }
            OrdersScreenContent(
                padding, scope, merchantId,
                orderPlaced = remember { mutableStateOf(false) },
                onViewOrder = { showList.value = true },
                containerColor = accent,
                addressesState = addresses,
                selectedAddressState = selectedId,
                noteState = remember { mutableStateOf("") },
                submittingState = remember { mutableStateOf(false) },
                errorState = error,
            )
        }
    }
}

/** The user's orders, newest first as the server lists them; a failed load shows its message and a retry. */
@Composable
private fun OrderList(padding: androidx.compose.foundation.layout.PaddingValues) {
    val scope = rememberCoroutineScope()
    val loading = remember { mutableStateOf(true) }
    val error = remember { mutableStateOf<String?>(null) }
    val orders = remember { mutableStateOf<List<Any>>(emptyList()) }
    val load = remember { LoadOrdersAction(scope, loading, error, orders, 0) }
    LaunchedEffect(Unit) { load() }
    Box(Modifier.fillMaxSize().padding(padding)) {
        val message = error.value
        when {
            loading.value -> CircularProgressIndicator(Modifier.align(Alignment.Center))
            message != null -> Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(message, color = MaterialTheme.colorScheme.error)
                Button(onClick = load, content = OrderScreenSlots.retryButton)
            }
            orders.value.isEmpty() -> Text("暂无订单", Modifier.align(Alignment.Center))
            else -> LazyColumn(verticalArrangement = Arrangement.Top) {
                items(orders.value.filterIsInstance<Order>()) { order -> OrderRow(order) }
            }
        }
    }
}

@Composable
private fun OrderRow(order: Order) {
    ListItem(
        headlineContent = { Text(order.merchantName) },
        supportingContent = { Text("订单号 ${order.orderNo}  ${order.createdAt}") },
        trailingContent = {
            Column(horizontalAlignment = Alignment.End) {
                Text("¥%.2f".format(order.totalAmount / 100.0))
                Text(orderStatusText(order.status), color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        },
    )
    HorizontalDivider(Modifier.padding(horizontal = 16.dp))
}

/** The server's order status as the list shows it (a new order waits to be taken). */
internal fun orderStatusText(status: String): String = if (status == "pending") "待接单" else status
