package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import android.content.Context
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.network.SessionManager
import app.theme.ChatTexts
import com.belleno.app.data.model.Hotel
import com.belleno.app.data.model.HotelOrder
import com.belleno.app.data.model.HotelRoomType
import components.PayPasswordDialog
import kotlinx.coroutines.launch
import java.time.LocalDate

// The hotel screens the graph's hotel routes draw (hotelList, hotelDetail, hotelRoomDetail, hotelBooking, hotelPay,
// hotelOrders, hotelOrderDetail), built from the hotel loaders and tasks of app.ui4.

@Composable
private fun HotelTopBar(title: String, onBack: () -> Unit, action: String? = null, onAction: () -> Unit = {}) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = onBack) { Text("返回") }
        Text(title, Modifier.weight(1f), fontSize = 18.sp, fontWeight = FontWeight.Bold)
        if (action != null) TextButton(onClick = onAction) { Text(action) }
    }
}

/** The main text colour of the hotel and car pages (OptionListContent's selected chip), app/ui4's gray-900 (SectionListCard). */
val textColor = Color(0xFF111827)

/** One label and value line of an order's sections; [highlight] draws the value in the accent colour. */
@Composable
fun InvitationCodeRow(label: String, value: String, highlight: Boolean = false) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label, color = Color(0xFF6B7280), fontSize = 14.sp)
        Text(value, color = if (highlight) Color(0xFFEF4444) else Color.Unspecified, fontSize = 14.sp,
            fontWeight = if (highlight) FontWeight.Bold else FontWeight.Normal)
    }
}

fun hotelOrderStatusLabel(status: String): String = when (status) {
    "pending_pay" -> "待支付"
    "paid" -> "已支付"
    "cancelled" -> "已取消"
    "completed" -> "已完成"
    else -> status
}

/** The order card of the order list; [variant] 0 an order awaiting payment (its pay deadline), 1 a paid one, 2 any other. */
class HotelOrderCardContent(private val order: HotelOrder, private val variant: Int) {
    @Composable
    operator fun invoke() {
        Column(Modifier.padding(16.dp)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(order.hotel?.name ?: "酒店", fontWeight = FontWeight.Bold, fontSize = 16.sp)
                Text(hotelOrderStatusLabel(order.status), color = if (variant == 0) Color(0xFFF59E0B) else Color(0xFF6B7280), fontSize = 13.sp)
            }
            Spacer(Modifier.height(6.dp))
            Text("${order.roomType?.name ?: ""} · ${order.roomCount}间 · ${order.nights}晚", fontSize = 13.sp)
            Text("${order.checkIn} 至 ${order.checkOut}", fontSize = 13.sp, color = Color(0xFF6B7280))
            Spacer(Modifier.height(6.dp))
            Text(String.format("¥%.2f", order.totalPrice), fontWeight = FontWeight.Bold, color = Color(0xFFEF4444))
            if (variant == 0 && !order.lockExpireAt.isNullOrBlank()) {
                Text("请在 ${order.lockExpireAt!!.take(16).replace("T", " ")} 前支付", fontSize = 12.sp, color = Color(0xFFF59E0B))
            }
        }
    }
}

