/*
 * Checks the gallery QR path from image to screen. A QR code of a user link is drawn with ZXing,
 * written as a PNG into the cache directory, and decoded by decodeQrImage on the main scope. The
 * decoded text is then passed to RouteHandler on a navigation controller whose graph holds only
 * three routes. The result is read from the back stack entry: the userProfile route with userId
 * 1234 and source scan.
 */
package app.calls

import android.content.Context
import android.net.Uri
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import app.chat.awaitMain
import app.navigation2.RouteHandler
import app.ui4.decodeQrImage
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** A picture of a user's QR code, read as the scan screen reads a gallery picture, opens that user's profile. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QrScanTest {
    @Test fun qrImageOfAUserLinkOpensThatProfile() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The matrix and the picture are both 300 by 300, so matrix[x, y] can be read for every
        // pixel.
        val matrix = QRCodeWriter().encode("bingyu://user/1234", BarcodeFormat.QR_CODE, 300, 300)
        val picture = BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB)
        // Set modules become black (0) and the rest white (0xFFFFFF), giving ImageIO a plain RGB
        // picture to write as a real PNG.
        for (x in 0 until 300) for (y in 0 until 300) picture.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
        val file = File(context.cacheDir, "qr.png").also { ImageIO.write(picture, "png", it) }

        var raw: String? = null
        // decodeQrImage suspends, so it runs in a coroutine on the main dispatcher, and awaitMain
        // turns the looper until that coroutine completes.
        val read = MainScope().launch { raw = decodeQrImage(context, Uri.fromFile(file)) }
        awaitMain { read.isCompleted }

        // Composable destinations need the ComposeNavigator registered before the graph is set.
        val nav = NavHostController(context).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            graph = createGraph(startDestination = "scan") {
                composable("scan") {}
                composable("scanResult/{raw}") {}
                composable("userProfile/{userId}/{source}") {}
            }
        }
        // The handler gets the decoded text as read; a user link has to land on userProfile rather
        // than on scanResult.
        RouteHandler(nav, 1).invoke(raw)
        val entry = nav.currentBackStackEntry!!
        assertEquals("userProfile/{userId}/{source}", entry.destination.route)
        assertEquals("1234", entry.arguments?.getString("userId"))
        assertEquals("scan", entry.arguments?.getString("source"))
    }
}
