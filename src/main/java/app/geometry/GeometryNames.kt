// app.geometry.PackedPoint stands for androidx.compose.ui.geometry.Size.
package app.geometry

typealias PackedPoint = androidx.compose.ui.geometry.Size

/** app.geometry.Vec2 stands for androidx.compose.ui.geometry.Size (its packed bits). */
typealias Vec2 = androidx.compose.ui.geometry.Size

/** app.geometry.PointerData stands for androidx.compose.ui.geometry.Offset (its packed bits). */
typealias PointerData = androidx.compose.ui.geometry.Offset
