/*
 * Drives the scan route on MainActivity with the camera permission not granted, and checks that
 * the rationale card appears and that its confirm button asks for the camera. @Before points
 * ServerConfig at a newly started StubServer, marks the privacy notice accepted and the
 * notification rationale shown, and only then initializes the app. @After ends the activity, stops
 * the server and clears the property.
 */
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

/** The scan route without the camera: the rationale card (app/ui4 PermissionRationale kind 5) asks for it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class ScanRationaleTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        // StubServer.start(0) returns the base URL stored under ServerConfig.PROPERTY, the server
        // the app talks to.
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        // initializeApp runs after both preference writes, and commit writes synchronously, so the
        // app starts with those flags already set.
        app.initializeApp()
    }

    @After fun stop() { endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    @Test fun rationaleConfirmAsksForTheCamera() {
        val screen = startMain(); val root = screen.get().window.decorView
        openRoute("scan")
        awaitMain { drawn(root); "需要相机权限" in screenTexts(root) }
        tap(root, "去授权")
        // This passes once the card has left the screen and the shadow activity records a last
        // permission request that includes CAMERA.
        awaitMain { drawn(root); "需要相机权限" !in screenTexts(root) &&
            shadowOf(screen.get()).lastRequestedPermission?.requestedPermissions?.contains(Manifest.permission.CAMERA) == true }
    }
}
