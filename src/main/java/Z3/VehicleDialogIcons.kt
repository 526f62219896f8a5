// Z3.M4_2 stands for material-icons' Star (a highlighted request card's corner, in amber); Z3.b4_2 is the field
// where VehicleFormLambda keeps the ArrowCircleDown icon it builds once (a material-icons style lazy icon).
package Z3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.graphics.vector.ImageVector

object M4_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.Star }
object b4_2 { @JvmField var a: ImageVector? = null }
