// y0.M_2 stands for foundation's text selection Handle (Cursor, SelectionStart, SelectionEnd).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package y0

typealias M_2 = androidx.compose.foundation.text.Handle
