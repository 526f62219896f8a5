// app.draw.DrawMode stands for androidx.compose.ui.graphics.drawscope.DrawStyle (fill or stroke).
package app.draw

typealias DrawMode = androidx.compose.ui.graphics.drawscope.DrawStyle
