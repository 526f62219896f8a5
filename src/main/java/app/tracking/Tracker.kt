// app.tracking.Tracker stands for Compose ui-text's ShaderBrushSpan: the size the span is drawn at ([sizeState],
// unspecified until measured) and the brush that makes its shader for that size ([factory]).
package app.tracking

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush

class Tracker(@JvmField val sizeState: State<Size>, @JvmField val factory: ShaderBrush)
