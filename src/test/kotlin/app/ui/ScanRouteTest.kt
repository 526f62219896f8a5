/*
 * Covers the scan route with the camera permission granted, and a scanned invite link. The scan
 * tests start MainActivity, open the scan route and feed synthetic camera frames into the bound
 * PreviewView controller until the expected screen appears. Each frame is a QrFrame, an ImageProxy
 * whose single luminance plane is drawn from a ZXing QR matrix and which records whether it was
 * closed. The shared helpers preview and showQrCode find the preview view and run the
 * deliver-then-check loop. The invite test opens the scanResult route directly with an encoded
 * group link and checks the join on the server.
 */
package app.ui

import android.Manifest
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import android.graphics.ImageFormat
import android.media.Image
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.view.PreviewView
import app.chat.account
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
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.nio.ByteBuffer
import app.chat.befriend
import app.network.SessionManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import app.ui4.joinGroupByInvite
import com.belleno.app.settle

/**
 * The scan route from the app's start: with the camera allowed, the preview and its barcode analyzer are bound, and a
 * camera frame showing a user's QR code opens that user's profile.
 */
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
        // Camera is granted before initializeApp, so the scan route shows its preview and framing
        // hint rather than a rationale card.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        app.initializeApp()
    }

    @After fun stop() { endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    /**
     * Unlike the inline startMain and openRoute calls, this calls settle(3000) after the start and
     * asserts that openRoute accepted the route.
     */
    private fun open(route: String): android.view.View {
        val s = startMain()
        settle(3000)
        assertTrue(openRoute(route))
        return s.get().window.decorView
    }

    @Test fun scanRouteScansWithTheCamera() {
        val root = startMain().get().window.decorView
        openRoute("scan")
        awaitMain { drawn(root); "将二维码放入框内，即可自动扫描" in screenTexts(root) }
    }

    @Test fun aFrameOfAUserCodeOpensThatProfile() {
        val other = account("scq", "13800000321"); account("scm", "13800000322")
        val root = startMain().get().window.decorView
        openRoute("scan")
        // The scanned text is this user's deep link. The wait ends when the profile shows the
        // user's name together with the add-friend button.
        val frames = showQrCode(root, "bingyu://user/${other.user.id}") { "scq" in screenTexts(root) && "添加好友" in screenTexts(root) }
        // Every frame handed to the controller must have been closed by the app, including any
        // that arrived before the analyzer was set.
        assert(frames.all { it.closed })
    }

    /** A camera frame (YUV_420_888) whose luminance plane shows a QR code of [text]. */
    internal class QrFrame(text: String) : ImageProxy {
        /**
         * This is a 300×300 BitMatrix in which true marks a dark module.
         */
        private val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        /**
         * Pixels are stored row by row: index i maps to column i % 300 and row i / 300, so i = 301
         * reads matrix[1, 1]. Dark modules become 0 and light ones become -1, the byte 0xFF, which
         * is the brightest value when read unsigned.
         */
        private val luma = ByteArray(300 * 300) { i -> if (matrix[i % 300, i / 300]) 0 else -1 }
        /**
         * close() sets this flag, and the test reads it to check that the app released each frame.
         */
        var closed = false
        private val picture = object : Image() {
            override fun getFormat() = ImageFormat.YUV_420_888
            override fun getWidth() = 300
            override fun getHeight() = 300
            override fun getTimestamp() = 0L
            override fun getTransform() = 0
            override fun getScalingMode() = 0
            // There is a single plane with row stride 300 and pixel stride 1, which matches luma's
            // layout with no padding between rows.
            override fun getPlanes(): Array<Plane> = arrayOf(object : Plane() {
                override fun getRowStride() = 300
                override fun getPixelStride() = 1
                override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(luma)
            })
            // Closing the wrapped Image does nothing, so only the proxy's close is tracked.
            override fun close() {}
        }
        override fun getImage(): Image = picture
        override fun getImageInfo() = ImageInfo { 0 }
        override fun close() { closed = true }
    }

    /** A scanned group invite link (scanResult's 加入群聊, joinGroupByInvite): the scanner joins the group. */
    @Test fun scannedGroupInviteJoinsTheGroup() {
        val mate = account("gjm", "13700000096"); val owner = account("gjo", "13700000097")
        befriend(owner, mate)
        // The group is created with the mate as its first member, then an invite URL is fetched
        // for it, both through the session current at that point.
        val group = runBlocking { SessionManager.createAuthApi().createGroup(com.belleno.app.data.model.CreateGroupRequest("邀请群", listOf(mate.user.id))).data!! }
        val link = runBlocking { SessionManager.createAuthApi().getGroupInviteCode(group.id).data!!.inviteUrl!! }
        account("gjs", "13700000098")
        // The whole link is URL-encoded into a single route segment, so its own slashes and colon
        // stay inside the scanResult argument.
        val root = open("scanResult/" + java.net.URLEncoder.encode(link, "UTF-8"))
        awaitMain { drawn(root); "加入群聊" in screenTexts(root) }
        tap(root, "加入群聊")
        awaitMain { drawn(root); "加入成功！" in screenTexts(root) }
        // The server must now list the group among the signed-in user's groups.
        assertTrue(runBlocking { SessionManager.createAuthApi().getGroups().data!!.any { it.id == group.id } })
    }
}

/**
 * A depth-first walk of the view tree returns the first PreviewView, or null when there is none.
 */
internal fun preview(view: View): PreviewView? = view as? PreviewView
    ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { preview(g.getChildAt(it)) } }

/**
 * The scan screen's running camera shows a QR code of [text]: a frame a turn until [done] (a frame that comes before the
 * screen sets its analyzer is closed unread, as a camera's first frames may be). Returns the frames handed on.
 */
internal fun showQrCode(root: View, text: String, done: () -> Boolean): List<ScanRouteTest.QrFrame> {
    // Frames are collected so the caller can check afterwards that each one was closed.
    val frames = mutableListOf<ScanRouteTest.QrFrame>()
    awaitMain(30_000) {
        drawn(root)
        // Each pass draws first. It then hands on one new frame, but only when a PreviewView
        // exists and its controller reports isBound. The frame joins the list before delivery, so
        // every frame handed on is recorded. The overall wait is 30 s.
        preview(root)?.controller?.takeIf { it.isBound }?.deliverFrame(ScanRouteTest.QrFrame(text).also { frames += it })
        done()
    }
    return frames
}
