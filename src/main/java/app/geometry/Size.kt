// app.geometry.Size stands for androidx.compose.ui.geometry.Size.
package app.geometry

typealias Size = androidx.compose.ui.geometry.Size
