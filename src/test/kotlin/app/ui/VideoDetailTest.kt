package app.ui

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import app.chat.StandIn
import app.chat.account
import app.chat.awaitMain
import app.network.SessionManager
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The video detail page (videoDetail/{videoId}): loads the video and its comments, posts a comment. */
// Run in a JVM of their own (pom.xml, surefire execution ui-screens): a screen left composed elsewhere can't hold up their frames.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoDetailTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = StandIn.start()
        @AfterClass @JvmStatic fun down() = StandIn.stop()
    }

    @Test fun loadsTheVideoAndPostsAComment() {
        StandIn.session(); account("vic", "13400000001")
        val api = SessionManager.createAuthApi()
        val video = runBlocking { api.createVideo(mapOf("videoUrl" to "/uploads/v.mp4", "title" to "海边日落")).data!! }
        runBlocking { api.commentOnVideo(video.id, mapOf("content" to "第一条")) }

        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup(); val activity = screen.get()
        activity.setContent { VideoDetailPage(video.id, {}, null) }
        val root = activity.window.decorView
        // the comment count (1) shows once the comments have loaded
        awaitMain { screenTexts(root).containsAll(listOf("海边日落", "1")) }
        editable(root)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("  好看  "))
        tap(root, "发送")
        awaitMain { "2" in screenTexts(root) }
        assertEquals(listOf("好看", "第一条"), runBlocking { api.getVideoComments(video.id, 1).data!!.comments!!.map { it.content } })
        close(screen)
    }
}
