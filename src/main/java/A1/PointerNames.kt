package A1

// A1.q_2 stands for androidx.compose.ui.input.pointer.PointerEventPass.
typealias q_2 = androidx.compose.ui.input.pointer.PointerEventPass
