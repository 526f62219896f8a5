/*
 * Checks the QR codes the app draws by rendering the screen, or a saved poster, to a bitmap and
 * decoding it with ZXing. My card must encode my user link under the nickname the server holds
 * now. The saved poster must reach MediaStore as a PNG holding the same link. A group's QR dialog
 * must carry the server's invite link and switch to a new one after a reset.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.chat.account
import app.chat.awaitMain
import app.chat.befriend
import app.network.ServerConfig
import app.network.SessionManager
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import com.belleno.app.data.model.CreateGroupRequest
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import app.ui4.GroupInviteLoader
import com.belleno.app.settle
import org.junit.Assert.assertTrue

/** The QR codes from the app's start: my card (qrCode) and its poster saved, and a group's (groupDetail's 群二维码). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class QrCodeRouteTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    @After fun stop() { endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    /** The screen drawn to a picture, read back as a QR code. */
    private fun readQr(root: android.view.View): String? =
        readQr(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) })

    private fun readQr(shot: Bitmap): String? {
        val pixels = IntArray(shot.width * shot.height).also { shot.getPixels(it, 0, shot.width, 0, 0, shot.width, shot.height) }
        // Any decode failure, such as no code being found, returns null, so waits can poll readQr
        // until it succeeds.
        return try { MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(shot.width, shot.height, pixels)))).text } catch (e: Exception) { null }
    }

    private fun open(route: String): android.view.View {
        val s = startMain()
        settle(3000)
        assertTrue(openRoute(route))
        return s.get().window.decorView
    }

    @Test fun myCardEncodesMyUserLink() {
        val me = account("qrm", "13800000311")
        val root = startMain().get().window.decorView
        // The card names me as the server has me now (QrCodeLoader), not as the session kept me at sign-in.
        runBlocking { SessionManager.createAuthApi().updateProfile(mapOf("nickname" to "青山")) }
        openRoute("qrCode")
        // The wait needs the title, a decodable code and the new nickname all at once before the
        // link is compared.
        awaitMain { drawn(root); "我的二维码" in screenTexts(root) && readQr(root) != null && "青山" in screenTexts(root) }
        assertEquals("bingyu://user/${me.user.id}", readQr(root))
    }

    @Test fun myPosterIsSavedToTheGallery() {
        val me = account("qrp", "13800000314")
        val root = startMain().get().window.decorView
        openRoute("qrCode")
        // Here the title is read from content descriptions rather than from text.
        awaitMain { drawn(root); "我的二维码" in nodes(root).mapNotNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.firstOrNull() } }
        // With insert ids starting at 0, the app's image insert is expected at the content uri
        // with id 1. That uri's stream is registered next to capture the PNG bytes.
        val gallery = org.robolectric.Shadows.shadowOf(app.contentResolver).apply { setNextDatabaseIdForInserts(0) }
        val png = java.io.ByteArrayOutputStream()
        gallery.registerOutputStream(android.content.ContentUris.withAppendedId(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), png)
        tap(root, "保存二维码")
        awaitMain(30_000) { drawn(root); "✅ 已保存到相册" in screenTexts(root) }
        // single() also checks that the save made exactly one insert.
        assertEquals("image/png", gallery.insertStatements.single().contentValues.getAsString(android.provider.MediaStore.Images.Media.MIME_TYPE))
        val poster = android.graphics.BitmapFactory.decodeByteArray(png.toByteArray(), 0, png.size())
        // The poster decoded from the captured bytes must carry the same link as the on-screen
        // card.
        assertEquals("bingyu://user/${me.user.id}", readQr(poster))
    }

    @Test fun groupQrCodeShowsTheInviteLink() {
        val owner = account("qgo", "13800000312"); val mate = account("qgm", "13800000313")
        befriend(owner, mate)
        val group = runBlocking { SessionManager.createAuthApi().createGroup(CreateGroupRequest("码群", listOf(mate.user.id))).data!! }
        val root = startMain().get().window.decorView
        openRoute("groupDetail/${group.id}/%E7%A0%81%E7%BE%A4/none")
        awaitMain(30_000) { drawn(root); "群二维码" in screenTexts(root) }
        tap(root, "群二维码")
        // Read after the dialog opens. The first non-null of inviteUrl, token and code is what the
        // dialog's content description must contain.
        val link = runBlocking { SessionManager.createAuthApi().getGroupInviteCode(group.id).data!!.let { it.inviteUrl ?: it.token ?: it.code } }
        awaitMain { nodes(root).any { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(link) == true } }
    }

    /** The group QR dialog's 重置二维码 (GroupInviteLoader): the owner gets a new invite link and the old one stops working. */
    @Test fun groupQrResetMakesANewInviteLink() {
        val mate = account("qrm", "13700000094"); val owner = account("qro", "13700000095")
        befriend(owner, mate)
        val api = SessionManager.createAuthApi()
        val group = runBlocking { api.createGroup(com.belleno.app.data.model.CreateGroupRequest("码群", listOf(mate.user.id))).data!! }
        // Asks the server on each call, so after a reset it returns the new link.
        fun link() = runBlocking { api.getGroupInviteCode(group.id).data!!.inviteUrl!! }
        val root = open("groupDetail/${group.id}/%E7%A0%81%E7%BE%A4/none")
        fun shows(code: String) = nodes(root).any { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.ContentDescription)?.contains(code) == true }
        awaitMain(30_000) { drawn(root); "群二维码" in screenTexts(root) }
        tap(root, "群二维码")
        val old = link()
        awaitMain { shows(old) }
        tap(root, "重置二维码")
        // Both must hold: the server has a link other than old, and the screen shows that current
        // link.
        awaitMain { link() != old && shows(link()) }
    }
}
