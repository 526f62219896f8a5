// P0.u0_2 stands for the property reference material3 1.4's outlined field reads its label size from (labelSize::value,
// a KProperty0 whose get() is the label's Size).
package P0

typealias u0_2 = kotlin.reflect.KProperty0<*>
