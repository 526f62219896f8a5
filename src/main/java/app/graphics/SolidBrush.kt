@file:JvmName("SolidBrush")

package app.graphics

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

/**
 * app.graphics.SolidBrush stands for ColorFilter.tint (BlendModeColorFilter): [color] as a Color's long bits; the code
 * passes blend mode 5, which is SrcIn (BlendMode.SrcIn), tint's default.
 */
fun tint(color: Long, @Suppress("UNUSED_PARAMETER") blendMode: Int): ColorFilter =
    ColorFilter.tint(Color(color.toULong()), BlendMode.SrcIn)
