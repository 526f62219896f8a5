package n1

import androidx.compose.ui.graphics.Shape

// n1.T_2 is androidx.compose.ui.graphics.Shape where a value passes through the name.
typealias T_2 = Shape
