package k1

// Kotlin names for the androidx.compose.ui.draw types that the code spells obfuscated (Java files name the real types).
typealias d_2 = androidx.compose.ui.draw.CacheDrawScope
