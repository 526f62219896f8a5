package app.ui

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.chat.account
import app.chat.awaitMain
import app.chat.befriend
import app.chat.signIn
import app.navigation2.ChatRoute
import app.network.ServerConfig
import app.network.SessionManager
import app.network.SocketManager
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import com.belleno.app.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** From the start: a message to a friend who has deleted you is refused, and the chat shows ChatSendJob's notice. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class ChatRefusedSendTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    @After fun stop() {
        endMain()
        SocketManager.disconnect(); SocketManager.listeners.clear()
        SessionManager.clearSession(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY)
    }

    @Test fun refusedSendShowsTheNotice() {
        val ada = account("ada", "13500000061"); val ned = account("ned", "13500000062")
        befriend(ada, ned)
        signIn(ned); runBlocking { SessionManager.createAuthApi().deleteFriend(ada.user.id) }; signIn(ada)
        val screen = startMain(); val root = screen.get().window.decorView
        awaitMain { NavigationEvents.routes.subscriptionCount.value > 0 }
        awaitMain { openRoute(ChatRoute.buildChatRouteWithDefaults(ned.user.id, "ned", "", "private", false)) }
        awaitMain { drawn(root); "发送" in screenTexts(root) }
        editable(root)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("还在吗"))
        awaitMain { drawn(root); editable(root)?.config?.getOrNull(SemanticsProperties.EditableText)?.text == "还在吗" }
        tap(root, "发送")
        awaitMain { drawn(root); screenTexts(root).any { "缘分悄悄走散了，重新相识就能继续聊天" in it } }
        close(screen)
    }
}
