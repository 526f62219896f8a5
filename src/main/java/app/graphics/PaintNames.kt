package app.graphics

// Kotlin names for the androidx.compose.ui.graphics types the text paint (app.ui.text.ComposeTextPaint) names:
// each is the real type. ColorValue is Color (made from its value bits by the function ColorValue).
typealias Brush = androidx.compose.ui.graphics.Brush
typealias ShaderBrush = androidx.compose.ui.graphics.ShaderBrush
typealias SolidColor = androidx.compose.ui.graphics.SolidColor
typealias Shadow = androidx.compose.ui.graphics.Shadow
typealias PaintHandle = androidx.compose.ui.graphics.Paint
typealias ColorValue = androidx.compose.ui.graphics.Color

/** app.graphics.BlendModes stands for BlendMode's statics, on a blend mode's int value: equalsValue is its equals. */
object BlendModes {
    fun equalsValue(first: Int, second: Int): Boolean = first == second
}
