package A1

// A1.q_2 stands for androidx.compose.ui.input.pointer.PointerEventPass.
typealias q_2 = androidx.compose.ui.input.pointer.PointerEventPass

// A1.y_2 stands for PointerInputChange (c its position, a() consume).
typealias y_2 = androidx.compose.ui.input.pointer.PointerInputChange

val androidx.compose.ui.input.pointer.PointerInputChange.c: androidx.compose.ui.geometry.Offset get() = position

fun androidx.compose.ui.input.pointer.PointerInputChange.a() = consume()
