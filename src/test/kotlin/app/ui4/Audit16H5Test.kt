package app.ui4

import android.content.Context
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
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
import app.ui.editable
import app.ui.endMain
import app.ui.nodes
import app.ui.openRoute
import app.ui.screenTexts
import app.ui.startMain
import app.ui.tap
import app.ui.tapDescribed
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import com.belleno.app.settle
import com.belleno.app.data.model.CreateGroupRequest
import com.belleno.app.data.model.SendMessageRequest
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/** Session 16 audit (slice 5): the jobs of issue 16 that had no test from the start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class Audit16H5Test {
    private val ctx get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        ctx.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        ctx.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        ctx.initializeApp()
    }

    @After fun stop() {
        ShadowChoreographer.setPaused(false); endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY)
    }

    private fun picture(activity: android.app.Activity, name: String) = java.io.File(activity.cacheDir, name).apply {
        outputStream().use { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) } }

    /** moments: 发表 with a picked picture uploads it and posts the moment (publishMoment), and the feed shows it. */
    @Test fun momentsPublishesWithThePickedPicture() {
        account("mop", "13700000561")
        val s = startMain(); settle(3000)
        openRoute("moments")
        val activity = s.get(); val root = activity.window.decorView
        awaitMain { drawn(root); "发表" in screenTexts(root) }
        tap(root, "发表")
        awaitMain { drawn(root); "添加图片 (0)" in screenTexts(root) }
        editable(root)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("海边日落"))
        tap(root, "添加图片 (0)")
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK,
            Intent().setData(android.net.Uri.fromFile(picture(activity, "sunset.png"))))
        awaitMain { drawn(root); "添加图片 (1)" in screenTexts(root) }
        tap(root, "发布")
        awaitMain { drawn(root); "发布成功" in screenTexts(root) && "海边日落" in screenTexts(root) }
        val moment = runBlocking { SessionManager.createAuthApi().getMyMoments(1, 20, null).data!!.moments!!.single() }
        assertEquals("海边日落", moment.content)
        assertEquals(1, moment.images!!.count { "/uploads/" in it })
    }

    /** musicShare: 发布音乐 publishes the typed song (publishPostAction), and the reloaded list shows it. */
    @Test fun musicSharePublishesASong() {
        account("msp", "13700000562")
        val s = startMain(); settle(3000)
        openRoute("musicShare")
        val root = s.get().window.decorView
        // The list's first load is waited for: its answer from before the song (empty) could land after the publish's reload.
        awaitMain { drawn(root); screenTexts(root).let { "发布音乐" in it && "加载中..." !in it } }
        tap(root, "发布音乐")
        fun type(label: String, text: String) = nodes(root).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { label in it.text } == true &&
            n.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        awaitMain { drawn(root); "歌曲名" in screenTexts(root) }
        type("歌曲名", "夜曲"); type("歌手", "msp"); type("链接", "https://example.test/night.mp3")
        tap(root, "发布")
        awaitMain { drawn(root); "夜曲" in screenTexts(root) && "发布音乐" in screenTexts(root) }
        val song = runBlocking { SessionManager.createAuthApi().getMusicList(1, 20, null).data!!.list!!.single() }
        assertEquals(listOf("夜曲", "msp", "https://example.test/night.mp3"), listOf(song.title, song.artist, song.sourceUrl))
    }

    /** groupManage's 置顶消息 (the owner): the group's pinned message is listed, and 取消置顶 unpins it (PinnedMessageCard -> UnpinMessageTask). */
    @Test fun groupPinnedMessagesListAndUnpin() {
        val owner = account("gpo", "13700000563"); val member = account("gpm", "13700000564")
        befriend(owner, member)
        signIn(owner)
        val api = SessionManager.createAuthApi()
        val group = runBlocking { api.createGroup(CreateGroupRequest("读书会", listOf(member.user.id))).data!! }
        val message = runBlocking { api.sendMessage(SendMessageRequest("group", "text", "周五晚上八点开会", groupId = group.id)).data!! }
        OkHttpClient().newCall(Request.Builder().url(StubServer.url() + "/_stub/groups/${group.id}/pinned")
            .post("{\"messageId\":${message.id}}".toRequestBody("application/json".toMediaType())).build()).execute().close()
        val s = startMain(); settle(3000)
        val root = s.get().window.decorView
        openRoute("groupManage/${group.id}")
        tap(root, "置顶消息")
        awaitMain { drawn(root); "周五晚上八点开会" in screenTexts(root) }
        tap(root, "取消置顶")
        awaitMain { runBlocking { api.getPinnedMessages(group.id).data!!.pinnedMessages }.isEmpty() }
        awaitMain { drawn(root); "周五晚上八点开会" !in screenTexts(root) }
    }

    /** videoShare: 加载更多 at the end of the first 20 videos appends the next page (VideoPageLoader). */
    @Test fun videoShareLoadsTheNextPage() {
        account("vsp", "13700000565")
        val api = SessionManager.createAuthApi()
        runBlocking { (1..21).forEach { api.createVideo(mapOf("title" to "片段A%02d".format(it), "videoUrl" to "/uploads/v$it.mp4")) } }
        val s = startMain(); settle(3000)
        val root = s.get().window.decorView
        openRoute("videoShare")
        awaitMain { drawn(root); screenTexts(root).any { it.startsWith("片段A21") } }
        fun toEnd() = nodes(root).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }.config[SemanticsActions.ScrollToIndex].action!!.invoke(20)
        awaitMain { toEnd(); drawn(root); "加载更多" in screenTexts(root) }
        tap(root, "加载更多")
        awaitMain { toEnd(); drawn(root); screenTexts(root).any { it.startsWith("片段A01") } }
    }

    /** videoShare: 上传视频 uploads the picked video and publishes it with its title (VideoUploadHandler -> VideoUploader); the list shows it. */
    @Test fun videoShareUploadsThePickedVideo() {
        val me = account("vsu", "13700000566")
        val s = startMain(); settle(3000)
        openRoute("videoShare")
        val activity = s.get(); val root = activity.window.decorView
        tap(root, "上传视频")
        tap(root, "选择视频")
        val clip = java.io.File(activity.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(clip)))
        awaitMain { drawn(root); "已选择视频" in screenTexts(root) }
        nodes(root).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { "标题" in it.text } == true && n.config.contains(SemanticsActions.SetText) }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("海浪"))
        tap(root, "发布")
        awaitMain { drawn(root); "上传视频" in screenTexts(root) && screenTexts(root).any { it.startsWith("海浪") } }
        val video = runBlocking { SessionManager.createAuthApi().getUserVideos(me.user.id, 1).data!!.videos.single() }
        assertEquals("海浪", video.title)
        assertEquals(true, video.videoUrl?.contains("/uploads/"))
    }

    /** videoDetail: 保存视频 downloads the video into the gallery (LaunchInScopeAction -> saveVideoToGallery). */
    @Test fun videoDetailSavesTheVideoToTheGallery() {
        account("vsg", "13700000567")
        val api = SessionManager.createAuthApi()
        val bytes = ByteArray(256) { (it * 7).toByte() }
        val url = runBlocking { api.uploadFile(okhttp3.MultipartBody.Part.createFormData("file", "v.mp4", bytes.toRequestBody("video/mp4".toMediaType()))).data!!["url"] as String }
        val video = runBlocking { api.createVideo(mapOf("title" to "山谷", "videoUrl" to url)).data!! }
        val s = startMain(); settle(3000)
        val activity = s.get(); val root = activity.window.decorView
        // Robolectric has no media provider: its resolver records the insert, and the gallery entry's bytes land here.
        val gallery = java.io.ByteArrayOutputStream()
        shadowOf(activity.contentResolver).registerOutputStream(android.content.ContentUris.withAppendedId(android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 1), gallery)
        openRoute("videoDetail/${video.id}")
        tap(root, "保存视频")
        awaitMain { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "视频已保存到相册" }
        assertEquals(bytes.toList(), gallery.toByteArray().toList())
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
        awaitMain { openRoute(app.navigation2.ChatRoute.buildChatRouteWithDefaults(friend.user.id, "stf", "", "private", false)) }
        tap(root, "表情")
        tap(root, "添加表情")
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK,
            Intent().setData(android.net.Uri.fromFile(picture(activity, "smile.png"))))
        tapDescribed(root, "表情1")
        awaitMain { runBlocking { SessionManager.createAuthApi().getMessages(friend.user.id, "private", null, 20) }.data.orEmpty()
            .any { it.messageType == "image" && it.senderId == me.user.id && "/uploads/" in it.mediaUrl.orEmpty() } }
    }
}
