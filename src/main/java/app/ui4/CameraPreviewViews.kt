package app.ui4

import android.content.Context
import android.view.View
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState

/** The camera tile's view (PermissionStatusLambda, kind 6): a CameraX PreviewView. */
class ViewFactory(@JvmField val kind: Int) : (Context) -> View {
    override fun invoke(context: Context): View = PreviewView(context)
}

/**
 * The camera tile's update (kind 11): the preview shows the camera state's controller once it
 * holds one; [contextState] is the tile's context holder, read by the camera's starter.
 */
class ViewUpdater(
    private val cameraState: MutableState<Any?>,
    private val contextState: MutableState<Any?>,
    @JvmField val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val controller = cameraState.value as? LifecycleCameraController ?: return
        val preview = view as? PreviewView ?: return
        if (preview.controller !== controller) preview.controller = controller
    }
}
