package u0

// Kotlin names for the androidx.compose.foundation.pager types that the code spells obfuscated (Java files name the
// real types): u0.b_2 is PagerState.
typealias b_2 = androidx.compose.foundation.pager.PagerState
// u0.F_2 is PagerState too (ProductItemLambda views the pager's state under it for the page counter).
typealias F_2 = androidx.compose.foundation.pager.PagerState
