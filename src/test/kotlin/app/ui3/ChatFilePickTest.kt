/*
 * Checks that a file chosen through a chat's 发送文件 picker reaches the contact as a file message
 * with the same bytes. Setup and teardown match the wallet tests: stub address property, accepted
 * prefs and initializeApp, then endMain and stop. The test befriends two accounts, opens the
 * private chat and answers the picker's intent with a file written to the cache. It then reads the
 * message back from the server and downloads its media.
 */
package app.ui3

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.chat.account
import app.chat.awaitMain
import app.chat.befriend
import app.navigation2.ChatRoute
import app.network.ServerConfig
import app.network.SessionManager
import app.ui.drawn
import app.ui.endMain
import app.ui.openRoute
import app.ui.screenTexts
import app.ui.startMain
import app.ui.tap
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The file picker (LauncherAction 3) in a chat, from the start: the picked file is uploaded and sent as a file message. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class ChatFilePickTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    @After fun stop() { endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    @Test fun pickedFileIsSentToTheContact() {
        val lea = account("fpl", "13600000081"); val me = account("fpm", "13600000082")
        befriend(me, lea)
        val screen = startMain(); val activity = screen.get(); val root = activity.window.decorView
        // Retried until openRoute accepts the chat route.
        awaitMain { openRoute(ChatRoute.buildChatRouteWithDefaults(lea.user.id, "fpl", "", "private", false)) }
        awaitMain { drawn(root); "发送文件" in screenTexts(root) }
        tap(root, "发送文件")
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals("*/*", asked.intent.type)
        val file = File(app.cacheDir, "minutes.txt").apply { writeText("周会纪要") }
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        var sent: com.belleno.app.data.model.Message? = null
        // Polls the 20 latest messages in the chat with lea until one of type file appears.
        awaitMain { sent = runBlocking { SessionManager.createAuthApi().getMessages(lea.user.id, "private", null, 20) }.data!!.firstOrNull { it.messageType == "file" }; sent != null }
        // The stored media, fetched over HTTP, must equal the text that was written, so the bytes
        // went up unchanged.
        val body = OkHttpClient().newCall(Request.Builder().url(SessionManager.resolveImageUrl(sent!!.mediaUrl)).build()).execute().use { it.body!!.string() }
        assertEquals("周会纪要", body)
    }
}
