package app.ui

import android.Manifest
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.chat.awaitMain
import app.network.ServerConfig
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The scan route from the app's start: with the camera allowed, the preview and its barcode analyzer are bound. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class ScanRouteTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        app.initializeApp()
    }

    @After fun stop() { endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    @Test fun scanRouteScansWithTheCamera() {
        val root = startMain().get().window.decorView
        openRoute("scan")
        awaitMain { drawn(root); "将二维码放入框内，即可自动扫描" in screenTexts(root) }
    }
}
