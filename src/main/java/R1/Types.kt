package R1

// Kotlin names for the androidx.compose.ui.text types that the code spells obfuscated (Java files name the real types).
typealias g_2 = androidx.compose.ui.text.AnnotatedString
