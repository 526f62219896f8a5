package d0

// d0.J_2 stands for a snapshot read observer, a (value) -> Unit (`a` invokes it).
typealias J_2 = (Any?) -> Unit

fun ((Any?) -> Unit).a(value: Any?) = invoke(value)