@Composable
fun HotelListScreen(onBack: () -> Unit, onItemClick: (Any?) -> Unit, onAction: () -> Unit) {
    val context = LocalContext.current
    val hotels = remember { mutableStateOf<List<Hotel>>(emptyList()) }
    val loading = remember { mutableStateOf(false) }
    val sortBy = remember { mutableStateOf("default") }
    val keyword = remember { mutableStateOf("") }
    val city = remember { mutableStateOf("全国") }
    val cities = remember { mutableStateOf(listOf("全国")) }
    val citiesLoaded = remember { mutableStateOf(false) }
    val citiesLoading = remember { mutableStateOf(false) }
    val coordinates = remember { mutableStateOf<Map<String, Pair<Double, Double>>>(emptyMap()) }
    val latitude = remember { mutableStateOf<Double?>(null) }
    val longitude = remember { mutableStateOf<Double?>(null) }
    LaunchedEffect(Unit) {
        loadHotCities(citiesLoaded, citiesLoading, cities, coordinates)
        citiesLoaded.value = true
        citiesLoading.value = false
    }
    val scope = rememberCoroutineScope()
    val keyboard = androidx.compose.ui.platform.LocalSoftwareKeyboardController.current
    val focus = androidx.compose.ui.platform.LocalFocusManager.current
    // What HotelCache holds for the search shows first, then the search runs again (LoadListLambda, in this effect's scope).
    LaunchedEffect(city.value, keyword.value) {
        @Suppress("UNCHECKED_CAST")
        (LoadListLambda(null, city, sortBy, keyword, hotels, loading, latitude, longitude, context, this) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit).invoke(this)
    }
    Column(Modifier.fillMaxSize()) {
        HotelTopBar("酒店", onBack, "我的订单", onAction)
        OutlinedTextField(keyword.value, { keyword.value = it }, Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            placeholder = { Text("搜索酒店") }, singleLine = true,
            keyboardOptions = androidx.compose.foundation.text.KeyboardOptions(imeAction = androidx.compose.ui.text.input.ImeAction.Search),
            keyboardActions = androidx.compose.foundation.text.KeyboardActions(onSearch = KeyboardSubmitAction(keyboard, focus, scope, context, hotels, loading, sortBy, keyword, city, latitude, longitude)))
        // A city picked (CityListLambda mode 0): the city with its coordinates, and the search for it.
        val locationMessage = remember { mutableStateOf<String?>(null) }
        LazyRow(Modifier.padding(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(cities.value) { name ->
                FilterChip(selected = city.value == name, onClick = { CityListLambda(loading, city, context, city, latitude, longitude, locationMessage,
                    scope, hotels, loading, sortBy, keyword, coordinates)(name) }, label = { Text(name) })
            }
        }
        // The city picker (CityPickerContent, kind 1): a hot city or 使用当前定位 goes the chips' way (CityListLambda mode 0).
        val picking = remember { mutableStateOf(false) }
        TextButton(onClick = { picking.value = true }, modifier = Modifier.padding(horizontal = 8.dp)) { Text("选择城市 · " + city.value.ifEmpty { "当前定位" }) }
        if (picking.value) androidx.compose.ui.window.Dialog({ picking.value = false }) {
            CityPickerContent({ name -> picking.value = false; CityListLambda(loading, city, context, city, latitude, longitude, locationMessage,
                scope, hotels, loading, sortBy, keyword, coordinates)(name) }, cities.value, city.value, { picking.value = false }, 1).Content()
        }
        if (loading.value) Text("加载中…", Modifier.padding(16.dp))
        LazyColumn(Modifier.fillMaxSize()) {
            items(hotels.value, key = { it.id }) { hotel ->
                Column(Modifier.fillMaxWidth().clickable { onItemClick(hotel.id) }.padding(16.dp)) {
                    Text(hotel.name, fontWeight = FontWeight.Bold, fontSize = 16.sp)
                    Text("${hotel.city} ${hotel.district ?: ""} · ${hotel.star}星 · ${hotel.rating}分", fontSize = 13.sp, color = Color(0xFF6B7280))
                    Text(String.format("¥%.0f起", hotel.lowestPrice ?: hotel.basePrice), color = Color(0xFFEF4444))
                }
                HorizontalDivider(color = ChatTexts.dividerColor())
            }
        }
    }
}

@Composable
fun HotelDetailScreen(hotelId: Int, onBack: () -> Unit, onRoomClick: (Any?, Any?) -> Unit, onAction: () -> Unit) {
    val scope = rememberCoroutineScope()
    val hotel = remember { mutableStateOf<Hotel?>(null) }
    val favourite = remember { mutableStateOf(false) }
    val reviews = remember { mutableStateOf<Any?>(emptyList<Any?>()) }
    val error = remember { mutableStateOf<String?>(null) }
    val reloads = remember { mutableIntStateOf(0) }
    LaunchedEffect(hotelId, reloads.intValue) {
        error.value = null
        try {
            val resp = SessionManager.createAuthApi().getHotelDetail(hotelId, emptyMap())
            if (resp.success && resp.data != null) {
                hotel.value = resp.data
                favourite.value = resp.data!!.isFavorite
            } else {
                error.value = "加载失败"
            }
            reviews.value = SessionManager.createAuthApi().getHotelReviews(hotelId, 1).data?.list.orEmpty()
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            error.value = "加载失败，请检查网络"
        }
    }
    Column(Modifier.fillMaxSize()) {
        // LaunchAction3's loader 1 toggles the favourite on the server and shows its answer.
        HotelTopBar(hotel.value?.name ?: "酒店详情", onBack, if (favourite.value) "已收藏" else "收藏",
            { LaunchAction3(scope, hotelId, favourite, 1).invoke() })
        if (hotel.value == null) error.value?.let { msg ->
            Text(msg, Modifier.padding(16.dp), color = Color(0xFFEF4444))
            TextButton(onClick = { reloads.intValue++ }) { Text("重试") }
        }
        val h = hotel.value ?: return@Column
        TextButton(onClick = onAction) { Text("我的订单") }
        HorizontalDivider(color = ChatTexts.dividerColor())
        // The sections, the room types (a room's tap hands on the hotel and the room) and the first reviews:
        // app.state.HotelActionLambda mode 2.
        val onRoom: (Any?, Any?) -> Unit = { room, id -> onRoomClick(id, (room as HotelRoomType).id) }
        val content = remember(h) { app.state.HotelActionLambda(h, onRoom, hotelId, reviews, 2) }
        LazyColumn { content(this) }
    }
}

@Composable
fun RoomDetailScreen(hotelId: Int, roomTypeId: Int, onBack: () -> Unit, onBook: (Any?, Any?) -> Unit) {
    val loading = remember { mutableStateOf(false) }
    val hotel = remember { mutableStateOf<Hotel?>(null) }
    val room = remember { mutableStateOf<HotelRoomType?>(null) }
    LaunchedEffect(hotelId, roomTypeId) { loadHotelDetail(hotelId, roomTypeId, loading, hotel, room) }
    Column(Modifier.fillMaxSize()) {
        HotelTopBar(room.value?.name ?: "房型详情", onBack)
        val r = room.value ?: return@Column
        // The room's sections (RoomTypeItem): its facts and chips, the introduction card, the amenities.
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            for (part in listOf(0, 2, 3)) RoomTypeItem(r, part)(this)
        }
        Text(hotel.value?.name ?: "", Modifier.padding(start = 16.dp, top = 8.dp), fontSize = 13.sp, color = Color(0xFF6B7280))
        // The bottom bar (RoomPriceRow): the night's price and 立即预订, which books this room.
        RoomPriceRow(onBook, hotelId, roomTypeId, r).invoke(currentComposer, 0)
    }
}

