package q0

// Kotlin names for the androidx.compose.foundation.lazy types that the code spells obfuscated (Java files name the
// real types).
typealias d_2 = androidx.compose.foundation.lazy.LazyItemScope
typealias x_2 = androidx.compose.foundation.lazy.LazyListState
