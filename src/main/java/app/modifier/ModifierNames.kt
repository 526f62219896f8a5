// app.modifier.Modifier stands for androidx.compose.ui.Modifier, app.modifier.Placement for androidx.compose.ui.Alignment.
package app.modifier

typealias Modifier = androidx.compose.ui.Modifier
typealias Placement = androidx.compose.ui.Alignment