@Composable
fun BookingScreen(hotelId: Int, roomTypeId: Int, onBack: () -> Unit, onBooked: (Any?) -> Unit) {
    val scope = rememberCoroutineScope()
    val day = remember { LocalDate.now().plusDays(1) }
    val checkIn = remember { mutableStateOf(day.toString()) }
    val checkOut = remember { mutableStateOf(day.plusDays(1).toString()) }
    val rooms = remember { mutableStateOf(1) }
    val guestName = remember { mutableStateOf("") }
    val guestPhone = remember { mutableStateOf("") }
    val request = remember { mutableStateOf("") }
    val loading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    // The room being booked, shown on top as HotelRoomCardContent's card (cover, hotel, room type, bed and breakfast tags).
    val detailLoading = remember { mutableStateOf(false) }
    val hotel = remember { mutableStateOf<Hotel?>(null) }
    val room = remember { mutableStateOf<HotelRoomType?>(null) }
    // Once the hotel and room are in, the room again for the chosen stay (loadRoomType), whenever the dates change:
    // its price calendar and average price follow the dates.
    val detailLoaded = remember { mutableStateOf(false) }
    LaunchedEffect(hotelId, roomTypeId) { loadHotelDetail(hotelId, roomTypeId, detailLoading, hotel, room); detailLoaded.value = true }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(detailLoaded.value, checkIn.value, checkOut.value) {
        if (detailLoaded.value) loadRoomType(roomTypeId, detailLoading, checkIn as MutableState<String?>, checkOut as MutableState<String?>, room)
    }
    val checkInPicker = remember { mutableStateOf(false) }
    val checkOutPicker = remember { mutableStateOf(false) }
    if (checkInPicker.value || checkOutPicker.value) StayDatePicker(if (checkInPicker.value) checkIn else checkOut, checkIn, checkOut) { checkInPicker.value = false; checkOutPicker.value = false }
    Column(Modifier.fillMaxSize().padding(bottom = 16.dp)) {
        HotelTopBar("填写订单", onBack)
        Column(Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            @Suppress("UNCHECKED_CAST")
            room.value?.let { HotelRoomCardContent(hotel as MutableState<Any?>, it, 1).invoke(null, androidx.compose.runtime.currentComposer, 0) }
            // The stay (BookingCardLambda): check-in and check-out, each tapped opens its date picker, and the nights between.
            val nights = java.time.temporal.ChronoUnit.DAYS.between(LocalDate.parse(checkIn.value), LocalDate.parse(checkOut.value)).toInt()
            BookingCardLambda(checkInPicker, checkIn, nights, checkOutPicker, checkOut, 1)()
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("间数", Modifier.weight(1f))
                TextButton(onClick = { if (rooms.value > 1) rooms.value-- }) { Text("－") }
                Text("${rooms.value}")
                TextButton(onClick = { rooms.value++ }) { Text("＋") }
            }
            // The guest's card (TagCardContent kind 2): name, phone and special requests.
            @Suppress("UNCHECKED_CAST")
            val asAny = { state: MutableState<String> -> state as MutableState<Any?> }
            TagCardContent(2, asAny(guestName), asAny(guestPhone), asAny(request))
                .invoke(null, androidx.compose.runtime.currentComposer, 0)
            // The price (PriceCardContent): a night's price × nights × rooms.
            room.value?.let { PriceCardContent(it, nights, rooms, PriceCardContentHelpers.effectivePrice(it) * nights * PriceCardContentHelpers.roomCount(rooms), 1)() }
            error.value?.let { Text(it, color = Color(0xFFEF4444)) }
            Button(
                onClick = {
                    scope.launch {
                        SubmitHotelOrderAction(roomTypeId, { onBooked(it) }, loading, error, checkIn, checkOut, rooms, guestName, guestPhone, request)
                            .invoke(this)
                    }
                },
                Modifier.fillMaxWidth(),
                enabled = guestName.value.isNotBlank() && !loading.value,
            ) { Text("提交订单") }
        }
    }
}

