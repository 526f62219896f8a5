package k1

// Kotlin names for the androidx.compose.ui.draw types that the code spells obfuscated (Java files name the real types).
typealias d_2 = androidx.compose.ui.draw.CacheDrawScope

/** CacheDrawScope's parameters (the scope itself answers them): c() the size as packed bits. */
val androidx.compose.ui.draw.CacheDrawScope.A: androidx.compose.ui.draw.CacheDrawScope get() = this
fun androidx.compose.ui.draw.CacheDrawScope.c(): Long =
    (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)
fun androidx.compose.ui.draw.CacheDrawScope.getLayoutDirection(): androidx.compose.ui.unit.LayoutDirection = layoutDirection
/** onDrawBehind. */
fun androidx.compose.ui.draw.CacheDrawScope.b(block: (androidx.compose.ui.graphics.drawscope.DrawScope) -> Unit) =
    onDrawBehind { block(this) }
