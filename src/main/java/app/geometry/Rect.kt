package app.geometry

// app.geometry.Rect stands for androidx.compose.ui.geometry.Rect.
typealias Rect = androidx.compose.ui.geometry.Rect