/** A stay's date picked (DatePickerContent) into [target]; check-out stays at least a night after check-in. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
private fun StayDatePicker(target: MutableState<String>, checkIn: MutableState<String>, checkOut: MutableState<String>, onClose: () -> Unit) {
    val day = 86_400_000L
    val state = androidx.compose.material3.rememberDatePickerState(LocalDate.parse(target.value).toEpochDay() * day)
    androidx.compose.material3.DatePickerDialog(onClose, confirmButton = {
        TextButton(onClick = {
            state.selectedDateMillis?.let { target.value = LocalDate.ofEpochDay(it / day).toString() }
            if (!LocalDate.parse(checkOut.value).isAfter(LocalDate.parse(checkIn.value))) {
                if (target === checkIn) checkOut.value = LocalDate.parse(checkIn.value).plusDays(1).toString()
                else checkIn.value = LocalDate.parse(checkOut.value).minusDays(1).toString()
            }
            onClose()
        }) { Text("确定") }
    }) { DatePickerContent(0, state) }
}

/** The pay page of an order (hotelPay/{orderNo}): its sections, then the pay password; [onAction] opens my orders once paid. */
@Composable
fun OrderDetailScreen(orderNo: String, onBack: () -> Unit, onAction: () -> Unit) {
    val scope = rememberCoroutineScope()
    val order = remember { mutableStateOf<HotelOrder?>(null) }
    val loading = remember { mutableStateOf(true) }
    val showPay = remember { mutableStateOf(false) }
    val paying = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val dismissedPaid = remember { mutableStateOf(false) }
    LaunchedEffect(orderNo) { FetchHotelOrder(orderNo, order, loading) }
    LaunchedEffect(dismissedPaid.value) { if (dismissedPaid.value) onAction() }
    Column(Modifier.fillMaxSize()) {
        HotelTopBar("支付订单", onBack)
        val o = order.value ?: return@Column
        Text(hotelOrderStatusLabel(o.status), Modifier.padding(16.dp), fontWeight = FontWeight.Bold)
        HotelOrderContent(o, 0)()
        HotelOrderContent(o, 1)()
        if (o.status == "pending_pay") {
            Button(onClick = { showPay.value = true }, Modifier.fillMaxWidth().padding(16.dp)) { Text("立即支付") }
        }
        PayPasswordDialog(showPay.value, "支付订单", String.format("%.2f", o.totalPrice), o.hotel?.name ?: "", paying.value, error.value,
            { pwd -> scope.launch { submitPayPassword(orderNo, pwd, paying, error, showPay, dismissedPaid) } },
            { showPay.value = false })
    }
}

