/*
 * Runs one frame-analysis step: if the analyzer's b0 flag is set, it wraps outputProxy in an h0_2
 * image carrying imageProxy's tag bundle and timestamp, a rotation and the given matrix. If the
 * Boolean state reached through callback.target is true and a media image exists, it hands that
 * image to an ML Kit BarcodeScanner and attaches success, failure and completion listeners. The
 * completion listener closes the image once scanning ends. The completer is settled before
 * scanning finishes: with null when b0 is set, otherwise with a detached error.
 */
package app.analysis

import android.graphics.Matrix
import android.graphics.Rect
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.common.InputImage
import D.v0_2
import f4.a
import f4.b
import f4.c
import androidx.compose.runtime.MutableState

class BarcodeAnalyzerTask(
    @JvmField val analyzer: K_2,
    @JvmField val imageProxy: W_2,
    @JvmField val matrix: Matrix,
    @JvmField val outputProxy: W_2,
    @JvmField val cropRect: Rect,
    @JvmField val callback: TaggedCallback,
    @JvmField val completer: i2.h_2,
) : Runnable {
    override fun run() {
        val imageAnalysis = this@BarcodeAnalyzerTask.analyzer

        val imageProxy = this@BarcodeAnalyzerTask.imageProxy
        val matrix = this@BarcodeAnalyzerTask.matrix
        val outputProxy = this@BarcodeAnalyzerTask.outputProxy
        val cropRect = this@BarcodeAnalyzerTask.cropRect
        val callback = this@BarcodeAnalyzerTask.callback
        val completer = this@BarcodeAnalyzerTask.completer

        if (imageAnalysis.b0) {
            val tagBundle: v0_2 = imageProxy.p().a()
            val timestamp = imageProxy.p().b()
            // The rotation is forced to 0 when the analyzer's L flag is set; otherwise B is used
            // unchanged.
            val rotationDegrees = if (imageAnalysis.L) 0 else imageAnalysis.B
            val imageInfo = g_2(tagBundle, timestamp, rotationDegrees, matrix)
            val outputImage = h0_2(
                outputProxy,
                null,
                imageInfo,
            )
            // The crop rectangle is clipped to the image bounds (0, 0, M, P). For example, crop
            // (-10, 0, 50, 50) on a 40x40 image becomes (0, 0, 40, 40), and a rectangle that
            // misses the image entirely is emptied.
            if (!cropRect.isEmpty) {
                val viewPortRect = Rect(cropRect)
                if (!viewPortRect.intersect(0, 0, outputImage.M, outputImage.P)) {
                    viewPortRect.setEmpty()
                }
                synchronized(outputImage.H) {}
            }

            // Get underlying image and analyze.
            val callbackC = callback.target as D.K_2
            val imageAnalysisC = callbackC.C as MutableState<Any?>
            // When the flag is false the image is closed at once and nothing is scanned. The cast
            // means the state must hold a Boolean.
            if (!(imageAnalysisC.value as Boolean)) {
                outputImage.close()
            } else {
                val mediaImage = outputImage.B.t()
                if (mediaImage != null) {
                    val inputImage = InputImage.fromMediaImage(
                        mediaImage,
                        outputImage.L.c(),
                    )
                    // The result of process is cast to f4.r_2, so the listener methods c, b and a
                    // are called on it.
                    val barcodeFuture = (callbackC.B as BarcodeScanner).process(inputImage)
                    val mv = app.ui4.G_2(imageAnalysisC, callbackC.H as MutableState<Any?>, 9)
                    val cb2 = TaggedCallback(
                        tag = 28,
                        target = mv,
                    )
                    val task = barcodeFuture as f4.r_2
                    val executor = f4.m_2.a
                    task.c(executor, cb2)
                    task.b(executor, androidx.media3.common.text.a_2(15))
                    // The tag-29 listener's onComplete closes outputImage. This keeps the image
                    // open until scanning ends.
                    task.a(
                        TaggedCallback(
                            tag = 29,
                            target = outputImage,
                        ),
                    )
                } else {
                    outputImage.close()
                }
            }
            // Completion does not wait for the scan; only the detached branch reports an error.
            completer.b(null)
        } else {
            completer.d(D4.m_2("ImageAnalysis is detached"))
        }
    }
}
