/*
 * Drives the short-video screens through Robolectric against a stub server that each test starts
 * afresh, and calls the video list's like, comment and delete jobs directly. Each test first makes
 * an account and seeds videos through the authenticated API. It then either starts the main
 * activity, opens a route and polls the drawn semantics texts, or hands mutable states to a job
 * and reads them back. The @Before step has to run before any of this: it publishes the stub's
 * address as a system property, stores the privacy and notification flags so the app starts past
 * those prompts, and then initializes the app. The @After step tears this down.
 */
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
import com.belleno.app.settle
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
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
import androidx.compose.runtime.mutableStateOf
import com.belleno.app.data.model.VideoComment
import com.belleno.app.data.model.VideoItem
import kotlinx.coroutines.coroutineScope
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue

/** Short videos from the app's start (videoShare: the list, its next page, the upload; videoDetail: saving to the gallery), and the list's like and comment jobs. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class VideoShareTest {
    /**
     * A getter, not a stored value, so each read fetches the application object Robolectric built
     * for the test now running.
     */
    private val ctx get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        // Set here and cleared in stop, so the property lives exactly as long as this test's stub
        // server.
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        // commit writes synchronously, unlike apply, so both flags are stored before initializeApp
        // runs on the next line.
        ctx.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        ctx.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        ctx.initializeApp()
    }

    @After fun stop() {
        // The choreographer is unpaused before the activity ends, so no test leaves frames paused
        // for the next one; the server property goes last, once nothing still uses it.
        ShadowChoreographer.setPaused(false); endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY)
    }

    private fun picture(activity: android.app.Activity, name: String) = java.io.File(activity.cacheDir, name).apply {
        outputStream().use { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) } }

    /**
     * assertTrue fails the test at once when openRoute reports the route was not opened, instead
     * of letting a later wait time out.
     */
    private fun open(route: String): android.view.View {
        val s = startMain()
        settle(3000)
        assertTrue(openRoute(route))
        return s.get().window.decorView
    }

    /** videoShare: 加载更多 at the end of the first 20 videos appends the next page (VideoPageLoader). */
    @Test fun videoShareLoadsTheNextPage() {
        account("vsp", "13700000565")
        val api = SessionManager.createAuthApi()
        // Twenty-one videos, one more than the first page of 20; %02d gives titles 片段A01 to 片段A21.
        // The test expects 片段A21, the last one created, on the first page, and 片段A01 only after
        // the next page loads.
        runBlocking { (1..21).forEach { api.createVideo(mapOf("title" to "片段A%02d".format(it), "videoUrl" to "/uploads/v$it.mp4")) } }
        val s = startMain(); settle(3000)
        val root = s.get().window.decorView
        openRoute("videoShare")
        awaitMain { drawn(root); screenTexts(root).any { it.startsWith("片段A21") } }
        // Index 20 is one past the last row of a 20-item page (indices 0 to 19), where 加载更多 is
        // expected; once 21 rows are loaded, the same index is the 21st row, 片段A01.
        fun toEnd() = nodes(root).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }.config[SemanticsActions.ScrollToIndex].action!!.invoke(20)
        // The scroll is repeated on every poll because the list may not hold index 20 yet when the
        // first scroll runs.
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
        // 64 bytes, 0 to 63, so the picked file exists and is not empty.
        val clip = java.io.File(activity.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // Answers the picker that the tap launched: takes the intent of the next activity started
        // for a result and returns RESULT_OK with the clip's file URI, the way a picker would.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(clip)))
        awaitMain { drawn(root); "已选择视频" in screenTexts(root) }
        // The title field is the node whose text contains 标题 and that also accepts SetText, so a
        // plain label with the same word is skipped.
        nodes(root).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { "标题" in it.text } == true && n.config.contains(SemanticsActions.SetText) }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("海浪"))
        tap(root, "发布")
        // Waits for the list's 上传视频 entry to be back on screen together with a row that starts
        // with the new title 海浪.
        awaitMain { drawn(root); "上传视频" in screenTexts(root) && screenTexts(root).any { it.startsWith("海浪") } }
        // single() fails if the upload left the user with zero videos or more than one on page 1.
        val video = runBlocking { SessionManager.createAuthApi().getUserVideos(me.user.id, 1).data!!.videos.single() }
        assertEquals("海浪", video.title)
        // videoUrl is nullable, so contains yields Boolean?; comparing it with true fails for a
        // null URL as well as for a URL without /uploads/.
        assertEquals(true, video.videoUrl?.contains("/uploads/"))
    }

    /** deleteVideoItem deletes the user's own video on the server. */
    @Test fun deleteVideoItemDeletesTheVideo() {
        val me = account("vsd", "13700000574")
        val api = SessionManager.createAuthApi()
        val video = runBlocking { api.createVideo(mapOf("title" to "雪山", "videoUrl" to "/uploads/v.mp4")).data!! }
        runBlocking { deleteVideoItem(video) }
        // Reads page 1 of the user's videos after the delete; the one video made above must be
        // gone.
        assertTrue(runBlocking { api.getUserVideos(me.user.id, 1).data!!.videos }.isEmpty())
    }

    /** videoDetail: 保存视频 downloads the video into the gallery (LaunchInScopeAction -> saveVideoToGallery). */
    @Test fun videoDetailSavesTheVideoToTheGallery() {
        account("vsg", "13700000567")
        val api = SessionManager.createAuthApi()
        // Bytes 0, 7, 14 and so on, wrapping through toByte (index 19 gives 133, stored as -123),
        // so the final comparison checks the exact downloaded content.
        val bytes = ByteArray(256) { (it * 7).toByte() }
        // Uploads the bytes as the multipart field file and takes the stored URL from data under
        // url.
        val url = runBlocking { api.uploadFile(okhttp3.MultipartBody.Part.createFormData("file", "v.mp4", bytes.toRequestBody("video/mp4".toMediaType()))).data!!["url"] as String }
        val video = runBlocking { api.createVideo(mapOf("title" to "山谷", "videoUrl" to url)).data!! }
        // 保存视频 takes the URL of the video cached under this id until the page's load lands; another test's stand-in may have left one there.
        VideoCacheManager.videoCache.K(video.id, video)
        val s = startMain(); settle(3000)
        val activity = s.get(); val root = activity.window.decorView
        // Robolectric has no media provider: its resolver records the insert, and the gallery entry's bytes land here.
        val gallery = java.io.ByteArrayOutputStream()
        // The output stream is registered at id 1 under the external video URI, the entry the
        // save's insert is expected to get in this fresh resolver.
        shadowOf(activity.contentResolver).registerOutputStream(android.content.ContentUris.withAppendedId(android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 1), gallery)
        openRoute("videoDetail/${video.id}")
        tap(root, "保存视频")
        // The toast text is the signal that the save finished, so the bytes are read only after it
        // appears.
        awaitMain { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "视频已保存到相册" }
        // Compared as lists because ByteArray equality checks identity, not content.
        assertEquals(bytes.toList(), gallery.toByteArray().toList())
    }

    @Test fun videoShareListsTheVideosAndOpensOne() {
        account("vsh", "13700000090")
        runBlocking { SessionManager.createAuthApi().createVideo(mapOf("videoUrl" to "/uploads/v.mp4", "title" to "山间晨雾")) }
        val root = open("videoShare")
        // 短视频 is the list's title, so its presence together with the seeded title means the list
        // has loaded the video.
        awaitMain { drawn(root); "短视频" in screenTexts(root) && screenTexts(root).any { "山间晨雾" in it } }
        tap(root, "山间晨雾")
        // The tap has opened the video once 短视频 is gone while 山间晨雾 still shows.
        awaitMain { drawn(root); "短视频" !in screenTexts(root) && screenTexts(root).any { "山间晨雾" in it } }
    }

    @Test fun videoLikeAndComment() = runBlocking {
        account("vda", "13600000006")
        val api = SessionManager.createAuthApi()
        val video = api.createVideo(mapOf("videoUrl" to "/uploads/v.mp4", "title" to "猫")).data!!
        // A one-row state list; the like job gets the list and the row index 0, and the asserts
        // read the result back from that slot.
        val list = mutableStateOf(listOf<VideoItem>(video))
        ToggleLikeAction(video, list, 0)
        assertTrue(list.value[0].isLiked)
        // This holds only if the list's slot now holds a new item while video keeps its old count.
        assertEquals(video.likeCount + 1, list.value[0].likeCount)
        // The comment box: the comment goes up, the input clears and the list reloads.
        val input = mutableStateOf("好看"); val count = mutableStateOf(0); val sending = mutableStateOf(true)
        val comments = mutableStateOf<List<VideoComment>>(emptyList())
        // coroutineScope returns only after every child launched in this scope finishes, so the
        // asserts below see the send and the reload completed.
        coroutineScope { SendMessageTask(video.id, input, count, comments, sending, this).run() }
        assertEquals("", input.value)
        assertEquals(1, count.value)
        assertEquals("好看", comments.value.single().content)
        // sending starts as true here, so false shows the job reset it when done.
        assertFalse(sending.value)
    }
}
