/*
 * Tests a chat's 名片 button end to end against a stub server. Three accounts are made, and pia is
 * befriended with the other two. The chat with rex is opened by route, the picker lists both
 * friends, a search text narrows the list, and tapping sol sends a card. The card is checked on
 * the server through rex's private message history, not on the screen.
 */
package app.ui

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.chat.account
import app.chat.awaitMain
import app.chat.befriend
import app.navigation2.ChatRoute
import app.network.ServerConfig
import app.network.SessionManager
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import com.belleno.app.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** From the start: a chat's 名片 opens the friend picker (showFriendPicker): friends load, a name filters them, the picked one is sent as a contact card. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class FriendPickerTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    @After fun stop() { endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    @Test fun chatSendsThePickedFriendsCard() {
        val pia = account("pia", "13500000041"); val rex = account("rex", "13500000042"); val sol = account("sol", "13500000043")
        befriend(pia, rex); befriend(pia, sol)
        val screen = startMain(); val root = screen.get().window.decorView
        // openRoute is retried until it returns true, since the route may not be accepted right
        // after the start.
        awaitMain { openRoute(ChatRoute.buildChatRouteWithDefaults(rex.user.id, "rex", "", "private", false)) }
        awaitMain { drawn(root); "名片" in screenTexts(root) }
        tap(root, "名片")
        awaitMain { drawn(root); "rex" in screenTexts(root) && "sol" in screenTexts(root) }
        // Counts the exact "rex" texts while both the chat and the unfiltered picker are shown.
        // Any drop in that count means the search has hidden rex's row.
        val shown = screenTexts(root).count { it == "rex" }
        // The picker's search field (and the chat's own input, which is left unsent).
        nodes(root).filter { it.config.getOrNull(SemanticsActions.SetText) != null }.forEach { it.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("so")) }
        awaitMain { drawn(root); screenTexts(root).count { it == "rex" } < shown }
        tap(root, "sol")
        fun sent() = runBlocking { SessionManager.createAuthApi().getMessages(rex.user.id, "private", null, 20) }.data!!
        awaitMain { sent().isNotEmpty() }
        // The message must be a contact_card whose content is sol's name and whose sender is pia.
        // Other messages in the history do not matter.
        assertTrue(sent().any { it.messageType == "contact_card" && it.content == "sol" && it.senderId == pia.user.id })
        close(screen)
    }
}
