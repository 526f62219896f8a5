package app.navigation2.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import app.navigation2.drawWith
import app.ui.JobEnterprisePage
import app.ui.JobListPage
import app.ui.JobMatchPage
import app.ui.JobPublishPage
import com.belleno.app.data.model.MiniappItem

// app.navigation2.NavRoutes calls these screens by the names of their files' classes (ChatScreenKt,
// MainScreensKt, JobDetailScreens, VideoDetailScreen, MiniappScreen, HotelScreensKt), which Kotlin cannot name: these
// objects take the composer in hand and draw the screens of those files.

object ChatScreenKt {
    /** aiAssistant: the AI assistant's chat. */
    @JvmStatic fun ChatScreen(onBack: () -> Unit, darkTheme: Boolean, composer: Composer, changed: Int) = drawWith(composer) { app.ui.ChatScreen(onBack, darkTheme) }
}

object JobDetailScreens {
    /** The file's back arrow (app.ui.createArrowBackIcon). */
    @JvmStatic fun backIcon(): androidx.compose.ui.graphics.vector.ImageVector = app.ui.createArrowBackIcon()

    /** jobDetail/{jobId}: the position; contact opens its publisher's page. */
    @JvmStatic fun JobDetailScreen(jobId: Int, onBack: () -> Unit, onContact: (Any?, Any?, Any?) -> Unit, composer: Composer, changed: Int) = drawWith(composer) {
        app.ui.JobDetailScreen(jobId, onBack) { job -> job.publisher?.let { onContact(it.id, it.nickname ?: it.username ?: "", it.avatar ?: "") } }
    }
}

object VideoDetailScreen {
    /** videoDetail/{videoId}: the video with its comments. */
    @JvmStatic fun VideoDetailPage(videoId: Int, onBack: () -> Unit, onAction: () -> Unit, composer: Composer, changed: Int) = drawWith(composer) { app.ui.VideoDetailPage(videoId, onBack, onAction) }
}

object MiniappScreen {
    /** miniappHub: the mini-app center; a mini-app opens in the runner. */
    @JvmStatic fun Content(changed: Int, composer: Composer, onBack: () -> Unit, onItemClick: (Any?) -> Unit) = drawWith(composer) {
        app.ui4.MiniappCenterScreen(onBack) { item: MiniappItem -> onItemClick(item) }
    }
}

/** The job routes (jobList, jobEnterpriseInfo, jobMatch, publishJob). */
object MainScreensKt {
    @JvmStatic fun MainListScreen(onBack: () -> Unit, onItemClick: (Any?) -> Unit, onAction: () -> Unit, composer: Composer, changed: Int) = drawWith(composer) { JobListPage(onBack, onItemClick, onAction) }
    @JvmStatic fun MainShareScreen(onBack: () -> Unit, onAction: () -> Unit, onShare: () -> Unit, composer: Composer, changed: Int) = drawWith(composer) { JobEnterprisePage(onBack, onAction, onShare) }
    @JvmStatic fun MainPickerScreen(changed: Int, composer: Composer, onBack: () -> Unit, onItemClick: (Any?) -> Unit) = drawWith(composer) { JobMatchPage(onBack, onItemClick) }
    @JvmStatic fun MainConfirmScreen(onBack: () -> Unit, onAction: () -> Unit, composer: Composer, changed: Int) = drawWith(composer) { JobPublishPage(onBack, onAction) }
}

/** The hotel routes (hotelList .. hotelOrderDetail): app/ui4/HotelScreens.kt's screens. */
object HotelScreensKt {
    @JvmStatic fun HotelListScreen(onBack: () -> Unit, onItemClick: (Any?) -> Unit, onAction: () -> Unit, composer: Composer, changed: Int) = drawWith(composer) { app.ui4.HotelListScreen(onBack, onItemClick, onAction) }
    @JvmStatic fun HotelDetailScreen(hotelId: Int, onBack: () -> Unit, onRoomClick: (Any?, Any?) -> Unit, onAction: () -> Unit, composer: Composer, changed: Int) = drawWith(composer) { app.ui4.HotelDetailScreen(hotelId, onBack, onRoomClick, onAction) }
    @JvmStatic fun RoomDetailScreen(hotelId: Int, roomTypeId: Int, onBack: () -> Unit, onBook: (Any?, Any?) -> Unit, composer: Composer, changed: Int) = drawWith(composer) { app.ui4.RoomDetailScreen(hotelId, roomTypeId, onBack, onBook) }
    @JvmStatic fun BookingScreen(hotelId: Int, roomTypeId: Int, onBack: () -> Unit, onBooked: (Any?) -> Unit, composer: Composer, changed: Int) = drawWith(composer) { app.ui4.BookingScreen(hotelId, roomTypeId, onBack, onBooked) }
    @JvmStatic fun OrderDetailScreen(orderNo: String, onBack: () -> Unit, onAction: () -> Unit, composer: Composer, changed: Int) = drawWith(composer) { app.ui4.OrderDetailScreen(orderNo, onBack, onAction) }
    @JvmStatic fun OrderListScreen(onBack: () -> Unit, onItemClick: (Any?) -> Unit, onItemAction: (Any?) -> Unit, composer: Composer, changed: Int) = drawWith(composer) { app.ui4.OrderListScreen(onBack, onItemClick, onItemAction) }
    @JvmStatic fun SimpleMessageScreen(orderNo: String, onBack: () -> Unit, composer: Composer, changed: Int) = drawWith(composer) { app.ui4.SimpleMessageScreen(orderNo, onBack) }
    /** A full-width filled button: [icon] (a composable) before [text]; a tap runs [onClick]. */
    @JvmStatic fun PrimaryButton(text: String, onClick: () -> Unit, icon: (Any?, Any?) -> Unit, composer: Composer, changed: Int) = drawWith(composer) {
        androidx.compose.material3.Button(onClick = onClick, modifier = androidx.compose.ui.Modifier.fillMaxWidth()) { icon(androidx.compose.runtime.currentComposer, 0); androidx.compose.material3.Text(text) }
    }
    /** An order's status (hotelOrderStatusLabel); an unpaid one offers 取消订单 ([onCancel]) and 去支付 ([onPay]). */
    @JvmStatic fun OrderStatusBadge(order: com.belleno.app.data.model.HotelOrder, onCancel: () -> Unit, onPay: () -> Unit, composer: Composer, changed: Int) = drawWith(composer) {
        androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            androidx.compose.material3.Text(app.ui4.hotelOrderStatusLabel(order.status))
            if (order.status == "pending_pay") {
                androidx.compose.material3.TextButton(onClick = onCancel) { androidx.compose.material3.Text("取消订单") }
                androidx.compose.material3.TextButton(onClick = onPay) { androidx.compose.material3.Text("去支付") }
            }
        }
    }
    /** The hotel list's item key, a hotel's id (as HotelListScreen keys its rows; PhotoListLambda kind 1 reads it). */
    @JvmField val items: (Any?) -> Any? = { (it as com.belleno.app.data.model.Hotel).id }
}
