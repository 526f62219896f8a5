package app.drawscope

// app.drawscope stands for androidx.compose.ui.graphics.drawscope: DrawStyle and Stroke are the real types, Fill the
// real Fill object (reached as Fill.INSTANCE, as compiled code names an object).
typealias DrawStyle = androidx.compose.ui.graphics.drawscope.DrawStyle
typealias Stroke = androidx.compose.ui.graphics.drawscope.Stroke

object Fill {
    @JvmField val INSTANCE: DrawStyle = androidx.compose.ui.graphics.drawscope.Fill
}
