package app.ui.compose

import android.graphics.Shader
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush

/** The shader the text paint derives (kind 1): the brush's shader for the size packed in [size]. */
class ShaderLambda(private val brush: ShaderBrush, private val size: Long, private val kind: Int) : () -> Shader? {
    override fun invoke(): Shader? = brush.createShader(Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())))
}
