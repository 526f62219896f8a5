/*
 * Opens each settings route in the signed-in app under Robolectric, with a local stub server
 * behind it, and checks both what the screen shows and what the server or preferences hold
 * afterwards. Each test creates an account and starts the main activity. It jumps to a route with
 * openRoute, waits on screen texts through until or awaitMain, and acts through tap or raw
 * semantics actions. Results are read back through a freshly built auth API or the shared
 * preferences. server must run before any of this: it points ServerConfig at the stub and stores
 * the consent and rationale flags before initializeApp is called, and stop undoes those steps.
 */
package app.navigation

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.chat.account
import app.chat.awaitMain
import app.chat.befriend
import app.chat.signIn
import app.network.ServerConfig
import app.network.SessionManager
import app.ui.drawn
import app.ui.endMain
import app.ui.nodes
import app.ui.openRoute
import app.ui.screenTexts
import app.ui.startMain
import app.ui.tap
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import com.belleno.app.data.model.LoginRequest
import com.belleno.app.data.model.MessageFavoriteRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.belleno.app.settle
import app.ui.close
import app.ui4.removeLoginDevice
import app.ui4.LoadFavoritesPage
import androidx.compose.runtime.mutableStateOf
import com.belleno.app.data.model.FavoriteItem
import kotlinx.coroutines.coroutineScope
import app.chat.whileRefused
import app.ui4.PrivacyToggleUpdate
import app.ui4.updateNearbySetting
import com.belleno.app.data.model.PrivacySettings

