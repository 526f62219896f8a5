package app.ui4

import android.app.Application
import android.content.Context
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.chat.ChatViewModel
import app.chat.StandIn
import app.chat.account
import app.chat.awaitMain
import app.chat.befriend
import app.chat.signIn
import app.network.ServerConfig
import app.network.SessionManager
import com.belleno.app.data.model.CreateGroupRequest
import com.belleno.app.data.model.FriendRequest
import com.belleno.app.data.model.HotelRoomType
import com.belleno.app.data.model.Job
import com.belleno.app.data.model.MiniappItem
import com.belleno.app.data.model.SendMessageRequest
import com.belleno.app.data.model.WalletAccount
import com.belleno.app.data.model.WalletTransaction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Jobs of app/ui4 D-O through the app's own screens and job classes, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Ui4bJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = StandIn.start()
        @AfterClass @JvmStatic fun down() = StandIn.stop()
    }

    @Before fun session() = StandIn.session()

    @Test fun hubSheetFavouritesAndUnfavouritesAMiniapp() = runBlocking {
        account("mia", "13700000001")
        val context = ApplicationProvider.getApplicationContext<Context>()
        val app = SessionManager.createAuthApi().getMiniappList(null, null).data!!.first()
        // The hub's states, as its long-press sheet hands them to the action.
        val message = mutableStateOf<Any?>(null)
        val favourites = mutableStateOf<Any?>(emptyList<MiniappItem>())
        val list = mutableStateOf<Any?>(listOf(app))
        MiniappFavoriteAction(app, message, context, favourites, list)
        assertEquals("已添加到我的小程序", message.value)
        assertEquals(listOf(app.id), (favourites.value as List<*>).map { (it as MiniappItem).id })
        val marked = (list.value as List<*>).first() as MiniappItem
        assertEquals(true, marked.isFavorited)
        MiniappFavoriteAction(marked, message, context, favourites, list)
        assertEquals("已取消收藏", message.value)
        assertEquals(emptyList<Int>(), SessionManager.createAuthApi().getFavoriteMiniapps().data!!.map { it.id })
    }

    @Test fun memberActionsPromoteDemoteMuteAndUnmute() {
        val b = account("mub", "13700000003")
        val a = account("mua", "13700000002")
        befriend(a, b)
        val api = SessionManager.createAuthApi()
        val group = runBlocking { api.createGroup(CreateGroupRequest("g-mute", listOf(b.user.id))).data!! }
        val context = ApplicationProvider.getApplicationContext<Context>()
        val members = mutableStateOf(runBlocking { api.getGroupMembers(group.id).data!! })
        val message = mutableStateOf<String?>(null)
        fun server() = runBlocking { api.getGroupMembers(group.id).data!!.first { it.id == b.user.id } }
        // The member menu's variants: 3 promote, 2 demote, 1 mute, 0 unmute.
        // Each waits for its own answer too (its message comes after the list's update), or that could land after the next one's.
        fun act(variant: Int, done: () -> Boolean) {
            val member = members.value.first { it.id == b.user.id }
            message.value = null
            GroupMemberActionHandler(group.id, variant, members, message, context, member, CoroutineScope(Dispatchers.Main)).invoke()
            awaitMain { done() && message.value != null }
        }
        act(3) { server().role == "admin" }
        act(2) { server().role == "member" }
        act(1) { server().isMuted == true }
        act(0) { message.value == "已解除禁言" }
        assertEquals(false, server().isMuted)
        assertEquals(false, members.value.first { it.id == b.user.id }.isMuted)
    }

    @Test fun friendRequestsLoadAndAreCached() = runBlocking {
        val c = account("frc", "13700000005")
        account("frd", "13700000004")
        SessionManager.createAuthApi().sendFriendRequest(mapOf("friendId" to c.user.id))
        signIn(c)
        val received = mutableStateOf<List<FriendRequest>>(emptyList())
        val sent = mutableStateOf<List<FriendRequest>>(emptyList())
        val loading = mutableStateOf(true)
        loadFriendRequests(received, sent, loading)
        assertEquals(listOf("frd"), received.value.map { it.fromUser?.username })
        assertEquals(received.value, FriendCache.receivedCache)
        assertFalse(loading.value)
    }

    @Test fun hotelFavouriteTogglesFromTheServer() {
        account("hfa", "13700000006")
        val hotel = runBlocking { SessionManager.createAuthApi().getHotelList(emptyMap()).data!!.list.first() }
        val favourite = mutableStateOf(false)
        LaunchAction3(CoroutineScope(Dispatchers.Main), hotel.id, favourite, 1).invoke()
        awaitMain { favourite.value }
        LaunchAction3(CoroutineScope(Dispatchers.Main), hotel.id, favourite, 1).invoke()
        awaitMain { !favourite.value }
    }

    @Test fun aiMatchFindsTheJobBySkillAndCity() = runBlocking {
        account("jpa", "13700000008")
        SessionManager.createAuthApi().createJob(mapOf("title" to "安卓开发", "companyName" to "星河", "city" to "深圳",
            "category" to "技术", "requirements" to "kotlin compose"))
        account("jsa", "13700000009")
        val state = { v: Any? -> mutableStateOf(v) }
        val jobs = state(null); val reasons = state(null); val summary = state(null)
        JobSearchAction(state("Kotlin"), state("深圳"), state("3年"), state("本科"), state(""), state("hi"), jobs, reasons, summary)
        assertEquals(listOf("安卓开发"), (jobs.value as List<*>).map { (it as Job).title })
        assertTrue((reasons.value as List<*>).single().toString().startsWith("安卓开发："))
        assertEquals("找到 1 个匹配的职位", summary.value)
    }

    @Test fun walletRefreshLoadsTheCreditedAccountAndItsTransactions() {
        val me = account("wla", "13700000010")
        OkHttpClient().newCall(Request.Builder().url(System.getProperty(ServerConfig.PROPERTY) + "/_stub/wallet/credit")
            .post("""{"userId":${me.user.id},"amount":88.5}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        val wallet = mutableStateOf<WalletAccount?>(null); val loading = mutableStateOf(false)
        val page = mutableIntStateOf(3); val hasMore = mutableStateOf(false)
        val transactions = mutableStateOf<List<WalletTransaction>>(emptyList())
        j5.v_2.t(CoroutineScope(Dispatchers.Main), null, null,
            LaunchSaveJob(CoroutineScope(Dispatchers.Main), wallet, loading, page, hasMore, transactions, null), 3)
        awaitMain { transactions.value.isNotEmpty() }
        assertEquals(88.5, wallet.value!!.balance, 0.001)
        assertEquals(1, page.intValue)
        assertFalse(hasMore.value)
        assertFalse(loading.value)
    }

    @Test fun roomTypeDetailAndOrderCancelThroughTheirLaunchers() {
        account("hra", "13700000011")
        val api = SessionManager.createAuthApi()
        val (room, orderNo) = runBlocking {
            val hotel = api.getHotelList(emptyMap()).data!!.list.first()
            val room = api.getHotelDetail(hotel.id, emptyMap()).data!!.roomTypes!!.first()
            val day = java.time.LocalDate.now(java.time.ZoneOffset.UTC).plusDays(1)
            room to api.createHotelOrder(mapOf("hotelId" to hotel.id, "roomTypeId" to room.id, "checkIn" to day.toString(),
                "checkOut" to day.plusDays(1).toString(), "roomCount" to 1, "guestName" to "Hra")).data!!.orderNo
        }
        val scope = CoroutineScope(Dispatchers.Main)
        val loading = mutableStateOf(false); val shown = mutableStateOf<HotelRoomType?>(null)
        j5.v_2.t(scope, null, null, LaunchCoroutine(room.id, null, loading, mutableStateOf(null), mutableStateOf(null), shown, scope), 3)
        awaitMain { shown.value != null && !loading.value }
        assertEquals(room.name, shown.value!!.name)
        var done = false
        LaunchAction(scope, orderNo) { done = true }.invoke()
        awaitMain { done }
        assertEquals("cancelled", runBlocking { api.getHotelOrderDetail(orderNo).data!!.status })
    }

    @Test fun groupInviteAndDisbandThroughTheirLauncher() {
        val friend = account("gdb", "13700000013")
        val owner = account("gda", "13700000012")
        befriend(owner, friend)
        val api = SessionManager.createAuthApi()
        val group = runBlocking { api.createGroup(CreateGroupRequest("g-disband", emptyList())).data!! }
        val scope = CoroutineScope(Dispatchers.Main)
        var invited = false
        val inviting = mutableStateOf<Any?>(false)
        LoadActionLauncher(scope, mutableStateOf<Any?>(setOf(friend.user.id)), inviting, group.id) { invited = true }.invoke()
        awaitMain { invited && inviting.value == false }
        assertTrue(runBlocking { api.getGroupMembers(group.id).data!!.any { it.id == friend.user.id } })
        var gone = false
        val status = mutableStateOf<String?>(null)
        LoadActionLauncher(scope, mutableStateOf<Any?>(true), group.id, { gone = true }, status).invoke()
        awaitMain { gone }
        assertEquals("群聊已解散", status.value)
        assertTrue(runBlocking { api.getGroups().data!!.none { it.id == group.id } })
    }

    @Test fun messageMenuFavouritesUnfavouritesAndDeletes() {
        val b = account("mmb", "13700000015")
        val a = account("mma", "13700000014")
        befriend(a, b)
        val (sent, drop) = listOf("keep", "drop").map { text ->
            runBlocking { SessionManager.createAuthApi().sendMessage(SendMessageRequest("private", "text", text, b.user.id)).data!! }
        }
        val vm = ChatViewModel()
        vm.currentMessages.addAll(listOf(sent, drop))
        vm.addFavorite(sent)
        awaitMain { sent.id in vm.expandedIds.value }
        assertEquals(listOf("keep"), runBlocking { SessionManager.createAuthApi().getFavoriteMessages(30, null, null).data!!.map { it.content } })
        vm.removeFavorite(sent)
        awaitMain { sent.id !in vm.expandedIds.value }
        assertTrue(runBlocking { SessionManager.createAuthApi().getFavoriteMessages(30, null, null).data!!.isEmpty() })
        vm.deleteMessage(drop)
        assertEquals(listOf(sent.id), vm.currentMessages.map { it.id })
        assertEquals(listOf(sent.id), ChatViewModel.loadCachedMessages(b.user.id, "private")!!.map { it.id })
    }
}