@Composable
fun OrderListScreen(onBack: () -> Unit, onItemClick: (Any?) -> Unit, onItemAction: (Any?) -> Unit) {
    val orders = remember { mutableStateOf<List<HotelOrder>>(emptyList()) }
    val filter = remember { mutableIntStateOf(0) }
    val statuses = listOf("all" to "全部", "pending_pay" to "待支付", "paid" to "已支付", "cancelled" to "已取消")
    // HotelOrderLoader: up to 50 orders of the chosen status ("all" leaves the filter out).
    val loading = remember { mutableStateOf(false) }
    val status = remember { androidx.compose.runtime.derivedStateOf { statuses[filter.intValue].first } }
    LaunchedEffect(filter.intValue) { HotelOrderLoader(loading, status, orders).load() }
    Column(Modifier.fillMaxSize()) {
        HotelTopBar("我的酒店订单", onBack)
        LazyRow(Modifier.padding(horizontal = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(statuses.size) { i ->
                FilterChip(selected = filter.intValue == i, onClick = { filter.intValue = i }, label = { Text(statuses[i].second) })
            }
        }
        if (orders.value.isEmpty()) Text("暂无订单", Modifier.padding(16.dp))
        LazyColumn(Modifier.fillMaxSize()) {
            items(orders.value, key = { it.orderNo }) { order ->
                val variant = when (order.status) { "pending_pay" -> 0; "paid" -> 1; else -> 2 }
                Box(Modifier.clickable { onItemClick(order.orderNo) }) { HotelOrderItems(order, variant)(this@items) }
                if (variant == 0) {
                    OutlinedButton(onClick = { onItemAction(order.orderNo) }, Modifier.padding(horizontal = 16.dp)) { Text("去支付") }
                }
            }
        }
    }
}

/** The order detail (hotelOrderDetail/{orderNo}): stay, amounts and times; an unpaid or paid order can be cancelled. */
@Composable
fun SimpleMessageScreen(orderNo: String, onBack: () -> Unit) {
    val scope = rememberCoroutineScope()
    val order = remember { mutableStateOf<HotelOrder?>(null) }
    val loading = remember { mutableStateOf(true) }
    val reloads = remember { mutableIntStateOf(0) }
    LaunchedEffect(orderNo, reloads.intValue) { FetchHotelOrder(orderNo, order, loading) }
    Column(Modifier.fillMaxSize()) {
        HotelTopBar("订单详情", onBack)
        val o = order.value ?: return@Column
        val color = when (o.status) { "pending_pay" -> 0xFFF59E0B; "paid" -> 0xFF10B981; else -> 0xFF6B7280 }
        LazyColumn(Modifier.weight(1f), content = HotelOrderListContent(o.status == "cancelled" || o.status == "refunded", color, hotelOrderStatusLabel(o.status), o))
        if (o.status == "pending_pay" || o.status == "paid") {
            OutlinedButton(onClick = { scope.launch { cancelOrder(orderNo) { reloads.intValue++ } } }, Modifier.fillMaxWidth().padding(16.dp)) {
                Text("取消订单")
            }
        }
    }
}

/** A date of the hotel pages ("yyyy-MM-dd"), or null when [text] is not one (RecentDateFilter). */
fun parseDate(text: String?): java.util.Date? =
    runCatching { java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).apply { isLenient = false }.parse(text ?: "") }.getOrNull()

