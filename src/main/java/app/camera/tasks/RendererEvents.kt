package app.camera.tasks

import org.webrtc.EglRenderer
import org.webrtc.VideoFileRenderer
import org.webrtc.VideoFrame
import java.util.concurrent.CountDownLatch

/** A frame listener registered on a renderer for its rendered frames. */
interface RenderListener : EglRenderer.FrameListener

/** The bodies of webrtc's renderer lambdas, through the renderers' public methods. */
object RendererEvents {
    /** Releases the waiting caller and takes the frame listener off the renderer. */
    @JvmStatic
    fun removeFrameListener(renderer: EglRenderer?, latch: CountDownLatch?, listener: EglRenderer.FrameListener?) {
        latch!!.countDown()
        renderer!!.removeFrameListener(listener)
    }

    /** Releases the waiting caller and takes the render listener off the renderer. */
    @JvmStatic
    fun removeRenderListener(renderer: EglRenderer?, latch: CountDownLatch?, listener: RenderListener?) {
        latch!!.countDown()
        renderer!!.removeFrameListener(listener)
    }

    /** Writes the frame to the renderer's file; the scaled buffer is released. */
    @JvmStatic
    fun writeFrame(renderer: VideoFileRenderer?, buffer: VideoFrame.I420Buffer?, frame: VideoFrame?) {
        renderer!!.onFrame(frame)
        buffer!!.release()
    }
}
