package c2

// c2.j_2 stands for androidx.compose.ui.text.style.ResolvedTextDirection.
typealias j_2 = androidx.compose.ui.text.style.ResolvedTextDirection
