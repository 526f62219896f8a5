package app.ui4

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.chat.StandIn
import app.chat.account
import app.chat.befriend
import app.chat.signIn
import app.network.ServerConfig
import app.network.SessionManager
import com.belleno.app.data.model.Hotel
import com.belleno.app.data.model.PhoneRechargeQuote
import com.belleno.app.data.model.RedPacketDetail
import com.belleno.app.data.model.ShopProduct
import com.belleno.app.data.model.TransferDetail
import com.belleno.app.data.model.WalletAccount
import com.belleno.app.data.model.WalletTransaction
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import network.ApiClient
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Jobs of app/ui4 P-Z through the app's own job functions, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class Ui4cJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = StandIn.start()
        @AfterClass @JvmStatic fun down() = StandIn.stop()
    }

    @Before fun session() = StandIn.session()

    /** Money enters through the stand-in's own endpoint. */
    private fun credit(userId: Int, amount: Int) {
        val req = Request.Builder().url(System.getProperty(ServerConfig.PROPERTY) + "/_stub/wallet/credit")
            .post("""{"userId":$userId,"amount":$amount}""".toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(req).execute().close()
    }

    @Test fun transferInChatThenReceiverRejects() = runBlocking {
        val b = account("tcb", "13700000002")
        val a = account("tca", "13700000001")
        befriend(a, b)
        credit(a.user.id, 500)
        SessionManager.createAuthApi().setPayPassword(java.util.UUID.randomUUID().toString(), System.currentTimeMillis().toString(), mapOf("password" to "135790"))

        // The wallet home loads the balance and the first page of transactions.
        val wallet = mutableStateOf<WalletAccount?>(null); val loading = mutableStateOf(false)
        val page = mutableIntStateOf(3); val more = mutableStateOf(false); val txs = mutableStateOf<List<WalletTransaction>>(emptyList())
        WalletLoader2(wallet, loading, page, more, txs)
        assertEquals(500.0, wallet.value!!.balance, 0.001)
        assertEquals(1, page.intValue)
        assertFalse(loading.value)

        // Transfer in the chat: the transfer, then the wallet_transfer message to the receiver.
        val error = mutableStateOf<String?>(null); val form = mutableStateOf(true); val id = mutableStateOf<Int?>(null)
        val amount = mutableStateOf<Double?>(null); val remark = mutableStateOf<String?>(null); val done = mutableStateOf(false)
        sendWalletTransfer(b.user.id, "135790", "tcb", mutableStateOf(false), error, mutableStateOf("120"), mutableStateOf("午饭"),
            form, id, amount, remark, done)
        assertNull(error.value)
        assertTrue(done.value)
        assertFalse(form.value)
        assertEquals(120.0, amount.value!!, 0.001)
        val msg = SessionManager.createAuthApi().getMessages(b.user.id, "private", null, 20).data!!.last()
        assertEquals("wallet_transfer", msg.messageType)
        assertEquals(id.value, org.json.JSONObject(msg.content).getInt("transferId"))

        // The receiver opens the detail and rejects it: the money goes back to the sender.
        signIn(b)
        val detail = mutableStateOf<TransferDetail?>(null)
        loadTransferDetail(null, id.value!!, mutableStateOf(false), detail)
        assertEquals(120.0, detail.value!!.amount, 0.001)
        var reloaded = false
        TransferDetailRefresher(id.value!!, { reloaded = true }, mutableStateOf(false), mutableStateOf(null), detail).refresh()
        assertTrue(reloaded)
        assertEquals("failed", detail.value!!.status)
        signIn(a)
        assertEquals(500.0, SessionManager.createAuthApi().getWalletAccount().data!!.balance, 0.001)
    }

    @Test fun phoneRechargeQuoteOnlyForElevenDigits() = runBlocking {
        account("rqa", "13700000003")
        val quote = mutableStateOf<PhoneRechargeQuote?>(null); val error = mutableStateOf<String?>(null); val loading = mutableStateOf(false)
        loadRechargeQuote(quote, error, mutableStateOf("1380000"), loading, mutableIntStateOf(0), mutableStateOf<Any?>(50))
        assertNull(quote.value)
        loadRechargeQuote(quote, error, mutableStateOf("13800000009"), loading, mutableIntStateOf(0), mutableStateOf<Any?>(50))
        assertNull(error.value)
        assertEquals("13800000009", quote.value!!.phone)
        assertEquals(50, quote.value!!.faceValue)
        assertFalse(loading.value)
    }

    @Test fun shopProductsByKeyword() = runBlocking {
        account("spa", "13700000004")
        val products = mutableStateOf<List<ShopProduct>>(emptyList()); val loading = mutableStateOf(true)
        loadShopProducts(mutableStateOf(""), mutableStateOf(""), products, loading)
        assertTrue(products.value.isNotEmpty())
        assertFalse(loading.value)
        val name = products.value.first().name
        loadShopProducts(mutableStateOf(name), mutableStateOf(""), products, loading)
        assertTrue(products.value.all { it.name.contains(name) })
    }

    @Test fun redPacketSendGrabAndDetail() = runBlocking {
        val b = account("rpb", "13700000006")
        val a = account("rpa", "13700000005")
        credit(a.user.id, 100)
        SessionManager.createAuthApi().setPayPassword(java.util.UUID.randomUUID().toString(), System.currentTimeMillis().toString(), mapOf("password" to "112233"))
        // The send screen's pay step: a wrong password is refused, the right one sends the packet.
        assertFalse(runCatching { ApiClient.api.sendRedPacket(b.user.id, "private", "normal", 8.8, 1, "恭喜", "000000").success }.getOrDefault(false))
        val sent = ApiClient.api.sendRedPacket(b.user.id, "private", "normal", 8.8, 1, "恭喜", "112233")
        val id = sent.data!!
        signIn(b)
        assertEquals(8.8, ApiClient.api.grabRedPacket(id).data!!.amount, 0.001)
        val detail = mutableStateOf<RedPacketDetail?>(null); val isSender = mutableStateOf(true); val grabbed = mutableStateOf(false)
        val amount = mutableStateOf(0.0); val loaded = mutableStateOf(false)
        loadRedPacketDetail(id, detail, isSender, mutableStateOf(false), mutableStateOf(false), grabbed, amount, loaded)
        assertTrue(loaded.value)
        assertFalse(isSender.value)
        assertTrue(grabbed.value)
        assertEquals(8.8, amount.value, 0.001)
        assertTrue(app.cache.RedPacketCache.isGrabbed(id))
    }

    @Test fun hotelSearchByCity() = runBlocking {
        account("hsa", "13700000007")
        val hotels = mutableStateOf<List<Hotel>>(emptyList()); val loading = mutableStateOf(false)
        val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
        SearchHotelsJob(context, hotels, loading, mutableStateOf("default"), mutableStateOf(""), mutableStateOf("全国"), mutableStateOf(null), mutableStateOf(null)).invoke()
        val all = hotels.value
        assertTrue(all.isNotEmpty())
        val city = all.first().city!!
        SearchHotelsJob(context, hotels, loading, mutableStateOf("default"), mutableStateOf(""), mutableStateOf(city), mutableStateOf(null), mutableStateOf(null)).invoke()
        assertTrue(hotels.value.all { it.city == city })
        assertFalse(loading.value)
        // "default" always holds the latest result.
        assertEquals(hotels.value.map { it.id }, app.cache.HotelCache.load(context, "default")!!.map { it.id })
    }

    @Test fun payPasswordChangeThenWrongOldStartsOver() = runBlocking {
        account("ppa", "13700000008")
        SessionManager.createAuthApi().setPayPassword(java.util.UUID.randomUUID().toString(), System.currentTimeMillis().toString(), mapOf("password" to "111111"))
        var changed = false
        val busy = mutableStateOf(false); val msg = mutableStateOf<String?>(null); val step = mutableIntStateOf(2)
        PasswordChanger({ changed = true }, busy, msg, mutableStateOf("111111"), mutableStateOf("222222"), mutableStateOf("222222"), step).change()
        assertTrue(changed)
        assertFalse(busy.value)
        // The old password is now wrong: the entries clear and the flow goes back to step 0.
        val old = mutableStateOf("111111"); val confirm = mutableStateOf("333333")
        PasswordChanger({ changed = false }, busy, msg, old, confirm, mutableStateOf("333333"), step).change()
        assertTrue(changed)
        assertTrue(msg.value!!.isNotEmpty())
        assertEquals("", old.value)
        assertEquals(0, step.intValue)
    }
    @Test fun realNameUploadsThreePhotosThenWaitsForReview() = runBlocking {
        account("rna", "13700000009")
        val ctx = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
        fun photo(n: String) = mutableStateOf<android.net.Uri?>(android.net.Uri.fromFile(java.io.File(ctx.cacheDir, "$n.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }))
        val loading = mutableStateOf(false); val success = mutableStateOf(false); val message = mutableStateOf<String?>(null)
        // As the form launches it; its pay-password step runs on the main looper, which is pumped here.
        fun submit(id: String) = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch {
            RealNameSubmitTask(ctx, loading, photo("f"), photo("b"), photo("h"), mutableStateOf(" 张三 "), mutableStateOf(id), success, message, null).invoke(this)
        }.let { job -> app.chat.awaitMain { job.isCompleted } }
        // A malformed id number is refused by the server after the uploads.
        submit("1234")
        assertFalse(success.value)
        assertTrue(message.value!!.isNotEmpty())
        submit("11010119900101123x")
        assertTrue(success.value)
        assertFalse(loading.value)
        assertEquals("pending", SessionManager.createAuthApi().getRealNameVerifyStatus().data!!.status)
    }

    @Test fun groupDetailsLoadIntoStatesAndCache() = runBlocking {
        val b = account("gdb", "13700000011"); val a = account("gda", "13700000010")
        befriend(a, b); signIn(a)
        val group = SessionManager.createAuthApi().createGroup(com.belleno.app.data.model.CreateGroupRequest("徒步群", listOf(b.user.id))).data!!
        val members = mutableStateOf<List<com.belleno.app.data.model.GroupMember>>(emptyList())
        val name = mutableStateOf<String?>(null); val role = mutableStateOf<String?>(null); val editName = mutableStateOf<String?>(null)
        kotlinx.coroutines.coroutineScope {
            LoadGroupDetails(group.id, members, name, role, mutableStateOf(null), editName, mutableStateOf("旧"), mutableStateOf(""))(this)
        }
        assertEquals("徒步群", name.value)
        assertEquals("徒步群", editName.value)
        assertEquals(setOf(a.user.id, b.user.id), members.value.map { it.id }.toSet())
        assertEquals("owner", role.value)
        assertEquals(2, app.cache.GroupCache.cache.get(group.id)!!.members.size)
    }

    @Test fun redPacketGrabbedThroughItsLauncher() = runBlocking {
        val b = account("rlb", "13700000013"); val a = account("rla", "13700000012")
        credit(a.user.id, 50)
        SessionManager.createAuthApi().setPayPassword(java.util.UUID.randomUUID().toString(), System.currentTimeMillis().toString(), mapOf("password" to "246810"))
        val id = ApiClient.api.sendRedPacket(b.user.id, "private", "normal", 6.6, 1, "好运", "246810").data!!
        signIn(b)
        val loading = mutableStateOf(false); val error = mutableStateOf<String?>(null); val grabbed = mutableStateOf<Boolean?>(null)
        val amount = mutableStateOf<Double?>(null); val ok = mutableStateOf(false)
        kotlinx.coroutines.coroutineScope {
            LaunchStateUpdater(this, id, loading, error, grabbed, amount, ok, mutableStateOf(false), mutableStateOf(0), mutableStateOf(""),
                mutableStateOf(""), mutableStateOf(0.0), mutableStateOf<RedPacketDetail?>(null)).invoke()
        }
        assertNull(error.value)
        assertEquals(true, grabbed.value)
        assertEquals(6.6, amount.value!!, 0.001)
        assertFalse(loading.value)
        assertTrue(app.cache.RedPacketCache.isGrabbed(id))
    }

    @Test fun jobDetailLoadedIntoTheJobPagesStore() = runBlocking {
        account("jla", "13700000014")
        val posted = SessionManager.createAuthApi().createJob(mapOf("title" to "测试工程师", "companyName" to "云帆")).data!!
        val job = mutableStateOf<com.belleno.app.data.model.Job?>(null); val applied = mutableStateOf(true)
        val error = mutableStateOf<String?>(null); val loading = mutableStateOf(true)
        JobLoadSuspend(posted.id, job, applied, error, loading).invoke(this)
        assertEquals("测试工程师", job.value!!.title)
        assertFalse(applied.value)
        assertFalse(loading.value)
        assertEquals(posted.id, app.data.AppViewModel.findJob(posted.id)!!.id)
        // A job that is not there leaves the page with the error.
        JobLoadSuspend(987654, mutableStateOf(null), applied, error, loading).invoke(this)
        assertTrue(error.value!!.isNotEmpty())
    }

    @Test fun userInfoWithFriendStatusAndCounts() = runBlocking {
        val b = account("uib", "13700000016"); val a = account("uia", "13700000015")
        befriend(a, b); signIn(a)
        val user = mutableStateOf<com.belleno.app.data.model.User?>(null); val friend = mutableStateOf(false)
        val following = mutableStateOf<Int?>(null); val fans = mutableStateOf<Int?>(null)
        loadUserInfo(b.user.id, user, friend, following, fans)
        assertEquals("uib", user.value!!.username)
        assertTrue(friend.value)
        assertEquals(0, fans.value)
    }
}
