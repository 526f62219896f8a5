/*
 * Tests the nearby route's radius filter against a StubServer, with the choreographer paused. One
 * account turns nearbyEnabled on through its privacy settings. A second account then signs in and
 * opens nearby, where the first account appears. Choosing 100米内 in the filter sheet must then
 * remove it. The sheet is a dialog with a window of its own, so each wait draws both the
 * activity's root and the latest dialog's decor view.
 */
package app.ui

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.chat.account
import app.chat.awaitMain
import app.chat.signIn
import app.network.ServerConfig
import app.network.SessionManager
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import com.belleno.app.MainActivity
import com.belleno.app.settle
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
import org.robolectric.shadows.ShadowChoreographer

/** The nearby route's radius sheet (OrderContentLambda's filter): a radius keeps only people within it, so people without a distance leave the list. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class NearbyFilterTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
        ShadowChoreographer.setPaused(true)
    }

    @After fun stop() { ShadowChoreographer.setPaused(false); endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    @Test fun aRadiusHidesPeopleWithoutADistance() {
        account("far", "13700000061")
        // The privacy change is made in the session current after account("far"), before the
        // second account signs in.
        runBlocking { SessionManager.createAuthApi().updatePrivacySettings(mapOf("nearbyEnabled" to true)) }
        signIn(account("flt", "13700000062"))
        val screen = startMain()
        val root = screen.get().window.decorView
        settle(3000)
        assertTrue(openRoute("nearby"))
        // The account with nearby enabled must be listed before the filter is opened.
        awaitMain { drawn(root); screenTexts(root).any { "far" in it } }
        // The header's two icon buttons (back, then the filter) carry no text: the filter is the second.
        val icons = nodes(root).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text) == null }
        // Index 1 is the filter, the second icon after back.
        icons[1].config[SemanticsActions.OnClick].action!!.invoke()
        // The sheet is a window of its own: draw it too.
        fun sheetDrawn() = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.window?.decorView?.let { drawn(it) }
        awaitMain { drawn(root); sheetDrawn(); "距离范围" in screenTexts(root) }
        // With 100米内 chosen, only people within that radius stay; an entry without a distance is
        // dropped.
        tap(root, "100米内")
        // Any text containing far counts, so no entry of that account may remain.
        awaitMain { drawn(root); sheetDrawn(); screenTexts(root).none { "far" in it } }
        close(screen)
    }
}
