// o0.T0_2 stands for WindowInsets, o0.J_2(included, excluded) for ExcludeInsets (WindowInsets.exclude).
package o0

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude

typealias T0_2 = WindowInsets

fun J_2(included: WindowInsets, excluded: WindowInsets): WindowInsets = included.exclude(excluded)
