// app.geometry.PackedPoint stands for androidx.compose.ui.geometry.Size.
package app.geometry

typealias PackedPoint = androidx.compose.ui.geometry.Size