/** The settings routes the privacy and security page opens, each from the app's start (MainActivity, signed in). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class SettingsRoutesTest {
    /**
     * A getter, so the application is looked up on every access rather than captured when the test
     * object is built.
     */
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()
    /**
     * Built anew on each access, so every server query uses a client created after the test's
     * latest account or signIn step.
     */
    private val api get() = SessionManager.createAuthApi()

    @Before fun server() {
        // The value start returns becomes the system property ServerConfig reads, and it is set
        // before initializeApp so the app is initialised with the stub as its server.
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        // commit writes synchronously, so both flags are stored before initializeApp runs; apply
        // would write asynchronously.
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        // Runs only after the server property and both preference files are set.
        app.initializeApp()
    }

    /**
     * The activity is ended before the server it talks to is stopped, and the property is cleared
     * so the next test sets its own.
     */
    @After fun stop() { endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    /**
     * Starts the activity, opens the route at once without settling first, and hands the decor
     * view to body; endMain in stop ends the activity.
     */
    private fun open(route: String, body: (android.view.View) -> Unit) {
        val root = startMain().get().window.decorView
        openRoute(route)
        body(root)
    }

    /**
     * Each poll redraws before reading the texts. When awaitMain gives up with
     * IllegalStateException, the texts on screen at that moment are rethrown in an AssertionError,
     * so the failure shows what was drawn.
     */
    private fun until(root: android.view.View, cond: (List<String>) -> Boolean) =
        try { awaitMain { drawn(root); cond(screenTexts(root)) } } catch (e: IllegalStateException) { throw AssertionError("screen: " + screenTexts(root)) }

    /**
     * Fills the editable nodes in screen order: the i-th text goes to the i-th node offering
     * SetText. type(root, "old-pass", "new-pass1") fills the first two fields, and passing more
     * texts than there are fields fails with an index error.
     */
    private fun type(root: android.view.View, vararg texts: String) {
        val fields = nodes(root).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        texts.forEachIndexed { i, t -> fields[i].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(t)) }
    }

    /**
     * Unlike the callback form, this one settles for 3000 before navigating and asserts that
     * openRoute reported success, then returns the root for tests that poll it themselves.
     */
    private fun open(route: String): android.view.View {
        val s = startMain()
        settle(3000)
        assertTrue(openRoute(route))
        return s.get().window.decorView
    }

    @Test fun searchMeTurnsPhoneSearchOff() {
        account("srm", "13800000101")
        open("searchMe") { root ->
            until(root) { "通过手机号搜索到我" in it }
            tap(root, "通过手机号搜索到我")
            // Re-queries the server until searchByPhone reads false, so the test passes only once
            // the switch has been saved, not merely redrawn.
            awaitMain { runBlocking { !api.getPrivacySettings().data!!.searchByPhone } }
        }
    }

    @Test fun loginDevicesSignsOutTheOthers() {
        val me = account("dev2", "13800000102", "pw-dev2")
        // A second login with the same credentials gives the server a second session; data!! fails
        // the test if that login is refused.
        runBlocking { api.login(LoginRequest("13800000102", "pw-dev2")).data!! }
        // Makes the account the app's session again after the extra login.
        signIn(me)
        // Two devices are expected before the screen opens, so the later count of 1 shows that
        // exactly the other session was removed.
        assertEquals(2, runBlocking { api.getLoginDevices().data!!.size })
        open("locationDevice") { root ->
            until(root) { t -> t.any { "（本机）" in it } && t.any { "移除" in it } }
            tap(root, "退出其他设备")
            // Done once no text ends with 移除, meaning no removable row is left.
            until(root) { t -> t.none { it.endsWith("移除") } }
        }
        assertEquals(1, runBlocking { api.getLoginDevices().data!!.size })
    }

    @Test fun loginSecurityChangesThePassword() {
        account("pwd", "13800000103", "old-pass")
        open("loginSecurity") { root ->
            until(root) { "修改密码" in it }
            tap(root, "修改密码")
            until(root) { "原密码" in it }
            // The first SetText field takes the old password and the second the new one.
            type(root, "old-pass", "new-pass1")
            tap(root, "确定")
            // The form has closed once 原密码 is gone while the 修改密码 entry is still shown.
            until(root) { "修改密码" in it && "原密码" !in it }
        }
        // A login with the new password succeeding is what proves the change reached the server.
        assertTrue(runBlocking { api.login(LoginRequest("13800000103", "new-pass1")).success })
    }

    @Test fun changePhoneMovesTheAccountWithItsCode() {
        account("phn", "13800000104", "pw-phn")
        open("changePhone") { root ->
            until(root) { "新手机号" in it }
            // Before a code is requested only the new number is typed.
            type(root, "13800000199")
            tap(root, "获取验证码")
            until(root) { "验证码已发送" in it }
            // After the code is sent, the fields are filled again in screen order: the number, the
            // code the stub last issued for it, and the account password.
            type(root, "13800000199", StubServer.lastCode("13800000199")!!, "pw-phn")
            tap(root, "确定")
            // Passes once the server's profile carries the new number.
            awaitMain { runBlocking { api.getProfile().data!!.phone } == "13800000199" }
        }
    }

    @Test fun blacklistTakesAUserOff() {
        val a = account("bla", "13800000105"); val b = account("blb", "13800000106")
        befriend(a, b)
        // Blocked directly through the API, so the list already holds b when the screen opens.
        runBlocking { api.blockFriend(b.user.id) }
        open("blacklist") { root ->
            until(root) { t -> t.any { "blb" in it } }
            tap(root, "移出")
            until(root) { "已移出黑名单" in it }
        }
        // An empty block list on the server confirms that the tap removed b, not just the row.
        assertTrue(runBlocking { api.getBlockList().data!!.isEmpty() })
    }

    @Test fun legalHubOpensThePrivacyPolicy() {
        account("leg", "13800000107")
        open("legalHub") { root ->
            until(root) { "用户协议" in it }
            tap(root, "隐私政策")
            // The policy page is reached once its title shows and the hub's 用户协议 entry is gone.
            until(root) { "隐私政策" in it && "用户协议" !in it }
        }
    }

    /** about's 用户协议 opens userAgreement (the agreement's page). */
    @Test fun aboutOpensTheUserAgreement() {
        account("agr", "13800000113")
        open("about") { root ->
            until(root) { "关于冰屿" in it }
            tap(root, "用户协议")
            // The agreement page counts as open once 关于冰屿 has left the screen.
            until(root) { "用户协议" in it && "关于冰屿" !in it }
        }
    }

    @Test fun fontSizeIsStored() {
        account("fnt", "13800000108")
        open("fontSizeSettings") { root ->
            until(root) { "标准" in it }
            // Sets the first slider straight to 5 through SetProgress instead of dragging it; 特大
            // is the label expected for that level.
            nodes(root).first { it.config.getOrNull(SemanticsActions.SetProgress) != null }.config[SemanticsActions.SetProgress].action!!.invoke(5f)
            until(root) { "特大" in it }
        }
        // The default of 0 makes a missing key fail rather than pass.
        assertEquals(5, app.getSharedPreferences("belleno_prefs", Context.MODE_PRIVATE).getInt("font_size_level", 0))
    }

    @Test fun languageIsStored() {
        account("lng", "13800000109")
        open("languageSettings") { root ->
            until(root) { "English" in it }
            tap(root, "English")
        }
        assertEquals("en", app.getSharedPreferences("belleno_prefs", Context.MODE_PRIVATE).getString("app_lang", null))
        // Removes the stored language so the app is not left set to English.
        app.getSharedPreferences("belleno_prefs", Context.MODE_PRIVATE).edit().remove("app_lang").commit()
    }

    @Test fun favoritesRemovesAMessage() {
        val a = account("fva", "13800000110"); val b = account("fvb", "13800000111")
        befriend(a, b)
        // Sends the message to b, so the favourite points to a real message id.
        val msg = runBlocking { api.sendMessage(com.belleno.app.data.model.SendMessageRequest("private", "text", "记得带伞", receiverId = b.user.id)).data!! }
        runBlocking { api.favoriteMessage(MessageFavoriteRequest(msg.id, "private", "text", "记得带伞")) }
        open("favorites") { root ->
            until(root) { t -> t.any { "记得带伞" in it } }
            tap(root, "删除")
            until(root) { "暂无收藏" in it }
        }
        // A first page of 30 with no cursor or keyword must come back empty from the server.
        assertTrue(runBlocking { api.getFavoriteMessages(30, null, null).data!!.isEmpty() })
    }

    /** The favourites list's footer (LoadFavoritesPage, next page) adds the page after the last item, each favourite once. */
    @Test fun favoritesNextPageFollowsTheLastItem() = runBlocking {
        // Creates 31 favourites, one more than the first page of 30 checked below, so a second
        // page must exist.
        val a = account("fpa", "13800000113"); val b = account("fpb", "13800000114")
        befriend(a, b)
        val ids = (1..31).map { i ->
            val msg = api.sendMessage(com.belleno.app.data.model.SendMessageRequest("private", "text", "第${i}条", receiverId = b.user.id)).data!!
            api.favoriteMessage(MessageFavoriteRequest(msg.id, "private", "text", "第${i}条"))
            msg.id
        }
        // items is the list the loader fills, and hasMore and loading are its flags, passed as
        // separate states.
        val items = mutableStateOf<List<FavoriteItem>>(emptyList()); val keyword = mutableStateOf("")
        val hasMore = mutableStateOf(false); val loading = mutableStateOf(true)
        // false asks for the first page; coroutineScope returns only after the work launched in
        // this scope has finished, so the size is read after the load.
        coroutineScope { LoadFavoritesPage(false, items, keyword, hasMore, loading, null).invoke(this) }
        assertEquals(30, items.value.size)
        // true continues after the last loaded item.
        coroutineScope { LoadFavoritesPage(true, items, keyword, hasMore, loading, null).invoke(this) }
        // All 31 ids, newest first: a second page that repeated the 30th item or skipped the 31st
        // would make the lists differ.
        assertEquals(ids.sortedDescending(), items.value.map { it.id })
    }

    /** vipMember draws the signed-in user's VIP card (no expiry: valid for good). */
    @Test fun vipMemberShowsTheCard() {
        account("vip", "13800000112")
        // Both texts must show, the expiry label together with its unlimited value.
        open("vipMember") { root -> until(root) { "有效期至" in it && "永久有效" in it } }
    }

    /** 立即备份 makes a full backup on the server; the cloud sync card then counts it and shows its time. */
    @Test fun dataSyncMakesABackup() {
        account("bak", "13700000042")
        val screen = startMain()
        val root = screen.get().window.decorView
        settle(3000)
        assertTrue(openRoute("dataSync"))
        // Before the backup the card must show the not-synced state and a count of 0.
        awaitMain { drawn(root); screenTexts(root).containsAll(listOf("云端数据同步", "尚未同步", "备份数量", "0")) }
        tap(root, "立即备份")
        // After the tap the count shows 1 and a last-sync line appears.
        awaitMain { drawn(root); "1" in screenTexts(root) && screenTexts(root).any { it.startsWith("上次同步: ") } }
        assertTrue(runBlocking { SessionManager.createAuthApi().getSyncStatus().data!!.backupCount } == 1)
        // Ends the activity started above.
        close(screen)
    }

    @Test fun privacySecuritySwitchesTypingStatusAndNearby() {
        account("pvs", "13700000053")
        val root = open("privacySecurity")
        awaitMain { drawn(root); "显示正在输入" in screenTexts(root) }
        // Switches are indexed in the order their toggleable nodes appear on screen, so index 0 is
        // nearby and 1 is typing status.
        fun switch(i: Int) = nodes(root).filter { it.config.contains(androidx.compose.ui.semantics.SemanticsProperties.ToggleableState) }[i]
        fun on(i: Int) = switch(i).config[androidx.compose.ui.semantics.SemanticsProperties.ToggleableState] == androidx.compose.ui.state.ToggleableState.On
        // Nearby (off at first), then typing status (on at first); each switch moves once the server took it.
        switch(0).config[SemanticsActions.OnClick].action!!.invoke()
        awaitMain { drawn(root); on(0) }
        switch(1).config[SemanticsActions.OnClick].action!!.invoke()
        awaitMain { drawn(root); !on(1) }
        val saved = runBlocking { SessionManager.createAuthApi().getPrivacySettings().data!! }
        // showOnlineStatus must still be on, so flipping the other two switches must leave it
        // untouched.
        assertTrue(saved.nearbyEnabled && !saved.showTypingStatus && saved.showOnlineStatus)
    }

    /** A switch the server refuses (success false in its answer) keeps its setting. */
    @Test fun refusedPrivacySwitchesKeepTheirSettings() {
        // Starts from default settings and expects them back unchanged.
        val settings = mutableStateOf(PrivacySettings())
        // Both updates run inside whileRefused and write to the same settings state that the
        // assertion reads.
        whileRefused {
            PrivacyToggleUpdate("showTypingStatus", false, settings)
            updateNearbySetting(true, settings)
        }
        assertEquals(PrivacySettings(), settings.value)
    }

    /** locationDevice: 移除 on another device's row signs that one out (removeLoginDevice). */
    @Test fun loginDevicesRemovesOne() {
        // Same two-session setup as loginDevicesSignsOutTheOthers, but here only one row's 移除 is
        // tapped.
        val me = account("ldr", "13700000106", "pw-ldr")
        runBlocking { SessionManager.createAuthApi().login(com.belleno.app.data.model.LoginRequest("13700000106", "pw-ldr")).data!! }
        signIn(me)
        val root = open("locationDevice")
        awaitMain { drawn(root); screenTexts(root).any { "（本机）" in it } && screenTexts(root).any { it.endsWith("移除") } }
        tap(root, "移除")
        // Waits until no clickable node has 移除 in its text, so the other device's row is gone.
        awaitMain { drawn(root); nodes(root).none { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
            n.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.any { "移除" in it.text } == true } }
        // One device left on the server shows that only the other session was signed out.
        assertEquals(1, runBlocking { SessionManager.createAuthApi().getLoginDevices().data!!.size })
    }
}
