/*
 * Drives the app-update prompt through MainActivity under Robolectric, against StubServer. The
 * stub config is first set to advertise a newer Android version. An account then signs in and the
 * main screen starts, and the test waits until the dialog's title, version, notes and dismiss
 * label are all drawn. Tapping 立即更新 must close the dialog and start an activity whose data is the
 * advertised download address.
 */
package app.media

import app.ui.startMain
import app.ui.endMain
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.chat.account
import app.chat.awaitMain
import app.chat.signIn
import app.network.ServerConfig
import app.network.SessionManager
import app.ui.close
import app.ui.drawn
import app.ui.screenTexts
import app.ui.tap
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import com.belleno.app.MainActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The app-update dialog from the app's start: the main screen asks the server's version check and offers the newer one. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class UpdatePromptTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    /**
     * StubServer.start(0)'s address goes into ServerConfig.PROPERTY, and privacy consent and the
     * notification rationale are recorded as done before initializeApp runs.
     */
    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    /**
     * endMain runs before the server stops, and the property is cleared so the next test sets its
     * own address.
     */
    @After fun stop() { endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    /** The dialog (app.ui3.ComposeContent kind 0) shows the version and notes; 立即更新 opens the download page. */
    @Test fun offersTheNewerVersionAndOpensItsDownload() {
        // The config is PUT before sign-in and before the main screen starts, so the screen's
        // version check already sees version 9.1.0 with code 9100. The response is closed unread.
        OkHttpClient().newCall(Request.Builder().url(System.getProperty(ServerConfig.PROPERTY) + "/_stub/config")
            .put("""{"android_latest_version":"9.1.0","android_latest_version_code":9100,"android_release_notes":"修复了消息同步","android_download_url":"https://dl.example/9100.apk"}"""
                .toRequestBody("application/json".toMediaType())).build()).execute().close()
        signIn(account("upd", "13700000061"))
        val screen = startMain()
        val root = screen.get().window.decorView
        awaitMain { drawn(root); screenTexts(root).containsAll(listOf("发现新版本", "9.1.0", "修复了消息同步", "稍后再说")) }
        tap(root, "立即更新")
        awaitMain { drawn(root); screenTexts(root).none { "发现新版本" in it } }
        // The intent the shadow application recorded for the started activity must carry the
        // download URL given in the config.
        assertEquals("https://dl.example/9100.apk", shadowOf(app).nextStartedActivity.dataString)
        close(screen)
    }
}
