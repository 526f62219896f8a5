// G1.J_2 stands for the layout node's draw scope, a ContentDrawScope (`b` drawContent).
package G1

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

typealias J_2 = ContentDrawScope

fun ContentDrawScope.b() = drawContent()
