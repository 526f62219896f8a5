package app.ui4

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.chat.StandIn
import app.chat.account
import app.chat.awaitMain
import app.chat.befriend
import app.network.SessionManager
import app.ui.screenTexts
import app.ui.tap
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Screens of app/ui4 A-C as the app shows them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class Ui4aScreensTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = StandIn.start()
        @AfterClass @JvmStatic fun down() = StandIn.stop()
    }

    @Test fun workPageShowsColleaguesAndTogglesTasks() {
        StandIn.session()
        val a = account("wka", "13600000006"); val b = account("wkb", "13600000007")
        befriend(a, b)
        val api = SessionManager.createAuthApi()
        runBlocking {
            api.updateFriendRemark(b.user.id, mapOf("remark" to "老王", "tags" to listOf("同事")))
            api.createTask(com.belleno.app.data.model.CreateTaskRequest("周报"))
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ContactsScreen(onBack = {}) }
        val root = activity.window.decorView
        awaitMain { "老王" in screenTexts(root) }
        assertTrue("同事" in screenTexts(root))
        tap(root, "任务")
        awaitMain { "周报" in screenTexts(root) }
        tap(root, "周报")
        awaitMain { runBlocking { api.getTasks(null).data!!.single().isCompleted } }
    }
}
