/*
 * Runs app screens from MainActivity with a signed-in account: a job report, video playback,
 * wallet paging, group administration and a password reset. @Before starts StubServer, records its
 * URL in ServerConfig.PROPERTY, presets the privacy and notification flags and initializes the
 * app. Tests seed data through the app's API or through raw OkHttp calls to the server's own
 * paths. They drive the Compose UI by text taps and semantics actions, then check the result on
 * the server, not only on screen. open and until wrap the start-route-close sequence and the
 * polling wait, and pickPicture answers the image picker a screen launches.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.chat.account
import app.chat.awaitMain
import app.chat.awaitChatJobsOver
import app.chat.ChatViewModel
import app.chat.befriend
import app.chat.signIn
import app.network.ServerConfig
import app.network.SessionManager
import app.ui4.VideoCacheManager
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import com.belleno.app.data.model.CreateGroupRequest
import com.belleno.app.data.model.SendMessageRequest
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowVideoView

/** app/ui screens' jobs from the app's start (MainActivity, signed in) through their routes, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class ScreenJobsTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()
    private val server get() = System.getProperty(ServerConfig.PROPERTY)

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    @After fun stop() { endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    /**
     * This starts MainActivity, opens the route, runs body with the activity and the window root,
     * then closes the activity. close is reached only if body returns normally.
     */
    private fun open(route: String, body: (Activity, View) -> Unit) {
        val screen = startMain()
        openRoute(route)
        body(screen.get(), screen.get().window.decorView)
        close(screen)
    }

    private fun until(root: View, cond: (List<String>) -> Boolean) =
        try { awaitMain { drawn(root); cond(screenTexts(root)) } } catch (e: IllegalStateException) { throw AssertionError("screen: " + screenTexts(root)) }

    /** Answers the picker the screen opened with a picture file. */
    private fun pickPicture(activity: Activity) {
        // System.nanoTime keeps each picked file's name distinct in the cache directory. The file
        // holds an 8×8 ARGB PNG.
        val file = java.io.File(app.cacheDir, "pick${System.nanoTime()}.png")
        file.outputStream().use { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        // The screen must have launched its picker before it can be answered, so this waits for a
        // pending started-for-result activity.
        awaitMain { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val asked = shadowOf(activity).nextStartedActivityForResult
        // RESULT_OK with the file's Uri as data goes back to the exact intent the screen started,
        // as if the user had chosen that file.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    /**
     * These are raw OkHttp calls to the server's own paths, outside the app's API. get returns the
     * body text, and post discards the response.
     */
    private fun get(path: String) = OkHttpClient().newCall(Request.Builder().url(server + path).build()).execute().use { it.body!!.string() }
    private fun post(path: String, json: String) = OkHttpClient().newCall(Request.Builder().url(server + path)
        .post(json.toRequestBody("application/json".toMediaType())).build()).execute().close()

    /** jobDetail: the report (举报) goes to the server with the picked screenshot uploaded. */
    @Test fun jobReportIsSentWithItsPicture() {
        // The first account posts the job. The second, made afterwards, is the one whose screen
        // files the report.
        account("hrr", "13200000031")
        val job = runBlocking { SessionManager.createAuthApi().createJob(mapOf("title" to "测试工程师", "companyName" to "冰屿科技")).data!! }
        account("rep", "13200000032")
        open("jobDetail/${job.id}") { activity, root ->
            until(root) { "冰屿科技" in it }
            tap(root, "举报")
            tap(root, "添加图片 (0)")
            pickPicture(activity)
            until(root) { "添加图片 (1)" in it }
            tap(root, "提交")
            until(root) { "举报已提交" in it }
        }
        // The stored reports must contain a screenshots array whose first entry is an uploaded
        // path, which shows the picked picture was uploaded and attached.
        assertTrue(get("/_stub/reports").contains("\"screenshots\":[\"/uploads/"))
    }

    /** videoDetail: the author's video plays, is liked, then deleted. */
    @Test fun videoDetailPlaysLikesAndDeletes() {
        account("vad", "13400000031")
        val api = SessionManager.createAuthApi()
        // videoUrl is a server-relative path. The assertion below expects the player to receive it
        // resolved through SessionManager.resolveImageUrl.
        val video = runBlocking { api.createVideo(mapOf("videoUrl" to "/uploads/v.mp4", "title" to "山间云海")).data!! }
        // The player takes the URL of the video cached under this id; another test's stand-in may have left one there.
        VideoCacheManager.videoCache.K(video.id, video)
        open("videoDetail/${video.id}") { _, root ->
            until(root) { "山间云海" in it }
            fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
            // The view tree is flattened, and it must hold exactly one VideoView.
            val player = shadowOf(views(root).filterIsInstance<VideoView>().single())
            assertEquals(SessionManager.resolveImageUrl("/uploads/v.mp4"), player.videoPath)
            // The prepared callback is fired by hand with a plain MediaPlayer. The screen's
            // reaction to it must leave the player in the START state.
            player.onPreparedListener.onPrepared(android.media.MediaPlayer())
            assertEquals(ShadowVideoView.START, player.currentVideoState)
            // The icons without a label: back, delete (the author's), like.
            fun iconButtons() = nodes(root).filter { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
                n.config.getOrNull(SemanticsProperties.Text) == null && n.config.getOrNull(SemanticsActions.SetText) == null }
            // In that filtered order, index 2 is the like icon. The like is confirmed on the
            // server, not on screen.
            iconButtons()[2].config[SemanticsActions.OnClick].action!!.invoke()
            awaitMain { runBlocking { api.getVideo(video.id).data!!.isLiked } }
            // Index 1 is the author's delete icon, which opens the confirmation dialog.
            iconButtons()[1].config[SemanticsActions.OnClick].action!!.invoke()
            until(root) { "确定要删除这个视频吗？" in it }
            tap(root, "删除")
            // Deletion counts as done once getVideo throws or returns no data. runCatching turns a
            // thrown call into null.
            awaitMain { runBlocking { runCatching { api.getVideo(video.id).data }.getOrNull() } == null }
        }
    }

    /** wallet: the first page of transactions, then the next one as the list reaches its end. */
    @Test fun walletPagesTheTransactions() {
        val me = account("wpg", "13700000051")
        (1..21).forEach { post("/_stub/wallet/credit", """{"userId":${me.user.id},"amount":$it}""") }
        // Twenty-one credits of 1 to 21 add up to 21·22/2 = 231, the balance the first wait looks
        // for. The second wait scrolls the list to indices 5 and 6, ignoring failures while those
        // indices are not laid out yet. It stops when the texts include both +¥21.00 and +¥1.00.
        open("wallet") { _, root ->
            until(root) { t -> t.any { "231.00" in it } }
            // The last item (after the real-name, balance, actions, overview, security and transactions cards) loads the next page.
            until(root) { t -> val list = nodes(root).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
                (5..6).forEach { i -> runCatching { list.config[SemanticsActions.ScrollToIndex].action!!.invoke(i) } }; t.any { "+¥21.00" in it } && t.any { "+¥1.00" in it } }
        }
    }

    /** groupDetail (the owner): pin, edit the name and avatar, report a member, dissolve. */
    @Test fun groupDetailPinsEditsReportsAndDissolves() {
        val owner = account("own", "13700000061"); val member = account("mem", "13700000062")
        befriend(owner, member)
        // After signIn(owner), the group is created with the member and given one text message, so
        // the group has a conversation to pin.
        signIn(owner)
        val api = SessionManager.createAuthApi()
        val group = runBlocking {
            api.createGroup(CreateGroupRequest("摄影群", listOf(member.user.id))).data!!.also {
                api.sendMessage(SendMessageRequest("group", "text", "你好", groupId = it.id))
            }
        }
        open("groupDetail/${group.id}/%E6%91%84%E5%BD%B1%E7%BE%A4/none") { activity, root ->
            until(root) { t -> t.any { "2 位成员" in it } }
            // The pin needs the group's conversation (GroupDetailKt takes its id from the chats' list), which only the
            // start's conversation load brings: waited for, then the screen's frames take it.
            val chats = androidx.lifecycle.ViewModelProvider(activity as androidx.activity.ComponentActivity)[ChatViewModel::class.java]
            // This waits up to 30 s for the activity's ChatViewModel to list this group's
            // conversation, matched by chat type and id.
            awaitMain(30_000) { chats.conversations.any { it.chatType == "group" && it.id == group.id } }
            awaitChatJobsOver(chats) // a fill read before the pin and landing after it would show 置顶聊天 again
            // Advancing the main looper 500 ms lets pending frames recompose with the loaded
            // conversation before 置顶聊天 is tapped.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
            tap(root, "置顶聊天")
            until(root) { "取消置顶" in it }
            // The pin is checked on the server, where the group conversation must be marked
            // pinned.
            assertTrue(runBlocking { api.getConversations().data!!.first { it.chatType == "group" }.isPinned })
            tap(root, "编辑资料")
            tap(root, "头像")
            pickPicture(activity)
            // Picking the avatar is enough for the server's group avatar to become an uploaded
            // path. single() also requires the account to have exactly one group.
            awaitMain { runBlocking { api.getGroups().data!!.single().avatar }?.startsWith("/uploads/") == true }
            // The new name is typed through the editable node's SetText action.
            editable(root)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("风光摄影"))
            tap(root, "保存")
            awaitMain { runBlocking { api.getGroups().data!!.single().name } == "风光摄影" }
            tap(root, "举报")
            tap(root, "提交")
            until(root) { "举报已提交" in it }
            // The stored report must name the member as the reported user together with this
            // group's id.
            assertTrue(get("/_stub/reports").contains("\"reportedUserId\":${member.user.id},\"groupId\":${group.id}"))
            tap(root, "解散群聊")
            until(root) { t -> t.any { "确定解散吗" in it } }
            // The last clickable node labelled 解散群聊 is the confirmation dialog's button, which is
            // drawn after the screen's own button with the same text.
            nodes(root).last { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
                n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "解散群聊" } == true }.config[SemanticsActions.OnClick].action!!.invoke()
            // After dissolving, the group list is empty. orEmpty also accepts a response whose
            // data is null.
            awaitMain { runBlocking { api.getGroups().data.orEmpty().isEmpty() } }
        }
    }

    /** The sign-in screen's 忘记密码 (PasswordUiKt): the SMS code, then the new password, which signs in after. */
    @Test fun forgottenPasswordIsResetFromTheSignInScreen() {
        account("rsp", "13700000081", "old-pass")
        // Clearing the session makes the app start on the sign-in screen, where 忘记密码 is offered.
        SessionManager.clearSession()
        val screen = startMain()
        val root = screen.get().window.decorView
        until(root) { "忘记密码" in it }
        tap(root, "忘记密码")
        fun fields() = nodes(root).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        fun fill(vararg values: String) = values.forEachIndexed { i, v -> fields()[i].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(v)) }
        // The first step has a single input, the phone number. fill writes its values into the
        // text fields in on-screen order.
        until(root) { fields().size == 1 }
        fill("13700000081")
        tap(root, "下一步")
        until(root) { "验证码" in it }
        // StubServer.lastCode returns the code the server issued to that phone, and it goes into
        // the step's single field.
        fill(StubServer.lastCode("13700000081")!!)
        tap(root, "下一步")
        until(root) { fields().size == 2 }
        // The two fields take the new password and its confirmation.
        fill("new-pass", "new-pass")
        tap(root, "下一步")
        // The reset is done once a fresh login with the new password succeeds. runCatching treats
        // a thrown login as not yet.
        awaitMain { runCatching { runBlocking { SessionManager.createAuthApi().login(com.belleno.app.data.model.LoginRequest("13700000081", "new-pass")) } }.getOrNull()?.success == true }
        close(screen)
    }
}
