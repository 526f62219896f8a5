/*
 * Covers ChatViewModel's conversation and message jobs against the local server. These are listing
 * and marking read; sending text, images and files; a refused send kept as failed and resent;
 * presence and typing over the socket; pin, mute, favourite, clear and delete; merging failed
 * messages into an opened chat; and the message menu. Users get fresh phone numbers from a shared
 * counter and are made friends through the helpers, which leave the session as one side, so the
 * view model acts as that user. Jobs run in viewModelScope, so checks wait on the main looper, and
 * several read the server back through the API.
 */
package app.chat

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.network.ConnectionStatus
import belleno.server.StubServer
import io.socket.client.IO
import org.json.JSONObject
import java.net.URI
import app.network.SessionManager
import app.network.SocketManager
import com.belleno.app.data.model.AuthData
import com.belleno.app.data.model.SendMessageRequest
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import com.belleno.app.data.model.Message
import app.ui4.ChatMessagesLoader
import app.ui4.message

/** Conversations and messages through ChatViewModel as MainScreen creates it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = StandIn.start()
        @AfterClass @JvmStatic fun down() = StandIn.stop()
        /**
         * Each user() call takes the next number, 13900000100, then 13900000101 and so on, so
         * users in this class never register with the same phone.
         */
        private var phone = 13900000100L
    }

    @Before fun session() = StandIn.session()

    private fun user(name: String) = account(name, (phone++).toString())

    /** b writes to a; the session is left as a. */
    private fun message(from: AuthData, to: AuthData, text: String) = runBlocking {
        // The sender is signed in only for the API send, then the recipient, so a view model
        // created afterwards reads the chat as the one written to.
        signIn(from)
        SessionManager.createAuthApi().sendMessage(SendMessageRequest("private", "text", text, to.user.id))
        signIn(to)
    }

    private fun ChatViewModel.showConversations() {
        // Removing conversations_ts first makes its return a fresh signal; a value left from an
        // earlier fetch would let the wait pass at once.
        val prefs = ChatViewModel.getPrefs()!!.also { it.edit().remove("conversations_ts").commit() }
        launchAndWait { fetchConversations() }
        // Its second fetch (loadConversationsAndStore) replaces the list again unawaited: wait until it has saved it.
        awaitMain { conversations.isNotEmpty() && prefs.contains("conversations_ts") }
    }

    private fun ChatViewModel.open(peer: AuthData) {
        // The active target and chat name are set before loading, and the call fills
        // currentMessages with this chat's history, as the next check in the first test shows.
        activeTargetId.value = peer.user.id
        activeChatName.value = "private"
        launchAndWait { sendMessageCoroutine(true, this@open, peer.user.id, "private", "private_${peer.user.id}") }
    }

    @Test fun loadConversationsOpenChatWithHistoryAndMarkRead() {
        val a = user("ada"); val b = user("bob")
        befriend(a, b)
        message(b, a, "hello ada")
        val vm = ChatViewModel()
        vm.showConversations()
        // single also fails if bob's chat shows up in two rows.
        val row = vm.conversations.single { it.id == b.user.id }
        assertEquals("hello ada", row.lastMessage)
        assertEquals(1, row.unread)

        vm.open(b)
        assertEquals(listOf("hello ada"), vm.currentMessages.map { it.content })
        assertEquals(b.user.id, vm.getActiveChatId())
        // Read state is checked twice, locally at once and again after a fresh fetch, so the
        // server must have stored it too.
        vm.markConversationRead(row.conversationId)
        assertEquals(0, vm.conversations.single { it.id == b.user.id }.unread)
        vm.showConversations()
        assertEquals(0, vm.conversations.single { it.id == b.user.id }.unread)
    }

    @Test fun sendTextAndImage() {
        val a = user("cal"); val b = user("dee")
        befriend(a, b)
        val vm = ChatViewModel()
        vm.open(b)
        vm.sendMessage("private", b.user.id, "hi dee")
        // A positive id means the message seen is the server's stored copy, not only the one shown
        // locally while sending.
        awaitMain { vm.currentMessages.any { it.content == "hi dee" && it.id > 0 } }

        val context = ApplicationProvider.getApplicationContext<Context>()
        // The file holds 64 arbitrary bytes, 0 to 63.
        val file = File(context.cacheDir, "photo.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        vm.sendMediaMessage(context, "private", b.user.id, file, "image")
        awaitMain { vm.currentMessages.any { it.messageType == "image" && it.id > 0 } }
        val sent = vm.currentMessages.single { it.messageType == "image" }
        // The media URL lies under /uploads/, and the server's history holds the text, then the
        // image with empty content.
        assertTrue(sent.mediaUrl!!.contains("/uploads/"))
        val history = runBlocking { SessionManager.createAuthApi().getMessages(b.user.id, "private", null, null).data!! }
        assertEquals(listOf("hi dee", ""), history.map { it.content })
    }

    /** The chat panel's file picker (UploadUriCallback) sends the picked file as a file message (uploadChatMedia). */
    @Test fun aPickedFileIsSentAsAFile() {
        val a = user("fil"); val b = user("fim")
        befriend(a, b)
        val vm = ChatViewModel()
        vm.open(b)
        val context = ApplicationProvider.getApplicationContext<Context>()
        val file = File(context.cacheDir, "notes.txt").apply { writeText("minutes") }
        // The file is passed as a Uri, the form a picker gives, rather than the File form used for
        // the image.
        vm.sendMediaMessage(context, "private", b.user.id, android.net.Uri.fromFile(file), "file")
        awaitMain { vm.currentMessages.any { it.messageType == "file" && it.id > 0 } }
    }

    @Test fun refusedSendIsKeptAsFailedWithTheServersMessageAndResent() {
        val a = user("eli"); val b = user("fay")
        // eli is signed in but not a friend of fay yet, so the server refuses the send.
        signIn(a)
        val vm = ChatViewModel()
        vm.open(b)
        vm.sendMessage("private", b.user.id, "are you there")
        awaitMain { vm.lastError.value != null }
        // The shown error is the server's text as is, and the message stays in the list flagged
        // localFailed instead of being dropped.
        assertEquals("你们还不是好友，请先添加好友", vm.lastError.value)
        val failed = vm.currentMessages.single()
        assertTrue(failed.localFailed)

        befriend(a, b)
        // Resending the same text after befriending adds a new message: the first entry keeps its
        // localFailed flag and the accepted copy appears with a positive id.
        vm.sendMessage("private", b.user.id, failed.content)
        awaitMain { vm.currentMessages.any { it.id > 0 && it.content == "are you there" } }
        assertTrue(vm.currentMessages.first().localFailed)
    }

    @Test fun onlineAndTypingReachTheViewModelOverTheSocket() {
        val a = user("gus"); val b = user("hal")
        befriend(a, b)
        val vm = ChatViewModel()
        // connect does nothing while a socket is connected, and one may be left from an earlier test (a disconnect while signed in
        // schedules a reconnect, which can run in the next test as its user): gus's own is opened.
        SocketManager.disconnect()
        SocketManager.connect(true)
        awaitMain { SocketManager.connectionState.value == ConnectionStatus.CONNECTED }

        // hal comes online on a socket of his own and types to gus.
        val hal = IO.socket(URI.create(StubServer.url()!!), IO.Options().apply {
            forceNew = true; reconnection = false; transports = arrayOf("websocket")
            auth = mapOf("token" to b.token, "deviceType" to "android")
        })
        hal.connect()
        awaitMain { vm.onlineUsers.value[b.user.id] == true }
        // The typing event targets gus's id; the view model holds the typer's id in
        // selectedMessageId until the delay clears it.
        hal.emit("typing", JSONObject().put("targetId", a.user.id).put("chatType", "private"))
        awaitMain { vm.selectedMessageId.value == b.user.id }
        // The 3 s mark (ClearErrorStateJob's delay, in viewModelScope) runs on the main looper's clock: measured on it, not on a
        // wall-clock timeout, which a loaded machine's slower turns of the looper could outrun.
        val typed = android.os.SystemClock.uptimeMillis()
        awaitMain { vm.selectedMessageId.value == null }
        // The window is 3,000 ms plus or minus 100, wider than the 20 ms looper steps awaitMain
        // takes: a clear seen at typed + 3,020 passes, one seen at typed + 3,200 fails.
        assertTrue("${android.os.SystemClock.uptimeMillis() - typed}", android.os.SystemClock.uptimeMillis() - typed in 2_900..3_100)
        hal.disconnect()
        SocketManager.disconnect()
    }

    @Test fun pinMuteFavouriteClearAndDeleteConversation() {
        val a = user("ivy"); val b = user("jon")
        befriend(a, b)
        // This class's own message helper is the one called here, so the session ends signed in as
        // ivy.
        message(b, a, "keep this")
        val vm = ChatViewModel()
        vm.showConversations()
        val id = vm.conversations.single().conversationId
        // Pin and mute run as the screens launch them; both the local row and the server's copy
        // must then carry the flags.
        vm.launchAndWait { pinConversationCoroutine(id, true, vm) }
        vm.launchAndWait { muteConversationCoroutine(id, true, vm) }
        assertTrue(vm.conversations.single().isPinned && vm.conversations.single().isMuted)
        val server = runBlocking { SessionManager.createAuthApi().getConversations().data!!.single() }
        assertTrue(server.isPinned && server.isMuted)

        vm.open(b)
        val msg = vm.currentMessages.single()
        // A favourite shows as the message id in expandedIds, and the server's favourite list
        // holds the same message id.
        vm.launchAndWait { favoriteMessageJob(msg, vm) }
        assertTrue(msg.id in vm.expandedIds.value)
        assertEquals(msg.id, runBlocking { SessionManager.createAuthApi().getFavoriteMessages(20, null, null).data!!.single().messageId })

        var cleared = false
        // deleteChatJob empties the open chat's messages both locally and on the server, and the
        // callback marks that it finished.
        vm.launchAndWait { deleteChatJob("private", b.user.id, vm) { cleared = true } }
        assertTrue(cleared)
        assertTrue(vm.currentMessages.isEmpty())
        assertTrue(runBlocking { SessionManager.createAuthApi().getMessages(b.user.id, "private", null, null).data!! }.isEmpty())

        vm.launchAndWait { clearChatHistoryJob(id, vm, b.user.id, "private") }
        assertFalse(vm.conversations.any { it.conversationId == id })
        assertNull(runBlocking { SessionManager.createAuthApi().getConversations().data!! }.firstOrNull { it.id == id })
        // The token is still stored, so removing a conversation leaves the session signed in.
        assertNotNull(SessionManager.getToken())
    }

    /** Opening a chat (ChatMessagesLoader, as the chat route launches it): the server's history, with a message that failed to send, in time order. */
    @Test fun openChatMergesTheFailedMessages() {
        val a = account("cha", "13600000006"); val b = account("chb", "13600000007")
        // befriend(b, a) leaves the session as chb, so the API send below goes from chb to cha
        // before the session switches to cha.
        befriend(b, a)
        runBlocking { SessionManager.createAuthApi().sendMessage(SendMessageRequest("private", content = "hello cha", receiverId = a.user.id)) }
        signIn(a)
        val vm = ChatViewModel()
        // The failed message is dated far in the future, so time ordering must put it after the
        // server's message; its id is negative, unlike the server's.
        vm.failedMessages["private_${b.user.id}"] = mutableListOf(Message(-5, a.user.id, b.user.id, null, "private", "text", "unsent", createdAt = "2999-01-01T00:00:00", localFailed = true))
        vm.launchAndWait { ChatMessagesLoader(b.user.id, "private", vm).invoke(this) }
        // The loader leaves pollingJob running; waiting for it to complete means its fill of
        // currentMessages is done before the check.
        awaitMain { vm.pollingJob!!.isCompleted }
        assertEquals(listOf("hello cha", "unsent"), vm.currentMessages.map { it.content })
        SocketManager.disconnect()
    }

    @Test fun messageMenuFavouritesUnfavouritesAndDeletes() {
        val b = account("mmb", "13700000015")
        val a = account("mma", "13700000014")
        befriend(a, b)
        // Both messages are sent as mma through the API, and the returned Message objects go
        // straight into currentMessages, as if the chat were open.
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
        // The deletion needs no wait: it shows at once in the list and in the cache that
        // loadCachedMessages reads for the chat with mmb.
        vm.deleteMessage(drop)
        assertEquals(listOf(sent.id), vm.currentMessages.map { it.id })
        assertEquals(listOf(sent.id), ChatViewModel.loadCachedMessages(b.user.id, "private")!!.map { it.id })
    }
}
