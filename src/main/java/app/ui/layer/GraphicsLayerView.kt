/*
 * Hosts one layer's drawing as a child Android view. The owning layer fills in the public fields,
 * and on each draw pass dispatchDraw wraps the Android canvas for Compose and runs the stored
 * block over the view's full size. Its outline provider copies the stored outline, and the view
 * ignores layout requests, so the owner has to position it.
 */
package app.ui.layer

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.CanvasHolder
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * The child view a view-backed layer (GraphicsLayerImpl) draws in (Compose's ViewLayer): it runs the recorded block
 * [renderParams] on its canvas with [density] and [layoutDirection], and gives [outline] to its outline provider.
 */
class GraphicsLayerView(
    ownerView: View,
    private val canvasHolder: CanvasHolder,
    private val canvasDrawScope: CanvasDrawScope,
) : View(ownerView.context) {
    /**
     * The outline provider reads this on every outline query; while it is null, the outline it is
     * handed stays as it is.
     */
    @JvmField var outline: Outline? = null
    @JvmField var density: Density? = null
    @JvmField var layoutDirection: LayoutDirection = LayoutDirection.Ltr
    @JvmField var renderParams: ((DrawScope) -> Unit)? = null
    @JvmField var drawRequest: androidx.compose.ui.graphics.layer.GraphicsLayer? = null
    /**
     * Reported through hasOverlappingRendering; while this is true, Android may draw the view into
     * an offscreen buffer when alpha is applied.
     */
    private var canUseCompositingLayer = true

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, out: Outline) {
                (view as GraphicsLayerView).outline?.let { out.set(it) }
            }
        }
        setWillNotDraw(false)
        clipBounds = null
    }

    /**
     * The JVM name carries the module suffix Kotlin gives internal members, so callers elsewhere
     * in the module link to it under that name.
     */
    @JvmName("setCanUseCompositingLayer\$ui_graphics")
    fun setCanUseCompositingLayer(value: Boolean) {
        canUseCompositingLayer = value
    }

    override fun hasOverlappingRendering(): Boolean = canUseCompositingLayer

    override fun dispatchDraw(canvas: android.graphics.Canvas) {
        // If no block or no density has been set yet, nothing is drawn and the view stays blank
        // for that pass.
        val block = renderParams ?: return
        val density = density ?: return
        // drawInto wraps the Android canvas only while the lambda runs. The scope draws at the
        // view's current size, so a 200 by 80 pixel view gets Size(200f, 80f).
        canvasHolder.drawInto(canvas) {
            canvasDrawScope.draw(density, layoutDirection, this, Size(width.toFloat(), height.toFloat()), block)
        }
    }

    /**
     * This is empty because the view has no children to place.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {}

    // The layer lays the view out itself (GraphicsLayerImpl.setPosition).
    override fun forceLayout() {}
}
