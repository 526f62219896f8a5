package app.ui

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.chat.account
import app.chat.awaitMain
import app.chat.befriend
import app.chat.signIn
import app.navigation2.ChatRoute
import app.network.ServerConfig
import app.network.SessionManager
import app.network.SocketManager
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import com.belleno.app.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** From the start: a message to a friend who has deleted you is refused, and the chat shows ChatSendJob's notice; hold-to-talk sends a voice message; a message's menu: reply, recall, forward. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class ChatRefusedSendTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    @After fun stop() {
        endMain()
        SocketManager.disconnect(); SocketManager.listeners.clear()
        SessionManager.clearSession(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY)
    }

    @Test fun refusedSendShowsTheNotice() {
        val ada = account("ada", "13500000061"); val ned = account("ned", "13500000062")
        befriend(ada, ned)
        signIn(ned); runBlocking { SessionManager.createAuthApi().deleteFriend(ada.user.id) }; signIn(ada)
        val screen = startMain(); val root = screen.get().window.decorView
        awaitMain { NavigationEvents.routes.subscriptionCount.value > 0 }
        awaitMain { openRoute(ChatRoute.buildChatRouteWithDefaults(ned.user.id, "ned", "", "private", false)) }
        typeAndSend(root, "还在吗")
        awaitMain { drawn(root); screenTexts(root).any { "缘分悄悄走散了，重新相识就能继续聊天" in it } }
        close(screen)
    }

    /** A blocked contact's chat shows app.ui4 ChatScreenContent's banner below the messages; its 解除拉黑 unblocks the contact and the banner goes. */
    @Test fun blockedChatBannerUnblocks() {
        val ada = account("bka", "13500000072"); val ned = account("bkn", "13500000073")
        befriend(ada, ned); signIn(ada)
        runBlocking { SessionManager.createAuthApi().blockFriend(ned.user.id) }
        val root = startMain().get().window.decorView
        awaitMain { openRoute(ChatRoute.buildChatRouteWithDefaults(ned.user.id, "bkn", "", "private", false)) }
        awaitMain { drawn(root); "你已将 bkn 拉黑，无法收发消息" in screenTexts(root) }
        tap(root, "解除拉黑")
        awaitMain { drawn(root); "解除拉黑" !in screenTexts(root) && runBlocking { SessionManager.createAuthApi().getFriendPermissions(ned.user.id) }.data?.isBlocked == false }
    }

    /** A long press on the chat message [text] (its menu opens). */
    private fun longPress(root: android.view.View, text: String) = nodes(root).first { it.config.getOrNull(SemanticsActions.OnLongClick) != null &&
        it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }.config[SemanticsActions.OnLongClick].action!!.invoke()

    /** Hold-to-talk (app.ui4 ChatPanelContent): the mic toggle, then 按住 说话 pressed and let go uploads the recording and sends it as a voice message. */
    @Test @Config(shadows = [Microphone::class]) fun holdToTalkSendsAVoiceMessage() {
        val ada = account("vda", "13500000063"); val ned = account("vdn", "13500000064")
        befriend(ada, ned); signIn(ada)
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        val root = startMain().get().window.decorView
        awaitMain { openRoute(ChatRoute.buildChatRouteWithDefaults(ned.user.id, "vdn", "", "private", false)) }
        awaitMain { drawn(root); "输入消息..." in screenTexts(root) }
        // The mic toggle: the panel's first button (the emoji toggle sits between it and the field).
        val all = nodes(root).let { n -> n.take(n.indexOfFirst { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "输入消息..." } == true }) }
        all.filter { it.config.getOrNull(SemanticsActions.OnClick) != null }.dropLast(1).last().config[SemanticsActions.OnClick].action!!.invoke()
        awaitMain { drawn(root); "按住 说话" in screenTexts(root) }
        val at = nodes(root).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "按住 说话" } == true }.boundsInWindow.center
        fun touch(action: Int) = root.dispatchTouchEvent(android.view.MotionEvent.obtain(0, android.os.SystemClock.uptimeMillis(), action, at.x, at.y, 0))
        // Pressed (the recording starts at once) and let go: the recorded file is sent.
        touch(android.view.MotionEvent.ACTION_DOWN); touch(android.view.MotionEvent.ACTION_UP)
        awaitMain { runBlocking { SessionManager.createAuthApi().getMessages(ned.user.id, "private", null, 20) }.data!!.any { it.messageType == "voice" && it.senderId == ada.user.id } }
    }

    /** A quote reply: a long press on the friend's message opens its menu (app.ui4 MessageItemContent); 回复 sets the panel's reply target, sent as the quote. */
    @Test fun replySendsTheQuotedMessage() {
        val ada = account("qra", "13500000065"); val ned = account("qrn", "13500000066")
        befriend(ada, ned)
        signIn(ned); runBlocking { SessionManager.createAuthApi().sendMessage(com.belleno.app.data.model.SendMessageRequest("private", content = "周末见", receiverId = ada.user.id)) }
        signIn(ada)
        val root = startMain().get().window.decorView
        awaitMain { openRoute(ChatRoute.buildChatRouteWithDefaults(ned.user.id, "qrn", "", "private", false)) }
        awaitMain { drawn(root); "周末见" in screenTexts(root) }
        longPress(root, "周末见")
        tap(root, "回复")
        typeAndSend(root, "好的")
        awaitMain { runBlocking { SessionManager.createAuthApi().getMessages(ned.user.id, "private", null, 20) }.data!!.any { it.content == "\u300cqrn: 周末见\u300d\n- - - - -\n好的" } }
    }

    /** 撤回 in the menu of one's own message: the server marks it revoked, and the chat shows 消息已撤回 at once. */
    @Test fun recallRevokesTheOwnMessage() {
        val ada = account("rca", "13500000070"); val ned = account("rcn", "13500000071")
        befriend(ada, ned)
        val sent = runBlocking { SessionManager.createAuthApi().sendMessage(com.belleno.app.data.model.SendMessageRequest("private", content = "说错了", receiverId = ned.user.id)).data!! }
        val root = startMain().get().window.decorView
        awaitMain { openRoute(ChatRoute.buildChatRouteWithDefaults(ned.user.id, "rcn", "", "private", false)) }
        awaitMain { drawn(root); "说错了" in screenTexts(root) }
        longPress(root, "说错了")
        tap(root, "撤回")
        awaitMain { runBlocking { SessionManager.createAuthApi().getMessages(ned.user.id, "private", null, 20) }.data!!.first { it.id == sent.id }.isRevoked }
        // (the server tells the sender too: the open chat shows it recalled at once)
        awaitMain { drawn(root); "消息已撤回" in screenTexts(root) && "说错了" !in screenTexts(root) }
    }

    /** 收藏 in the same menu (app.ui4 MessageAction): the server keeps the favourite and 已收藏 shows; again, 取消收藏 drops it. */
    @Test fun favouriteFromTheMenuAndBack() {
        val ada = account("fva", "13500000072"); val ned = account("fvn", "13500000073")
        befriend(ada, ned)
        runBlocking { SessionManager.createAuthApi().sendMessage(com.belleno.app.data.model.SendMessageRequest("private", content = "记下来", receiverId = ned.user.id)) }
        val root = startMain().get().window.decorView
        awaitMain { openRoute(ChatRoute.buildChatRouteWithDefaults(ned.user.id, "fvn", "", "private", false)) }
        awaitMain { drawn(root); "记下来" in screenTexts(root) }
        longPress(root, "记下来")
        tap(root, "收藏")
        awaitMain { drawn(root); "已收藏" in screenTexts(root) && runBlocking { SessionManager.createAuthApi().getFavoriteMessages(30, null, null) }.data!!.any { it.content == "记下来" } }
        longPress(root, "记下来")
        tap(root, "取消收藏")
        awaitMain { runBlocking { SessionManager.createAuthApi().getFavoriteMessages(30, null, null) }.data!!.isEmpty() }
    }

    /** 转发 in the same menu: the conversations to pick from; the pick gets the message (PendingMessageFlush). */
    @Test fun forwardSendsTheMessageToThePickedChat() {
        val ada = account("fwa", "13500000067"); val ned = account("fwn", "13500000068"); val bob = account("fwb", "13500000069")
        befriend(ada, ned); befriend(ada, bob)
        for (from in listOf(bob, ned)) { signIn(from); runBlocking { SessionManager.createAuthApi().sendMessage(com.belleno.app.data.model.SendMessageRequest("private", content = "来自${from.user.nickname}", receiverId = ada.user.id)) } }
        signIn(ada)
        val root = startMain().get().window.decorView
        awaitMain { drawn(root); screenTexts(root).any { "来自fwb" in it } }
        awaitMain { openRoute(ChatRoute.buildChatRouteWithDefaults(ned.user.id, "fwn", "", "private", false)) }
        awaitMain { drawn(root); "来自fwn" in screenTexts(root) }
        longPress(root, "来自fwn")
        tap(root, "转发")
        tap(root, "fwb")
        awaitMain { runBlocking { SessionManager.createAuthApi().getMessages(bob.user.id, "private", null, 20) }.data!!.any { it.content == "来自fwn" && it.senderId == ada.user.id } }
    }
}

/** A microphone for MediaRecorder: the recording's file gets some sound (Robolectric's recorder writes none). */
@org.robolectric.annotation.Implements(android.media.MediaRecorder::class)
internal class Microphone : org.robolectric.shadows.ShadowMediaRecorder() {
    @org.robolectric.annotation.Implementation
    override fun setOutputFile(path: String) { super.setOutputFile(path); java.io.File(path).writeBytes(ByteArray(1024)) }
}
