package insets

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

// insets.HorizontalAlignment is foundation's WindowInsets; leftInset and rightInset its getLeft and getRight.
typealias HorizontalAlignment = WindowInsets

fun WindowInsets.leftInset(density: Density, layoutDirection: LayoutDirection): Int = getLeft(density, layoutDirection)

fun WindowInsets.rightInset(density: Density, layoutDirection: LayoutDirection): Int = getRight(density, layoutDirection)
