@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package y0

// y0.Z_2 stands for androidx.compose.foundation.text.LegacyTextFieldState (a core text field's state).
typealias Z_2 = androidx.compose.foundation.text.LegacyTextFieldState
