// material-icons getters under the names app.icons gives them, chosen from the rows they draw in: W5_2 Visibility and
// X5 VisibilityOff (a password field's show/hide toggle, the friend's moments switches), Y0_2 Group (the group-members
// title), U0_2 OpenInNew (the file card's "open" button), c5_2 PhoneAndroid (the change-phone header); p6 and X0_2 are
// the fields where the friend settings keep the error icon and the music post the pause icon they build.
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import androidx.compose.material.icons.filled.Group
import androidx.compose.material.icons.filled.PhoneAndroid
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.ui.graphics.vector.ImageVector

object W5_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.Visibility }

object X5 { @JvmStatic fun a(): ImageVector = Icons.Filled.VisibilityOff }

object Y0_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.Group }

object U0_2 { @JvmStatic fun a(): ImageVector = Icons.AutoMirrored.Filled.OpenInNew }

object p6 { @JvmField var a: ImageVector? = null }

object X0_2 { @JvmField var a: ImageVector? = null }

object c5_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.PhoneAndroid }
