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
import org.robolectric.Shadows.shadowOf
import app.network.ConnectionStatus
import app.chat.ChatViewModel
import app.chat.message
import app.chat.awaitConversationsLoaded
import app.chat.awaitChatJobsOver
import android.content.Intent
import com.belleno.app.settle
import app.ui4.ImagePickCallback
import app.ui4.ImageSaveCallback
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.OkHttpClient

/** The chat screen from the start: a refused send's notice (ChatSendJob), the blocked banner, a message's menu (reply, recall, favourite, forward), the + panel's album, screenshot notices, typing and unread counts, stickers. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class ChatScreenTest {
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

    private fun stub(path: String, body: String) {
        val req = Request.Builder().url(System.getProperty(ServerConfig.PROPERTY) + path)
            .post(body.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(req).execute().close()
    }
    private fun picture(activity: android.app.Activity, name: String) = java.io.File(activity.cacheDir, name).apply {
        outputStream().use { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) } }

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

    /** The chat panel's + opens its tiles (AuthPagerScreen); 相册 picks a picture, sent to the contact as an image (UploadUriCallback 0). */
    @Test fun plusPanelAlbumSendsThePicture() {
        val lea = account("ppl", "13500000093"); val me = account("ppm", "13500000094")
        befriend(me, lea)
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        val screen = startMain(); val activity = screen.get(); val root = activity.window.decorView
        awaitMain { openRoute(ChatRoute.buildChatRouteWithDefaults(lea.user.id, "ppl", "", "private", false)) }
        awaitMain { drawn(root); "输入消息..." in screenTexts(root) }
        // The + button: the first clickable after the (empty) text field.
        val all = nodes(root)
        all.drop(all.indexOfFirst { it.config.getOrNull(SemanticsActions.SetText) != null } + 1)
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        tap(root, "相册")
        val asked = shadowOf(activity).nextStartedActivityForResult
        org.junit.Assert.assertEquals("image/*", asked.intent.type)
        val picture = java.io.File(app.cacheDir, "lake.png").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadowOf(activity).receiveResult(asked.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(picture)))
        awaitMain { runBlocking { SessionManager.createAuthApi().getMessages(lea.user.id, "private", null, 20) }.data!!.any { it.messageType == "image" && it.senderId == me.user.id } }
    }

    /** The contact takes a screenshot of the open private chat: the chat shows 对方截屏了 (ScreenshotDetectorHandler). */
    @Test fun chatShowsTheContactsScreenshot() {
        val ada = account("sca", "13500000071"); val ned = account("scn", "13500000072")
        befriend(ada, ned)
        signIn(ada)
        val screen = startMain(); val root = screen.get().window.decorView
        awaitMain { NavigationEvents.routes.subscriptionCount.value > 0 }
        awaitMain { openRoute(ChatRoute.buildChatRouteWithDefaults(ned.user.id, "scn", "", "private", false)) }
        awaitMain { drawn(root); "输入消息..." in screenTexts(root) }
        awaitMain { SocketManager.connectionState.value == ConnectionStatus.CONNECTED }
        stub("/_stub/screenshot", """{"userId":${ned.user.id},"targetUserId":${ada.user.id}}""")
        awaitMain { drawn(root); "对方截屏了" in screenTexts(root) }
        close(screen)
    }

    /** A screenshot taken while a private chat is open (a new picture under Pictures/Screenshots in MediaStore) is
     *  reported to the contact (ScreenshotObserverEffect): the contact's socket gets screenshot_detected. */
    @Test fun screenshotInAnOpenChatTellsTheContact() {
        val ada = account("ssa", "13500000077"); val ned = account("ssn", "13500000078")
        befriend(ada, ned)
        signIn(ada)
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        org.robolectric.Robolectric.setupContentProvider(ShotImages::class.java, android.provider.MediaStore.AUTHORITY)
        val seen = java.util.concurrent.atomic.AtomicInteger()
        val peer = io.socket.client.IO.socket(java.net.URI.create(StubServer.url()!!), io.socket.client.IO.Options().apply {
            forceNew = true; reconnection = false; transports = arrayOf("websocket")
            auth = mapOf("token" to ned.token, "deviceType" to "android")
        })
        peer.on("screenshot_detected") { seen.set((it[0] as org.json.JSONObject).optInt("userId")) }
        peer.connect()
        val screen = startMain(); val root = screen.get().window.decorView
        awaitMain { openRoute(ChatRoute.buildChatRouteWithDefaults(ned.user.id, "ssn", "", "private", false)) }
        awaitMain { drawn(root); "输入消息..." in screenTexts(root) }
        awaitMain { SocketManager.connectionState.value == ConnectionStatus.CONNECTED && peer.connected() }
        app.contentResolver.notifyChange(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null)
        awaitMain { seen.get() == ada.user.id }
        peer.disconnect()
        close(screen)
    }

    /** MediaStore's images as the test's phone holds them: one screenshot. */
    class ShotImages : android.content.ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: android.net.Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
            android.database.MatrixCursor(arrayOf("_display_name", "relative_path")).apply { addRow(arrayOf("Screenshot_20261217.png", "Pictures/Screenshots/")) }
        override fun getType(uri: android.net.Uri): String? = null
        override fun insert(uri: android.net.Uri, v: android.content.ContentValues?): android.net.Uri? = null
        override fun delete(uri: android.net.Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: android.net.Uri, v: android.content.ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    /** An open chat is read; typing in it tells the contact over the socket (ChatEventCallback); leaving the chat lets go of it
     *  (ChatDisposer), so the contact's next message counts as unread. */
    @Test fun chatTellsTypingAndLeavingCountsNewMessagesUnread() {
        val ada = account("tya", "13500000074"); val ned = account("tyn", "13500000075")
        befriend(ada, ned)
        val screen = startMain(); val root = screen.get().window.decorView
        val vm = androidx.lifecycle.ViewModelProvider(screen.get())[ChatViewModel::class.java]
        awaitConversationsLoaded(screen.get())
        message(ned, ada, "one")
        // The list's fills write it unawaited (loadConversationsAndStore: clear, then add): its snapshot
        // (toList) is read, which such a write can't change halfway through (the list's own iterator would throw).
        awaitMain { vm.conversations.toList().any { it.id == ned.user.id && it.unread == 1 } }
        awaitChatJobsOver(vm) // or the open chat's unread 0 could be undone by the list's second fill
        awaitMain { openRoute(ChatRoute.buildChatRouteWithDefaults(ned.user.id, "tyn", "", "private", false)) }
        awaitMain { drawn(root); "one" in screenTexts(root) }
        awaitMain { vm.conversations.toList().singleOrNull { it.id == ned.user.id }?.unread == 0 } // the open chat is read (no row between a fill's clear and add: not yet)
        awaitMain { SocketManager.connectionState.value == ConnectionStatus.CONNECTED }
        val typing = java.util.concurrent.atomic.AtomicReference<org.json.JSONObject?>()
        val peer = io.socket.client.IO.socket(java.net.URI.create(StubServer.url()!!), io.socket.client.IO.Options().apply {
            forceNew = true; reconnection = false; transports = arrayOf("websocket")
            auth = mapOf("token" to ned.token, "deviceType" to "android")
        })
        peer.on("typing") { typing.set(it[0] as org.json.JSONObject) }
        peer.connect()
        awaitMain { peer.connected() && vm.onlineUsers.value[ned.user.id] == true }
        typeInChat(root, "hi")
        awaitMain { typing.get()?.optInt("fromUserId") == ada.user.id }
        screen.get().onBackPressedDispatcher.onBackPressed()
        awaitMain { drawn(root); "资料" !in screenTexts(root) } // the chat left (its action row gone)
        message(ned, ada, "two")
        awaitMain { vm.conversations.toList().any { it.id == ned.user.id && it.lastMessage == "two" && it.unread == 1 } }
        peer.disconnect()
        close(screen)
    }

    /** A chat's 表情: 添加表情 keeps the picked picture as a sticker (ImagePickCallback), and a tap on it sends it as a picture (ImageSaveCallback). */
    @Test fun chatStickerIsAddedThenSent() {
        val me = account("stk", "13700000568"); val friend = account("stf", "13700000569")
        befriend(me, friend)
        signIn(me)
        // FileProvider keeps its roots in a static per authority: an earlier test's Application (another cache dir) left them in this JVM.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        val s = startMain(); settle(3000)
        val activity = s.get(); val root = activity.window.decorView
        awaitMain { openRoute(ChatRoute.buildChatRouteWithDefaults(friend.user.id, "stf", "", "private", false)) }
        tap(root, "表情")
        tap(root, "添加表情")
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK,
            Intent().setData(android.net.Uri.fromFile(picture(activity, "smile.png"))))
        tapDescribed(root, "表情1")
        awaitMain { runBlocking { SessionManager.createAuthApi().getMessages(friend.user.id, "private", null, 20) }.data.orEmpty()
            .any { it.messageType == "image" && it.senderId == me.user.id && "/uploads/" in it.mediaUrl.orEmpty() } }
    }
}

/** A microphone for MediaRecorder: the recording's file gets some sound (Robolectric's recorder writes none). */
@org.robolectric.annotation.Implements(android.media.MediaRecorder::class)
internal class Microphone : org.robolectric.shadows.ShadowMediaRecorder() {
    @org.robolectric.annotation.Implementation
    override fun setOutputFile(path: String) { super.setOutputFile(path); java.io.File(path).writeBytes(ByteArray(1024)) }
}