/** The hotel's tags (facilities) as chips, three a row (ParamsComposable's other kind). */
@Composable
fun TagGrid(items: List<Any?>, modifier: Modifier) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(6.dp)) {
        for (row in items.chunked(3)) Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            for (tag in row) Text(tag.toString(), fontSize = 12.sp, color = Color(0xFF2563EB),
                modifier = Modifier.background(Color(0xFFEFF6FF), androidx.compose.foundation.shape.RoundedCornerShape(4.dp)).padding(horizontal = 8.dp, vertical = 3.dp))
        }
    }
}

/** [InvitationCodeRow] for the Java restart lambdas (ActionInvoker), which pass the flags before the composer. */
fun LabelValueRow(changed: Int, defaults: Int, composer: androidx.compose.runtime.Composer, label: String, value: String, highlight: Boolean) =
    app.navigation2.drawWith(composer) { InvitationCodeRow(label, value, highlight) }

/** A line of the hotel pages with its icon: the title, the value under it, greyed while it does not apply. */
fun showAvatar(icon: androidx.compose.ui.graphics.vector.ImageVector, tint: Long, title: String, subtitle: String, enabled: Boolean,
    composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) = app.navigation2.drawWith(composer) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp), horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically) {
        androidx.compose.material3.Icon(icon, null, Modifier.size(20.dp), tint = if (enabled) uinames.color(tint) else Color.Gray)
        Column {
            Text(title, fontSize = 15.sp, color = if (enabled) Color.Unspecified else Color.Gray)
            Text(subtitle, fontSize = 13.sp, color = Color(0xFF6B7280))
        }
    }
}

