// app.unit stands for androidx.compose.ui.unit.Dp (Dimension) and androidx.compose.ui.geometry.Offset (PackedOffset;
// app/text/DispatchNames.kt makes one from its packed bits).
package app.unit

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp

typealias Dimension = Dp
typealias PackedOffset = Offset

typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection

typealias Constraints = androidx.compose.ui.unit.Constraints

typealias Density = androidx.compose.ui.unit.Density
