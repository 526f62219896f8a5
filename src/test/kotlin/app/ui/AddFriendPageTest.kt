/*
 * Walks from the contacts tab to the add-friend search, finds a user by name and sends them a
 * friend request, then signs in as that user and reads their received requests through the API.
 * StandIn is started once for the whole class rather than for each test. The activity is started
 * without an explicit signIn, and the final check expects the request to come from the second
 * account created.
 */
package app.ui

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.chat.StandIn
import app.chat.account
import app.chat.awaitMain
import app.chat.signIn
import app.network.SessionManager
import com.belleno.app.BellenoApp
import com.belleno.app.MainActivity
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
import org.robolectric.annotation.GraphicsMode

/** From the start: the contacts tab's 添加朋友 opens addFriend; search a person, their card (ContactCardContent2), "添加" sends the friend request. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class AddFriendPageTest {
    companion object {
        /**
         * Started before the first test in the class and stopped after the last.
         */
        @BeforeClass @JvmStatic fun up() = StandIn.start()
        @AfterClass @JvmStatic fun down() = StandIn.stop()
    }

    @After fun signOut() = endMain()

    @Test fun searchAPersonAndSendARequest() {
        val app = ApplicationProvider.getApplicationContext<BellenoApp>()
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
        val bob = account("addbob", "13600000031")
        val me = account("addme", "13600000032")
        val screen = startMain(); val root = screen.get().window.decorView
        // The bottom bar's 通讯录 (an icon described by its label), then the contacts list's 添加朋友 row.
        awaitMain { drawn(root); nodes(root).any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("通讯录") == true } }
        var tab = nodes(root).last { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("通讯录") == true }
        // Climbs to the nearest ancestor that has a click action, since the described icon node
        // need not be clickable itself; reaching the root without one makes parent!! throw.
        while (tab.config.getOrNull(SemanticsActions.OnClick) == null) tab = tab.parent!!
        tab.config[SemanticsActions.OnClick].action!!.invoke()
        awaitMain { drawn(root); "添加朋友" in screenTexts(root) }
        tap(root, "添加朋友")
        awaitMain { drawn(root); editable(root) != null }
        // Types the search term by invoking the editable node's SetText action directly.
        editable(root)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("addbob"))
        tap(root, "搜索")
        // The result must show both the user's name and the add button.
        awaitMain { drawn(root); screenTexts(root).containsAll(listOf("addbob", "添加")) }
        tap(root, "添加")
        // The button's text changes once the request has been sent.
        awaitMain { drawn(root); "已申请" in screenTexts(root) }
        // The activity is closed before signing in as bob, so the API call below runs under bob's
        // session.
        close(screen)
        signIn(bob)
        val received = runBlocking { SessionManager.createAuthApi().getFriendRequests().data!!.received }
        // Exactly one received request, and it comes from me.
        assertEquals(listOf(me.user.id), received.map { it.fromUserId })
    }
}
