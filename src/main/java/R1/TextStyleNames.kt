@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package R1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

// R1.P_2 stands for TextStyle's compiled default constructor as the hand-driven code calls it: the colour and font size
// as long bits, then the members it leaves to their defaults, then the default mask (bit 0 colour, bit 1 font size).
fun P_2(
    color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long, fontFamily: Any?,
    textAlign: Int, lineHeight: Long, textDecoration: Any?, mask: Int,
): TextStyle = TextStyle(
    color = if (mask and 1 == 0) Color(color.toULong()) else Color.Unspecified,
    fontSize = if (mask and 2 == 0) TextUnit(fontSize) else TextUnit.Unspecified,
)

// R1.P_2 as a type stands for TextStyle itself; P_2.a is TextStyle.copy as the hand-driven code calls it (the style, then the
// colour and font size as long bits, the members it leaves alone, then the default mask: bit 0 colour, bit 1 font size).
typealias P_2 = TextStyle

@Suppress("UNUSED_PARAMETER")
fun TextStyle.Companion.a(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long, textAlign: Int,
    lineHeight: Long, textDecoration: Any?, fontFamily: Any?, mask: Int,
): TextStyle = style.copy(
    color = if (mask and 1 == 0) Color(color.toULong()) else style.color,
    fontSize = if (mask and 2 == 0) TextUnit(fontSize) else style.fontSize,
)
