// paint.PaintSource stands for androidx.compose.ui.graphics.Brush.
package paint

typealias PaintSource = androidx.compose.ui.graphics.Brush
