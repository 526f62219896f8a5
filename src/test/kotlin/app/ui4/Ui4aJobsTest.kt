package app.ui4

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.chat.StandIn
import app.chat.account
import app.chat.befriend
import app.chat.signIn
import app.chat.ChatViewModel
import app.chat.awaitMain
import app.chat.launchAndWait
import app.network.SocketManager
import com.belleno.app.data.model.Message
import com.belleno.app.data.model.SendMessageRequest
import app.network.ServerConfig
import app.network.SessionManager
import com.belleno.app.data.model.ShopCartItem
import com.belleno.app.data.model.TaskItem
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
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

/** Jobs of app/ui4 A-C through the app's own job classes, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class Ui4aJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = StandIn.start()
        @AfterClass @JvmStatic fun down() = StandIn.stop()
    }

    @Before fun session() = StandIn.session()

    /** A call to the stand-in's own endpoints (the web page, the shop's back office), as the signed-in user. */
    private fun stub(method: String, path: String, body: String? = null): JSONObject {
        val req = Request.Builder().url(System.getProperty(ServerConfig.PROPERTY) + path)
            .header("Authorization", "Bearer " + SessionManager.getToken())
            .method(method, body?.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(req).execute().use { return JSONObject(it.body!!.string()) }
    }

    /** The cart jobs take the screen's states untyped: the items, then the loading flag. */
    @Suppress("UNCHECKED_CAST") private fun <T> MutableState<*>.cast() = this as MutableState<T>

    @Test fun qrLoginConfirmOnlyAfterScan() = runBlocking {
        account("qra", "13600000001")
        val loginId = stub("POST", "/_stub/qr", "{}").getJSONObject("data").getString("loginId")
        val ok = mutableStateOf(false); val msg = mutableStateOf(""); val loading = mutableStateOf(true)
        coroutineScope { ConfirmLoginAction(loginId, ok, msg, loading).invoke(this) }
        assertFalse(ok.value)                       // not scanned yet: the server refuses
        assertTrue(msg.value.isNotEmpty())
        assertFalse(loading.value)
        SessionManager.createAuthApi().scanQrLogin(loginId)
        coroutineScope { ConfirmLoginAction(loginId, ok, msg, loading).invoke(this) }
        assertTrue(ok.value)
        assertEquals("confirmed", stub("GET", "/_stub/qr/$loginId").getJSONObject("data").getString("status"))
    }

    @Test fun friendCheckCreateGroupAndTask() = runBlocking {
        val a = account("gra", "13600000002"); val b = account("grb", "13600000003"); val c = account("grc", "13600000004")
        befriend(a, b)
        val result = mutableStateOf<Boolean?>(null)
        checkFriendCoroutine(mutableStateOf(b.user), a.user.id, result)
        assertEquals(true, result.value)
        checkFriendCoroutine(mutableStateOf(c.user), a.user.id, result)
        assertEquals(false, result.value)
        checkFriendCoroutine(mutableStateOf(a.user), a.user.id, result)
        assertNull(result.value)

        var created: Pair<Int, String>? = null
        val loading = mutableStateOf(true)
        createGroupAction(mutableStateOf("周末爬山"), mutableStateOf(listOf(SelectableFriend(b.user.id, "grb", null))), loading) { id, name, _ -> created = id to name }
        assertEquals("周末爬山", created!!.second)
        assertEquals(created!!.first, SessionManager.createAuthApi().getGroups().data!!.single().id)
        assertFalse(loading.value)

        val dialog = mutableStateOf(true); val tasks = mutableStateOf<List<TaskItem>>(emptyList())
        coroutineScope { createTaskAction("写周报", dialog, this, tasks) }
        assertFalse(dialog.value)
        assertEquals(listOf("写周报"), tasks.value.map { it.content })
    }

    @Test fun cartQuantityCheckRemoveAndCheckout() = runBlocking {
        val me = account("cta", "13600000005")
        val api = SessionManager.createAuthApi()
        val products = api.getShopProducts(1, 2, null, null, null, null, null).data!!.products
        products.forEach { api.addToCart(mapOf("productId" to it.id, "quantity" to 1)) }
        val items = mutableStateOf<List<ShopCartItem>>(emptyList()); val loading = mutableStateOf(false)
        val first = api.getShopCart().data!!.first()
        coroutineScope { cartIncrementTask(first, this, items.cast(), loading.cast()) }
        assertEquals(2, items.value.first { it.id == first.id }.quantity)
        // The minus button (CartItemActionCallback kind 0) takes one off, and leaves a quantity of 1 alone.
        repeat(2) { coroutineScope { CartItemActionCallback(items, loading, items.value.first { it.id == first.id }, this).invoke() } }
        assertEquals(1, items.value.first { it.id == first.id }.quantity)
        val second = items.value.first { it.id != first.id }
        coroutineScope { CartCheckSync(second, false, this, items, loading) }
        assertFalse(items.value.first { it.id == second.id }.checked)
        coroutineScope { CartItemRemover(second, this, items.cast(), loading.cast()).invoke(this) }
        assertEquals(listOf(first.id), items.value.map { it.id })

        // Checkout: an address, money in the wallet and a pay password; the checked items are paid.
        val addressId = stub("POST", "/_stub/addresses", """{"contactName":"Amy","contactPhone":"13600000005","detail":"1 Road"}""").getJSONObject("data").getInt("id")
        stub("POST", "/_stub/wallet/credit", """{"userId":${me.user.id},"amount":10000}""")
        api.setPayPassword(java.util.UUID.randomUUID().toString(), System.currentTimeMillis().toString(), mapOf("password" to "246810"))
        var paid = false
        val pending = mutableStateOf(true)
        CheckoutSubmitJob(ApplicationProvider.getApplicationContext<Application>(), { paid = true }, mutableIntStateOf(addressId),
            mutableStateOf(""), mutableStateOf("246810"), mutableStateOf(true), pending).invoke()
        assertTrue(paid)
        assertFalse(pending.value)
        assertTrue(api.getShopCart().data!!.isEmpty())
        signIn(me)
    }

    /** Opening a chat (ChatMessagesLoader, as the chat route launches it): the server's history, with a message that failed to send, in time order. */
    @Test fun openChatMergesTheFailedMessages() {
        val a = account("cha", "13600000006"); val b = account("chb", "13600000007")
        befriend(b, a)
        runBlocking { SessionManager.createAuthApi().sendMessage(SendMessageRequest("private", content = "hello cha", receiverId = a.user.id)) }
        signIn(a)
        val vm = ChatViewModel()
        vm.failedMessages["private_${b.user.id}"] = mutableListOf(Message(-5, a.user.id, b.user.id, null, "private", "text", "unsent", createdAt = "2999-01-01T00:00:00", localFailed = true))
        vm.launchAndWait { ChatMessagesLoader(b.user.id, "private", vm).invoke(this) }
        awaitMain { vm.pollingJob!!.isCompleted }
        assertEquals(listOf("hello cha", "unsent"), vm.currentMessages.map { it.content })
        SocketManager.disconnect()
    }
}
