/*
 * Drives the discover tab's video, moments and music pages through the Compose semantics tree,
 * against a stub server started for each test, and checks both the screen and the server's
 * records. Each test first creates an account and seeds server data through SessionManager's API.
 * It then starts the activity, and openFromDiscover opens the named feed. press, typeLast and the
 * checks all wait by way of until, so a timeout fails with the screen's texts in its message.
 */
package app.ui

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
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import kotlinx.coroutines.runBlocking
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

/** The discover tab's feeds: a video's 分享, a moment just published, and a song's 评论 count. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class FeedPagesTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()
    /**
     * Set only by openFromDiscover, so reading root before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: com.belleno.app.MainActivity
    private val root get() = activity.window.decorView

    /**
     * The server's address and the two preference flags are stored before initializeApp runs. stop
     * clears the property again after the stub server stops.
     */
    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    @After fun stop() { endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    /**
     * Turns an IllegalStateException from awaitMain into an AssertionError whose message lists
     * every text on screen, so a failed wait shows what was drawn instead.
     */
    private fun until(cond: (List<String>) -> Boolean) =
        try { awaitMain(30_000) { drawn(root); cond(screenTexts(root)) } } catch (e: IllegalStateException) { throw AssertionError("screen: " + screenTexts(root)) }

    /** Starts the app on the discover tab and opens its [entry]. */
    private fun openFromDiscover(entry: String) {
        activity = startMain().get()
        // The tab is found by content description, which may sit on an icon without its own
        // OnClick. The walk up the parents stops at the first clickable ancestor, and parent!!
        // throws if there is none up to the root.
        awaitMain { drawn(root); nodes(root).any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("发现") == true } }
        var node = nodes(root).last { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("发现") == true }
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
        press(entry)
    }

    /** Taps the clickable node whose text is exactly [text]. */
    private fun press(text: String) {
        // The exact text and the OnClick must be on the same node, so a label that only contains
        // the text does not match.
        fun find() = nodes(root).firstOrNull { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
        }
        // find runs again after the wait, because the tree is rebuilt between frames and an
        // earlier node may be stale.
        until { find() != null }
        find()!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun typeLast(text: String) {
        // Types into the last editable node in tree order, once any editable node exists.
        until { nodes(root).any { it.config.contains(SemanticsActions.SetText) } }
        nodes(root).last { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    @Test fun videoShareIsCountedAndHandsTheLinkOn() {
        account("vshare", "13900004221")
        val video = runBlocking { SessionManager.createAuthApi().createVideo(mapOf("videoUrl" to "/uploads/fall.mp4", "title" to "瀑布")).data!! }
        openFromDiscover("云帆视频")
        press("瀑布")
        until { "视频详情" !in it && "瀑布" in it }
        tapDescribed(root, "分享")
        awaitMain { runBlocking { SessionManager.createAuthApi().getVideo(video.id).data!!.shares } == 1 }
        // Drains every started activity until nextStartedActivity returns null, then keeps the
        // last, the share chooser. last() throws NoSuchElementException if nothing was started.
        val chooser = generateSequence { shadowOf(app).nextStartedActivity }.last()
        @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(SessionManager.resolveImageUrl("/uploads/fall.mp4"), send.getStringExtra(Intent.EXTRA_TEXT))
        until { "1" in it }
    }

    @Test fun momentJustPublishedShowsAtTheTop() {
        account("mtop", "13900004222")
        // More moments than the page shows at once: the list scrolls, so where it keeps its place matters.
        runBlocking { (1..6).forEach { SessionManager.createAuthApi().createMoment(mapOf("content" to "云$it")) } }
        openFromDiscover("朋友圈")
        // The feed's load is in before the new moment goes (a load landing after the publish's would drop it).
        until { "云6" in it }
        press("发表")
        typeLast("今天的雨")
        press("发布")
        until { "今天的雨" in it }
        val texts = screenTexts(root)
        // indexOf gives tree order. If 云6 were missing it would be -1, and no index could be below
        // it, so the check also fails then.
        assertTrue(texts.toString(), texts.indexOf("今天的雨") < texts.indexOf("云6"))
    }

    @Test fun songCommentCountFollowsTheCommentsPosted() {
        account("mcnt", "13900004223")
        runBlocking { SessionManager.createAuthApi().publishMusic(mapOf("title" to "山歌", "artist" to "mcnt", "sourceUrl" to "https://example.test/s.mp3")) }
        openFromDiscover("音乐")
        press("评论 0")
        // Each pass posts one comment and waits for both the new count label and a row ending in
        // the full-width colon plus that comment, e.g. 评论 1 with a row ending in ：好听.
        for ((comment, count) in listOf("好听" to "评论 1", "再听一遍" to "评论 2")) {
            typeLast(comment)
            press("发表")
            until { count in it && it.any { t -> t.endsWith("：$comment") } }
        }
    }
}
