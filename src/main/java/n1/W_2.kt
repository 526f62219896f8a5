package n1

import androidx.compose.ui.graphics.SolidColor
import uinames.color

/** SolidColor(color), the colour as its long bits (Kotlin; Java files call uinames.Ui.solidColor). */
fun W_2(color: Long): SolidColor = SolidColor(color(color))

/** The boxed Color of [color]'s long bits (Kotlin spells it as n1.t_2's constructor). */
fun t_2(color: Long): androidx.compose.ui.graphics.Color = color(color)
