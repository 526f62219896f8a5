package app.navigation

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.chat.AuthViewModel
import app.chat.account
import app.chat.awaitMain
import app.chat.signIn
import kotlinx.coroutines.runBlocking
import app.network.ServerConfig
import app.network.SessionManager
import app.network.SocketManager
import app.ui.endMain
import app.ui.startMain
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import com.belleno.app.MainActivity
import com.belleno.app.screenTexts
import com.belleno.app.settle
import com.belleno.app.settleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The 我 tab from the start: the profile home (HomeComposables.homeScreen) with the signed-in user, its cards opening their routes. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class ProfileHomeTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()
    private var controller: ActivityController<MainActivity>? = null

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    @After fun stop() {
        controller?.get()?.let { androidx.lifecycle.ViewModelProvider(it)[AuthViewModel::class.java].logout(skipServerLogout = true); settle(1500) }
        SocketManager.disconnect()
        SocketManager.listeners.clear()
        // endMain closes the activity and lets the main looper run after destroy: the cancelled collectors' resumptions
        // queued on Compose's (static) AndroidUiDispatcher would otherwise be dropped with the looper's queue, leaving it
        // flagged as scheduled, so no later test's composition gets its coroutines run (the splash never ends).
        endMain()
        SessionManager.clearSession()
        StubServer.stop()
        System.clearProperty(ServerConfig.PROPERTY)
    }

    private fun nodes(activity: android.app.Activity): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun add(n: SemanticsNode) { out += n; n.children.forEach { add(it) } }
        fun walk(v: android.view.View) {
            if (v is androidx.compose.ui.platform.ViewRootForTest) add(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    private fun frame(activity: android.app.Activity) {
        val v = activity.window.decorView
        v.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(v.width, v.height, android.graphics.Bitmap.Config.ARGB_8888)))
    }

    private fun click(activity: android.app.Activity, match: (SemanticsNode) -> Boolean) {
        var node = nodes(activity).last(match)
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun hasText(text: String) = { n: SemanticsNode -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }

    private fun type(activity: android.app.Activity, label: String, value: String) {
        nodes(activity).first { n -> n.config.getOrNull(SemanticsActions.SetText) != null && (n.children + n).any(hasText(label)) }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
    }

    private val profileTab = { n: SemanticsNode -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("我") == true }

    /** Waits for the tab bar (laid out once drawn): the sign-in request answers in real time, which a fixed settle(3000) (about 0.3 s) may not cover. */
    private fun awaitTabs(activity: android.app.Activity) = awaitMain(30_000) { frame(activity); nodes(activity).any(profileTab) }

    @Test fun profileTabShowsTheHomeAndItsCardsOpenTheirRoutes() {
        account("Profi", "13900000061", "secret-pro")
        SessionManager.clearSession()
        val activity = startMain().also { controller = it }.get()
        settleUntil { screenTexts(activity).contains("手机号") }
        type(activity, "手机号", "13900000061")
        type(activity, "密码", "secret-pro")
        click(activity, hasText("登录"))
        awaitTabs(activity)
        click(activity, profileTab)
        // The home's refresh loads the user from the server into the summary card.
        settleUntil { frame(activity); screenTexts(activity).containsAll(listOf("我的", "Profi", "我的订单", "钱包")) }
        assertTrue(screenTexts(activity).toString(), screenTexts(activity).containsAll(listOf("我的", "Profi", "我的收藏", "钱包")))
        // 我的动态 opens moments.
        click(activity, hasText("我的动态"))
        settle(1000)
        settleUntil { frame(activity); screenTexts(activity).contains("更换封面") }
        assertTrue(screenTexts(activity).toString(), screenTexts(activity).containsAll(listOf("朋友圈", "更换封面")))
    }

    /** The summary card's 关注 and 粉丝 are the user's channel stats (FetchChannelStats, run by the home's refresh). */
    @Test fun profileTabCountsTheFans() {
        val me = account("Stat", "13900000062"); account("Fan", "13900000063")
        runBlocking { SessionManager.createAuthApi().followUser(me.user.id) }
        signIn(me)
        val activity = startMain().also { controller = it }.get()
        awaitTabs(activity)
        click(activity, profileTab)
        fun fans() = screenTexts(activity).let { t -> t.getOrNull(t.indexOf("粉丝") - 1) }
        settleUntil { frame(activity); fans() == "1" }
        assertEquals(screenTexts(activity).toString(), "1", fans())
    }
}
