@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_PROPERTY_TYPE")
package y0

// y0.j0_2 stands for androidx.compose.foundation.text.TextDragObserver.
typealias j0_2 = androidx.compose.foundation.text.TextDragObserver
