// app.base's Bounds and Resource stand for Compose's geometry Rect and java.io.Closeable.
package app.base

typealias Bounds = androidx.compose.ui.geometry.Rect

typealias Resource = java.io.Closeable
