package G1

// G1.Z_2 stands for androidx.compose.ui.node.ModifierNodeElement (a modifier element creating and updating its node).
typealias Z_2<N> = androidx.compose.ui.node.ModifierNodeElement<N>
