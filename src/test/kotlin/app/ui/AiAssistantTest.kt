package app.ui

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.chat.StandIn
import app.chat.account
import app.chat.awaitMain
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The AI assistant (aiAssistant) answers a quick action from the AI endpoint. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AiAssistantTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = StandIn.start()
        @AfterClass @JvmStatic fun down() = StandIn.stop()
    }

    @Test fun quickActionGetsTheServersAnswer() {
        StandIn.session(); account("amy", "13300000001")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ChatScreen({}, false) }
        val root = activity.window.decorView
        tap(root, "翻译文本")
        try { awaitMain { screenTexts(root).any { "（第 1 轮）你说：“翻译文本”" in it } } } catch (e: Throwable) { println("SCREEN " + screenTexts(root)); throw e }
    }
}
