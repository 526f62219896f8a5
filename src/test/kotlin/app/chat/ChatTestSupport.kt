package app.chat

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.ServerConfig
import app.network.SessionManager
import belleno.server.StubServer
import com.belleno.app.data.model.AuthData
import com.belleno.app.data.model.RegisterRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The stand-in server for one test class, on a free port that the server setting names. */
internal object StandIn {
    fun start() { System.setProperty(ServerConfig.PROPERTY, StubServer.start(0)) }
    fun stop() { StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    /** What BellenoApp.initializeApp sets up for the session before any screen runs. */
    fun session() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        SessionManager.appContext = app
        SessionManager.prefs = app.getSharedPreferences("belleno_auth", Context.MODE_PRIVATE)
    }
}

/** Runs the main looper (where the view models' coroutines resume) until [done] holds. */
internal fun awaitMain(timeoutMs: Long = 15_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    app.ui.redispatchUi()
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out waiting on the main looper" + app.ui.shownTexts() }
        // The looper's clock moves on too, so the view models' delays (delay(400), the 3 s typing mark) run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(5)
    }
}

/** Launches [block] in the view model's scope, as the screens launch the jobs, and waits for it to end. */
internal fun ViewModel.launchAndWait(block: suspend CoroutineScope.() -> Unit) {
    val job = viewModelScope.launch(block = block)
    awaitMain { job.isCompleted }
}

/** A user registered through the API with a code the stand-in sent; the session is left signed in as them. */
internal fun account(name: String, phone: String, password: String = "pw-$name"): AuthData = runBlocking {
    val api = SessionManager.createAuthApi()
    api.sendRegisterCode(mapOf("phone" to phone))
    val auth = api.register(RegisterRequest(name, password, name, phone, StubServer.lastCode(phone)!!)).data!!
    signIn(auth)
    auth
}

internal fun signIn(auth: AuthData) {
    SessionManager.saveToken(auth.token)
    SessionManager.saveUser(auth.user)
}

/** Makes a and b friends (a asks, b accepts) and leaves the session signed in as a. */
internal fun befriend(a: AuthData, b: AuthData) = runBlocking {
    signIn(a)
    SessionManager.createAuthApi().sendFriendRequest(mapOf("friendId" to b.user.id))
    signIn(b)
    val api = SessionManager.createAuthApi()
    api.getFriendRequests().data!!.received.filter { it.status == "pending" }
        .forEach { api.handleFriendRequest(mapOf("requestId" to it.id, "action" to "accept")) }
    signIn(a)
}

/** [from] sends [text] to [to] over REST, with [from]'s token (the app stays signed in as it is). */
internal fun message(from: AuthData, to: AuthData, text: String) {
    val req = okhttp3.Request.Builder().url(System.getProperty(ServerConfig.PROPERTY) + "/api/messages").header("Authorization", "Bearer " + from.token)
        .post("""{"chatType":"private","messageType":"text","content":"$text","receiverId":${to.user.id}}""".toRequestBody("application/json".toMediaType())).build()
    okhttp3.OkHttpClient().newCall(req).execute().close()
}

/** Runs [block] with the server setting on a server that refuses every call in the body (200, success false), then sets it back. */
internal fun <T> whileRefused(block: suspend () -> T): T {
    val server = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("127.0.0.1", 0), 0)
    server.createContext("/") { ex ->
        val body = """{"success":false,"message":"操作失败"}""".toByteArray()
        ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
    }
    server.start()
    val previous = System.setProperty(ServerConfig.PROPERTY, "http://127.0.0.1:${server.address.port}")
    try { return runBlocking { block() } } finally { System.setProperty(ServerConfig.PROPERTY, previous); server.stop(0) }
}

/**
 * Waits for the start's conversation load (MessageCacheViewModel): it also fetches the newest chats' messages, which
 * the server then counts as read, so a message that is to stay unread is sent after it. Then for the chat list's fills
 * ([awaitChatJobsOver]): one that read the server before the message could land after it and empty the list again.
 */
internal fun awaitConversationsLoaded(activity: androidx.activity.ComponentActivity) {
    // A drawn frame composes the chats page, whose start fetches the list while it is empty (MainTabContent): that fetch is
    // then one of those waited for below, not one beside the refresh a message starts (a count added twice, or two rows).
    app.ui.drawn(activity.window.decorView)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    val cache = androidx.lifecycle.ViewModelProvider(activity)[MessageCacheViewModel::class.java]
    // Over, whichever way: its 10 s cap runs on the looper's clock, which the wait moves faster than real time.
    var started = false
    awaitMain(30_000) { if (cache.loading.value || cache.syncing.value || cache.progress.value > 0) started = true; started && !cache.loading.value && !cache.syncing.value }
    awaitChatJobsOver(androidx.lifecycle.ViewModelProvider(activity)[ChatViewModel::class.java])
}

/**
 * Waits until no job of [chats]' scope runs: fetchConversations fills the list, then starts a second fetch that fills it
 * again (loadConversationsAndStore) without waiting, so a fill that read the server earlier can land
 * after a later change (a message, a pin, a mute) or a save, or two fills interleave (one chat in two rows).
 */
internal fun awaitChatJobsOver(chats: ChatViewModel) = awaitMain { chats.viewModelScope.coroutineContext[Job]!!.children.none { it.isActive } }
