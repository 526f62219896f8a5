package textstyle

/** textstyle.TextAlign(value) stands for TextAlign's box of its value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
fun TextAlign(value: Int): androidx.compose.ui.text.style.TextAlign =
    androidx.compose.ui.text.style.TextAlign.values().firstOrNull { it.toString() == names[value] } ?: androidx.compose.ui.text.style.TextAlign.Unspecified

private val names = mapOf(1 to "Left", 2 to "Right", 3 to "Center", 4 to "Justify", 5 to "Start", 6 to "End")

/** The same, boxed, for Java callers, which can't take the value class unboxed (`new c2.k(3)` in Java code). */
fun TextAlignBoxed(value: Int): androidx.compose.ui.text.style.TextAlign? = TextAlign(value)
