/*
 * Composes the share dialog on its own in a bare ComponentActivity, picks a friend and checks on
 * the server that an image message with the given URL reached that friend. StandIn starts once
 * before the class's tests and stops after them, and each test opens its own session.
 */
package app.ui

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.chat.StandIn
import app.chat.account
import app.chat.awaitMain
import app.chat.befriend
import app.chat.signIn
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

/** The share dialog (SearchResultDialog) sends an image to a friend. */
// Run in a JVM of their own (pom.xml, surefire execution ui-screens): a screen left composed elsewhere can't hold up their frames.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShareJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = StandIn.start()
        @AfterClass @JvmStatic fun down() = StandIn.stop()
    }

    @Test fun shareDialogSendsTheImageToAFriend() {
        StandIn.session()
        val a = account("ann", "13600000001"); val b = account("bob", "13600000002")
        befriend(a, b)
        val url = "http://127.0.0.1/uploads/p1.jpg"
        var dismissed = false
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup(); val activity = screen.get()
        // The dismiss callback only flips a flag that the test waits on.
        activity.setContent { FriendGroupDialogs.SearchResultDialog(url, "image") { dismissed = true } }
        val root = activity.window.decorView
        awaitMain { screenTexts(root).any { "bob" in it } }
        // Tapping the friend's row sends the share, and the dialog is then dismissed.
        tap(root, "bob")
        awaitMain { dismissed }

        signIn(b)
        // Read as b, this is the private conversation with a, up to 50 messages. The last message
        // must be an image carrying the shared URL.
        val sent = runBlocking { SessionManager.createAuthApi().getMessages(a.user.id, "private", null, 50).data!! }
        assertEquals("image" to url, sent.last().let { it.messageType to it.mediaUrl })
        close(screen)
    }
}
