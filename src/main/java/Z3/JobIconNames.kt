// Material-icons getters under their obfuscated names (the icon each slot draws, by its label), for the job cards.
package Z3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Payments
import androidx.compose.material.icons.filled.Work
import androidx.compose.ui.graphics.vector.ImageVector

/** Z3.g5_2: Description (the job description card's title). */
object g5_2 { @JvmStatic fun c(): ImageVector = Icons.Filled.Description }
/** Z3.x4_2: Payments (the salary line). */
object x4_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.Payments }
/** Z3.O3_2: Work (the experience asked for). */
object O3_2 { @JvmStatic fun b(): ImageVector = Icons.Filled.Work }
