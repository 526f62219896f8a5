package Z3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.ui.graphics.vector.ImageVector

/** Z3.P4_2 stands for material-icons' KeyboardArrowRight (AutoMirrored.Filled): c is the icon, the rows' chevron. */
object P4_2 {
    @JvmStatic
    fun c(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
}
