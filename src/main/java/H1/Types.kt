package H1

// Kotlin names for the androidx.compose.ui.platform types that the code spells obfuscated (Java files name the real
// types).
typealias Y0_2 = androidx.compose.ui.platform.SoftwareKeyboardController
