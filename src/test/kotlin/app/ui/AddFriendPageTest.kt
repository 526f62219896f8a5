package app.ui

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.compose.rememberNavController
import app.chat.StandIn
import app.chat.account
import app.chat.awaitMain
import app.chat.signIn
import app.network.SessionManager
import app.ui4.AddFriendPage
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The addFriend route's page: search a person, their card (ContactCardContent2), "添加" sends the friend request. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddFriendPageTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = StandIn.start()
        @AfterClass @JvmStatic fun down() = StandIn.stop()
    }

    @After fun signOut() = SessionManager.clearSession()

    @Test fun searchAPersonAndSendARequest() {
        StandIn.session()
        val bob = account("addbob", "13600000031")
        val me = account("addme", "13600000032")
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup(); val root = screen.get().window.decorView
        screen.get().setContent { AddFriendPage(rememberNavController()) }
        awaitMain { "添加朋友" in screenTexts(root) }
        editable(root)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("addbob"))
        tap(root, "搜索")
        awaitMain { screenTexts(root).containsAll(listOf("addbob", "添加")) }
        tap(root, "添加")
        awaitMain { "已申请" in screenTexts(root) }
        close(screen)
        signIn(bob)
        val received = runBlocking { SessionManager.createAuthApi().getFriendRequests().data!!.received }
        assertEquals(listOf(me.user.id), received.map { it.fromUserId })
    }
}
