package t1

import androidx.compose.ui.graphics.vector.PathParser

// t1.B_2 is Compose's vector PathParser (it keeps its own 64-float node buffer).
typealias B_2 = PathParser
