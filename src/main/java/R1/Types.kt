package R1

// Kotlin names for the androidx.compose.ui.text types that the code spells obfuscated (Java files name the real types).
typealias g_2 = androidx.compose.ui.text.AnnotatedString

/** AnnotatedString.getStringAnnotations(tag, start, end), as the compiled code orders the arguments. */
fun androidx.compose.ui.text.AnnotatedString.b(start: Int, end: Int, tag: String) = getStringAnnotations(tag, start, end)

