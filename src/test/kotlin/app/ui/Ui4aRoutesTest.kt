package app.ui

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.chat.account
import app.chat.befriend
import app.chat.awaitMain
import app.network.ServerConfig
import app.network.SessionManager
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import com.belleno.app.MainActivity
import com.belleno.app.settle
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Routes of app/ui4 A-C from the app's start: the cart (cart) with its checkout, the setPayPassword dialog, a friend's userProfile, customerService and the cloud backup (dataSync). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class Ui4aRoutesTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    @After fun stop() { endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    /** − and + change an item's quantity on the server, 删除 removes it. */
    @Test fun cartChangesQuantitiesAndRemovesTheItem() {
        account("crt", "13700000041")
        val api = SessionManager.createAuthApi()
        runBlocking { api.getShopProducts(1, 1, null, null, null, null, null).data!!.products.forEach { api.addToCart(mapOf("productId" to it.id, "quantity" to 1)) } }
        val screen = startMain()
        val root = screen.get().window.decorView
        settle(3000)
        assertTrue(openRoute("cart"))
        awaitMain { drawn(root); "×1" in screenTexts(root) }
        tap(root, "+")
        awaitMain { drawn(root); "×2" in screenTexts(root) }
        tap(root, "−")
        awaitMain { drawn(root); "×1" in screenTexts(root) }
        tap(root, "−")  // a quantity of 1 is not lowered
        tap(root, "删除")
        awaitMain { drawn(root); "购物车是空的" in screenTexts(root) }
        assertTrue(runBlocking { api.getShopCart().data!!.isEmpty() })
        close(screen)
    }

    /** 结算 pays the checked items to the default address with the pay password; the order empties the cart. */
    @Test fun cartChecksOutToTheDefaultAddress() {
        val me = account("cko", "13700000043")
        val api = SessionManager.createAuthApi()
        stub("/_stub/addresses", """{"contactName":"Cko","contactPhone":"13700000043","detail":"科技园 2 号"}""", me.token)
        stub("/_stub/wallet/credit", """{"userId":${me.user.id},"amount":10000}""", null)
        runBlocking {
            api.setPayPassword(SessionManager.generateRandomId(), SessionManager.currentTimestamp(), mapOf("password" to "246801"))
            api.addToCart(mapOf("productId" to api.getShopProducts(1, 1, null, null, null, null, null).data!!.products.first().id, "quantity" to 1))
        }
        val screen = startMain()
        val root = screen.get().window.decorView
        settle(3000)
        assertTrue(openRoute("cart"))
        awaitMain { drawn(root); "科技园 2 号" in screenTexts(root).joinToString(" ") && "已选 1 件" in screenTexts(root) }
        nodes(root).last { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("246801"))
        tap(root, "结算")
        awaitMain { drawn(root); "购物车是空的" in screenTexts(root) }
        assertTrue(runBlocking { api.getShopOrders(1, 20, null).data!!.list!!.size } == 1)
        close(screen)
    }

    /** The setPayPassword dialog sets the six digits typed twice as the pay password (ChangePasswordAction2). */
    @Test fun setPayPasswordDialogSetsThePayPassword() {
        account("spp", "13700000044")
        val screen = startMain()
        val root = screen.get().window.decorView
        settle(3000)
        assertTrue(openRoute("setPayPassword"))
        awaitMain { drawn(root); "设置支付密码" in screenTexts(root) }
        nodes(root).filter { it.config.getOrNull(SemanticsActions.SetText) != null }.forEach { it.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("135790")) }
        tap(root, "确定")
        awaitMain { drawn(root); "设置支付密码" !in screenTexts(root) }
        assertTrue(runBlocking { SessionManager.createAuthApi().getWalletAccount().data!!.hasPayPassword })
        close(screen)
    }

    /** A friend's userProfile page (ProfileUiKt.ProfileScreen) offers 发消息 (loadUserInfo's isFriend), not 添加好友; 发消息 opens the chat. */
    @Test fun userProfileOfAFriendOffersAMessage() {
        val b = account("ufb", "13700000045"); val a = account("ufa", "13700000046")
        befriend(a, b)
        val screen = startMain()
        val root = screen.get().window.decorView
        settle(3000)
        assertTrue(openRoute("userProfile/${b.user.id}/search"))
        awaitMain { drawn(root); "ufb" in screenTexts(root) && "发消息" in screenTexts(root) }
        assertTrue("添加好友" !in screenTexts(root))
        tap(root, "发消息")
        awaitMain { drawn(root); "查找" in screenTexts(root) }
        close(screen)
    }

    /** customerService shows the contact email of the app's config (loadContactEmail). */
    @Test fun customerServiceShowsTheContactEmail() {
        account("csv", "13700000047")
        OkHttpClient().newCall(Request.Builder().url(System.getProperty(ServerConfig.PROPERTY) + "/_stub/config")
            .put("""{"contact_email":"help@example.com"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        val screen = startMain()
        val root = screen.get().window.decorView
        settle(3000)
        assertTrue(openRoute("customerService"))
        awaitMain { drawn(root); "help@example.com" in screenTexts(root) }
        close(screen)
    }

    private fun stub(path: String, json: String, token: String?) = OkHttpClient().newCall(Request.Builder().url(System.getProperty(ServerConfig.PROPERTY) + path)
        .apply { if (token != null) header("Authorization", "Bearer $token") }.post(json.toRequestBody("application/json".toMediaType())).build()).execute().close()

    /** 立即备份 makes a full backup on the server; the cloud sync card then counts it and shows its time. */
    @Test fun dataSyncMakesABackup() {
        account("bak", "13700000042")
        val screen = startMain()
        val root = screen.get().window.decorView
        settle(3000)
        assertTrue(openRoute("dataSync"))
        awaitMain { drawn(root); screenTexts(root).containsAll(listOf("云端数据同步", "尚未同步", "备份数量", "0")) }
        tap(root, "立即备份")
        awaitMain { drawn(root); "1" in screenTexts(root) && screenTexts(root).any { it.startsWith("上次同步: ") } }
        assertTrue(runBlocking { SessionManager.createAuthApi().getSyncStatus().data!!.backupCount } == 1)
        close(screen)
    }
}