/** The hotel list near me: the device's last known fix as the search point (the city left empty, so the list searches around it); [message] says when there is none. */
@android.annotation.SuppressLint("MissingPermission")
fun fetchCurrentLocation(context: Context, city: MutableState<String>, latitude: MutableState<Double?>, longitude: MutableState<Double?>, message: MutableState<String?>) {
    val granted = listOf(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        .any { androidx.core.content.ContextCompat.checkSelfPermission(context, it) == android.content.pm.PackageManager.PERMISSION_GRANTED }
    val manager = context.getSystemService(Context.LOCATION_SERVICE) as? android.location.LocationManager
    val fix = if (granted && manager != null) manager.getProviders(true).mapNotNull { runCatching { manager.getLastKnownLocation(it) }.getOrNull() }.maxByOrNull { it.time } else null
    if (fix == null) { message.value = "无法获取当前位置"; return }
    latitude.value = fix.latitude
    longitude.value = fix.longitude
    city.value = ""
    message.value = null
}

/** Searches the hotels again (SearchHotelsJob) in [scope], after the search point changed. */
fun launchLocationFetch(scope: kotlinx.coroutines.CoroutineScope, context: Context, hotels: MutableState<List<Hotel>>, loading: MutableState<Boolean>,
    sortBy: MutableState<String>, keyword: MutableState<String>, city: MutableState<String>, latitude: MutableState<Double?>, longitude: MutableState<Double?>) =
    scope.launch { SearchHotelsJob(context, hotels, loading, sortBy, keyword, city, latitude, longitude).invoke() }

/** A hotel page's title bar with its back action. */
@Composable
fun titledAction(title: String, onBack: () -> Unit) = HotelTopBar(title, onBack)

/** The cities the hotel list starts with: the whole country (RegionResetAction, ResetFlagAction). */
@JvmField val cities: List<String> = listOf("全国")

/** The hotel search's cache key (HotelSearchKeys' cacheKey) under the name Java callers use (LoadListLambda). */
@JvmName("cacheKey") fun hotelListCacheKey(city: MutableState<String>, sortBy: MutableState<String>, keyword: MutableState<String>): String = cacheKey(city, sortBy, keyword)

/** A section's title of the hotel pages (ScreenRouter's kind 6). */
@Composable
@JvmName("SectionTitle")
fun hotelSectionTitle(text: String) {
    Text(text, Modifier.padding(horizontal = 16.dp, vertical = 8.dp), fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
}

/** An order's summary before it is paid: hotel and room, the stay, the guest and the total; [onPay] pays, [onCancel] gives up. */
@Composable
fun OrderSummaryCard(hotelName: String, roomName: String, checkIn: String, checkOut: String, nights: Int, guestName: String, totalPrice: Double,
    onPay: () -> Unit, onCancel: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(hotelName, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        Text(roomName, fontSize = 14.sp)
        Text("$checkIn 至 $checkOut · 共${nights}晚", fontSize = 13.sp, color = Color(0xFF6B7280))
        Text("入住人：$guestName", fontSize = 13.sp, color = Color(0xFF6B7280))
        Text(String.format("¥%.2f", totalPrice), color = Color(0xFFEF4444), fontWeight = FontWeight.Bold)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(onClick = onCancel) { Text("取消订单") }
            Button(onClick = onPay) { Text("立即支付") }
        }
    }
}

/** The nights of a stay as the night picker holds them (its - and + steps keep 1..5). */
fun nightCount(nights: MutableState<*>): Int = nights.value as Int

/** The hotel pages' full-width filled button (BookingPageContent kinds 3-5: 确认预订, 订单详情, 我的酒店订单). */
@Composable
fun PrimaryButton(text: String, onClick: () -> Unit, modifier: Modifier?) {
    Button(onClick = onClick, modifier = (modifier ?: Modifier).fillMaxWidth()) { Text(text) }
}

/** One guest review of a hotel (LazyItemContent kind 2): who wrote it (or 匿名用户), the rating, the text and when. */
@Composable
fun ReviewItem(review: com.belleno.app.data.model.HotelReview) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp)) {
        Row {
            Text(if (review.isAnonymous) "匿名用户" else review.user?.nickname ?: "用户", fontSize = 14.sp, fontWeight = FontWeight.Medium,
                modifier = Modifier.weight(1f))
            Text("${review.rating}分", fontSize = 13.sp, color = Color(0xFFF59E0B))
        }
        review.content?.takeIf { it.isNotBlank() }?.let { Text(it, fontSize = 14.sp, modifier = Modifier.padding(top = 4.dp)) }
        review.createdAt?.let { Text(it, fontSize = 12.sp, color = Color.Gray) }
    }
}
/** The hotel pages' price red and link blue as colour bits, for Java lines (WalletBalanceScreen's pay bar). */
@JvmField val warningColor: Long = Color(0xFFEF4444).value.toLong()
@JvmField val accentColor: Long = Color(0xFF2563EB).value.toLong()
/** textColor as colour bits, for Java lines (RoomPriceRow's 立即预订 button). */
@JvmField val textColorBits: Long = textColor.value.toLong()

/** A hotel as a list card (name, city · stars · rating, lowest price); a tap runs [onClick] (ItemContentLambda's hotel list). */
fun HotelCard(hotel: Hotel, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) = app.navigation2.drawWith(composer) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
        Text(hotel.name, fontWeight = FontWeight.Bold, fontSize = 16.sp)
        Text("${hotel.city} ${hotel.district ?: ""} · ${hotel.star}星 · ${hotel.rating}分", fontSize = 13.sp, color = Color(0xFF6B7280))
        Text(String.format("¥%.0f起", hotel.lowestPrice ?: hotel.basePrice), color = Color(0xFFEF4444))
    }
    HorizontalDivider(color = ChatTexts.dividerColor())
}
