// app.layout's MeasurePolicy and SubcomposeScope stand for Compose ui's MeasurePolicy and SubcomposeMeasureScope.
package app.layout

typealias MeasurePolicy = androidx.compose.ui.layout.MeasurePolicy

typealias SubcomposeScope = androidx.compose.ui.layout.SubcomposeMeasureScope
