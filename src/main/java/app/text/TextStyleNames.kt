@file:JvmName("TextStyleNames")

package app.text

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextStyle

/**
 * TextStyle(brush = brush), which Java lines can't build (its constructors take value classes); the callers pass the
 * compiled call's other arguments as they are: a null and the defaults mask, in which only the brush is given.
 */
@Suppress("UNUSED_PARAMETER")
fun brushTextStyle(brush: Brush?, unused: Any?, mask: Int): TextStyle = TextStyle(brush = brush)
