/*
 * Drives the musicShare screen from a fresh app start against StubServer, checking each step in
 * both the drawn Compose text and the server's own answers. Each test seeds an account, sometimes
 * seeds songs or comments through SessionManager's API, then starts MainActivity, opens the route
 * and drives the UI through semantics actions. Every wait goes through awaitMain with drawn(root),
 * so the screen is re-read until the expected labels appear. The setup must run before any screen
 * starts, and the teardown ends the activity before stopping the server.
 */
package app.ui4

import android.content.Context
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertTrue

/** musicShare from the app's start: the songs, collecting and commenting on one, publishing a song. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class MusicShareTest {
    /**
     * A getter rather than a stored field, so each use asks ApplicationProvider for the current
     * application instance.
     */
    private val ctx get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    /**
     * The steps run in this order: the StubServer address goes into the system property, then the
     * preferences are written with commit so they are on disk, and only then does initializeApp
     * run.
     */
    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        ctx.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        ctx.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        ctx.initializeApp()
    }

    @After fun stop() {
        // Unpauses the choreographer so a paused state cannot carry into the next test, then ends
        // the activity before stopping the server it talks to.
        ShadowChoreographer.setPaused(false); endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY)
    }

    /**
     * Starts MainActivity, gives it 3000 to settle, fails the test if openRoute returns false, and
     * returns the window's decor view as the root for node lookups.
     */
    private fun open(route: String): android.view.View {
        val s = startMain()
        settle(3000)
        assertTrue(openRoute(route))
        return s.get().window.decorView
    }
    /**
     * Picks the last node on screen that accepts SetText and sets its text; it throws if no such
     * node exists, and the !! fails if that node's action is null.
     */
    private fun typeLast(root: android.view.View, text: String) =
        nodes(root).last { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))

    /** musicShare: 发布音乐 publishes the typed song (publishPostAction), and the reloaded list shows it. */
    @Test fun musicSharePublishesASong() {
        account("msp", "13700000562")
        val s = startMain(); settle(3000)
        // The result of openRoute is not asserted here, unlike in open; the wait below is what
        // fails if the screen never shows.
        openRoute("musicShare")
        val root = s.get().window.decorView
        // The list's first load is waited for: its answer from before the song (empty) could land after the publish's reload.
        awaitMain { drawn(root); screenTexts(root).let { "发布音乐" in it && "加载中..." !in it } }
        tap(root, "发布音乐")
        // Finds the first node whose Text contains label as a substring and that also accepts
        // SetText, which is how a labelled text field is found.
        fun type(label: String, text: String) = nodes(root).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { label in it.text } == true &&
            n.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        awaitMain { drawn(root); "歌曲名" in screenTexts(root) }
        type("歌曲名", "夜曲"); type("歌手", "msp"); type("链接", "https://example.test/night.mp3")
        tap(root, "发布")
        // Both the new title and the 发布音乐 button must show, so the form has closed and the
        // reloaded list holds the song.
        awaitMain { drawn(root); "夜曲" in screenTexts(root) && "发布音乐" in screenTexts(root) }
        // single() fails unless the list holds exactly one song, which also rules out a duplicate
        // publish.
        val song = runBlocking { SessionManager.createAuthApi().getMusicList(1, 20, null).data!!.list!!.single() }
        assertEquals(listOf("夜曲", "msp", "https://example.test/night.mp3"), listOf(song.title, song.artist, song.sourceUrl))
    }

    /** musicShare: a song sent without its link is refused; the form stays open and publishes once the link is typed. */
    @Test fun musicShareKeepsTheFormWhenThePublishIsRefused() {
        account("msr", "13700000563")
        val s = startMain(); settle(3000)
        openRoute("musicShare")
        val root = s.get().window.decorView
        awaitMain { drawn(root); screenTexts(root).let { "发布音乐" in it && "加载中..." !in it } }
        tap(root, "发布音乐")
        fun type(label: String, text: String) = nodes(root).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { label in it.text } == true &&
            n.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        awaitMain { drawn(root); "歌曲名" in screenTexts(root) }
        type("歌曲名", "夜曲")
        tap(root, "发布")
        // The refusal is detected only through the latest toast text, because the form itself does
        // not change.
        awaitMain { ShadowToast.getTextOfLatestToast() == "请上传音频或填写链接" }
        // Redraws before typing, so the lookup sees the form that is still open.
        drawn(root)
        // Only the link is typed; the title typed before the refused publish must still be in the
        // form for 夜曲 to show afterwards.
        type("链接", "https://example.test/night.mp3")
        tap(root, "发布")
        awaitMain { drawn(root); "夜曲" in screenTexts(root) && "发布音乐" in screenTexts(root) }
    }

    /**
     * Seeds a song and one comment through the API, then collects and comments through the UI,
     * checking the server after each step.
     */
    @Test fun musicShareListsTheSongsCollectsOneAndCommentsOnIt() {
        account("msa", "13700000088")
        val song = runBlocking { SessionManager.createAuthApi().publishMusic(mapOf("title" to "晚风", "artist" to "msa", "sourceUrl" to "https://example.test/a.mp3")).data!! }
        // 评论 loads the song's comments as it opens (MusicPostLoadContinuation) and 发表 puts the new one on top of that list:
        // a load read before 发表 but answered after it would drop the new one. A comment already there shows when the load is in.
        runBlocking { SessionManager.createAuthApi().commentOnMusic(song.id, mapOf("content" to "前排")) }
        val root = open("musicShare")
        awaitMain { drawn(root); screenTexts(root).any { "晚风" in it } }
        tap(root, "收藏")
        awaitMain { drawn(root); screenTexts(root).any { "已收藏" in it } }
        // Checks that the collect reached the server, not only that the label changed to 已收藏.
        assertEquals(true, runBlocking { SessionManager.createAuthApi().getMusicList(1, 20, null).data!!.list!!.single { it.id == song.id }.isCollected })
        // The button reads 评论 1 because of the comment seeded above.
        tap(root, "评论 1")
        awaitMain { drawn(root); screenTexts(root).any { "msa：前排" in it } }
        // The comment input is taken as the last text field on screen.
        typeLast(root, "好听")
        tap(root, "发表")
        awaitMain { drawn(root); screenTexts(root).any { "msa：好听" in it } }
        // The server lists the seeded comment first and the new one second.
        assertEquals(listOf("前排", "好听"), runBlocking { SessionManager.createAuthApi().getMusicComments(song.id).data!!.map { it.content } })
    }
}
