@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package B5

// B5.a_2 stands for foundation's SelectionAdjustment.
typealias a_2 = androidx.compose.foundation.text.selection.SelectionAdjustment
