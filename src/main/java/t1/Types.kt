package t1

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode

// Kotlin names for the vector types that the code spells obfuscated (Java files name the real types).
typealias e_2 = ImageVector
typealias m_2 = PathNode.MoveTo
typealias u_2 = PathNode.RelativeMoveTo
typealias l_2 = PathNode.LineTo
typealias t_2 = PathNode.RelativeLineTo
typealias k = PathNode.HorizontalTo
typealias s_2 = PathNode.RelativeHorizontalTo
typealias y_2 = PathNode.RelativeVerticalTo
typealias j_2 = PathNode.CurveTo
typealias r_2 = PathNode.RelativeCurveTo
typealias o_2 = PathNode.ReflectiveCurveTo
typealias q_2 = PathNode.RelativeArcTo
