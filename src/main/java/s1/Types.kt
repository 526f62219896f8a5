package s1

// Kotlin names for the androidx.compose.ui.graphics.painter types that the code spells obfuscated.
typealias b_2 = androidx.compose.ui.graphics.painter.Painter
