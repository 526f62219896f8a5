package H1

import androidx.compose.ui.text.AnnotatedString

// ClipboardManager's members under the names the code calls them by (reached with `import H1.*`).
/** setText */
fun p0_2.a(text: AnnotatedString) = setText(text)
