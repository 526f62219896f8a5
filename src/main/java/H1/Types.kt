package H1

// Kotlin names for the androidx.compose.ui.platform types that the code spells obfuscated (Java files name the real
// types).
typealias Y0_2 = androidx.compose.ui.platform.SoftwareKeyboardController
typealias p0_2 = androidx.compose.ui.platform.ClipboardManager
// AndroidClipboardManager is internal to Compose: the code's casts to it name its interface.
typealias j_2 = androidx.compose.ui.platform.ClipboardManager
