// app.ui.draw.RedrawTarget stands for Compose ui's DrawModifierNode.
package app.ui.draw

typealias RedrawTarget = androidx.compose.ui.node.DrawModifierNode
