package app.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.network.SessionManager
import com.belleno.app.data.model.Car
import com.belleno.app.data.model.User
import kotlinx.coroutines.launch

/**
 * The car detail page (route "carDetail/{carId}"): a car seen before shows from [ChatCache] at once while
 * [CarDetailLoader] fetches it; the seller row opens the seller's profile through [onItemClick].
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CarDetailPage(carId: Int, onBack: () -> Unit, onItemClick: (Any?) -> Unit) {
    val car = remember(carId) { mutableStateOf<Car?>(ChatCache.carCache[carId]) }
    val collected = remember(carId) { mutableStateOf(car.value?.isCollected ?: false) }
    val loading = remember(carId) { mutableStateOf(true) }
    val scope = rememberCoroutineScope()
    LaunchedEffect(carId) { CarDetailLoader(carId, car, collected, loading).load() }
    val context = androidx.compose.ui.platform.LocalContext.current
    val deleting = remember(carId) { mutableStateOf(false) }
    val confirmDelete = remember(carId) { mutableStateOf(false) }
    val collecting = remember(carId) { mutableStateOf(false) }
    Column(Modifier.fillMaxSize()) {
        Row { TextButton(onClick = onBack) { Text("返回") }; Text("车辆详情", fontSize = 18.sp, modifier = Modifier.padding(top = 12.dp)) }
        val shown = car.value
        if (shown == null) {
            if (loading.value) CircularProgressIndicator(Modifier.padding(24.dp)) else Text("车辆不存在", Modifier.padding(16.dp))
            return@Column
        }
        // The stand-in's cars name their publisher; the seller row shows them when no seller is named.
        val content = CarDetailContent(shown.copy(seller = shown.seller ?: shown.publisher), 0)
        Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(shown.title ?: "${shown.brand ?: ""} ${shown.model ?: ""}", fontSize = 20.sp)
            shown.price?.let { Text("¥%.2f万".format(it), fontSize = 22.sp) }
            Text(listOfNotNull(shown.year?.let { "${it}年" }, shown.mileage?.let { "${it}万公里" }, shown.fuelType, shown.location).joinToString(" · "))
            if (!shown.features.isNullOrEmpty()) {
                FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) { with(content) { Features() } }
            }
            shown.description?.let { Text(it) }
            (shown.seller ?: shown.publisher)?.let { seller ->
                Column(Modifier.clickable { onItemClick(seller.id) }) { with(content) { Seller() } }
            }
            // The bar (CarDetailScreen 0): 联系卖家 opens the contact user's (else the seller's) profile, 收藏 collects the car
            // (ListLoadCommand: the flag flips once the server took it).
            CarDetailScreen(shown.copy(seller = shown.seller ?: shown.publisher), { user: Any? -> onItemClick((user as User).id) }, scope, carId, collecting, collected).invoke(currentComposer, 0)
            // The publisher's delete (DialogButtons: the icon, the dialog's title and text; ActionSlots: its buttons): confirmed,
            // DeleteItemWithToast deletes the car, and the page goes back.
            if (shown.publisher != null && shown.publisher.id == SessionManager.getUser()?.id) {
                androidx.compose.material3.IconButton(onClick = { confirmDelete.value = true }) { DialogButtons.backAction.invoke(currentComposer, 0) }
            }
        }
        if (confirmDelete.value) androidx.compose.material3.AlertDialog({ confirmDelete.value = false },
            confirmButton = { TextButton(enabled = !deleting.value, onClick = { deleting.value = true; scope.launch { DeleteItemWithToast(carId, context, onBack, deleting, confirmDelete) } }) { ActionSlots.deleteButton(this) } },
            dismissButton = { TextButton(onClick = { confirmDelete.value = false }) { ActionSlots.cancelTextButton(this) } },
            title = { DialogButtons.refundAction.invoke(currentComposer, 0) }, text = { DialogButtons.transferAction.invoke(currentComposer, 0) })
    }
}
