// Material-icons getters under their obfuscated names, chosen from their uses: app.icons.W4_2 WorkHistory (a job's
// experience tag), S4_2 Schedule, L5 LocationOn, L0 Redeem (the red packet banner); the small status icons of
// VehicleFormLambda's last slots draw them.
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Redeem
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.filled.WorkHistory
import androidx.compose.ui.graphics.vector.ImageVector

object W4_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.WorkHistory }
object S4_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.Schedule }
object L5 { @JvmStatic fun a(): ImageVector = Icons.Filled.LocationOn }
object L0 { @JvmStatic fun a(): ImageVector = Icons.Filled.Redeem }
