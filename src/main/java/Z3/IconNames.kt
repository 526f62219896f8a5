// Z3.P4_2 stands for material-icons' ChevronRight (Icons.AutoMirrored.Filled.KeyboardArrowRight): c() is the icon.
package Z3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.automirrored.filled.Forward
import androidx.compose.material.icons.automirrored.filled.Help
import androidx.compose.material.icons.automirrored.filled.Chat
import androidx.compose.material.icons.filled.*
import androidx.compose.ui.graphics.vector.ImageVector

object P4_2 { @JvmStatic fun c(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight }

// More material-icons getters under their obfuscated names (the icon each slot draws, by its label).
/** Z3.h4_2: SmartToy (the AI assistant's thinking bubble). */
object h4_2 { @JvmStatic fun a(): ImageVector = androidx.compose.material.icons.Icons.Filled.SmartToy }
/** Z3.W3_2: Add (the publish buttons). */
object W3_2 { @JvmStatic fun f(): ImageVector = androidx.compose.material.icons.Icons.Filled.Add }
/** Z3.N4_2: Checklist (multi-select). */
object N4_2 { @JvmStatic fun b(): ImageVector = androidx.compose.material.icons.Icons.Filled.Checklist }
/** Z3.e5_2: Delete. */
object e5_2 { @JvmStatic fun b(): ImageVector = androidx.compose.material.icons.Icons.Filled.Delete }
/** Z3.Z5: KeyboardArrowUp (swipe up to cancel a voice message). */
object Z5 { @JvmStatic fun a(): ImageVector = androidx.compose.material.icons.Icons.Filled.KeyboardArrowUp }
/** Z3.b5_2: ContentCopy (copy). */
object b5_2 { @JvmStatic fun b(): ImageVector = androidx.compose.material.icons.Icons.Filled.ContentCopy }
/** Z3.H3_2: Forward (forward a message). */
object H3_2 { @JvmStatic fun a(): ImageVector = androidx.compose.material.icons.Icons.AutoMirrored.Filled.Forward }
/** Z3.K4_2: Check (a nearby card once picked; a4.a1_2 PersonAdd before). */
object K4_2 { @JvmStatic fun c(): ImageVector = androidx.compose.material.icons.Icons.Filled.Check }
/** Z3.P5_2: Help (the profile's help card). */
object P5_2 { @JvmStatic fun a(): ImageVector = androidx.compose.material.icons.Icons.AutoMirrored.Filled.Help }
/** Z3.W5_2: Info (the profile's about card). */
object W5_2 { @JvmStatic fun a(): ImageVector = androidx.compose.material.icons.Icons.Filled.Info }
/** Z3.m5_2: Edit (the group-name title, a friend's "set remark" row). */
object m5_2 { @JvmStatic fun c(): ImageVector = androidx.compose.material.icons.Icons.Filled.Edit }
/** Z3.n4_2: Block (the friend's block switch). */
object n4_2 { @JvmStatic fun b(): ImageVector = androidx.compose.material.icons.Icons.Filled.Block }
/** Z3.y5_2: Security (the group's safety card). */
object y5_2 { @JvmStatic fun b(): ImageVector = androidx.compose.material.icons.Icons.Filled.Security }
/** Z3.L4_2: Chat (the "allow chat" switch). */
object L4_2 { @JvmStatic fun b(): ImageVector = androidx.compose.material.icons.Icons.AutoMirrored.Filled.Chat }
/** Z3.B5_2: Block (a group request's "block" item). */
object B5_2 { @JvmStatic fun b(): ImageVector = androidx.compose.material.icons.Icons.Filled.Block }
/** Z3.O4_2: CheckCircle (the mark on a selected row). */
object O4_2 { @JvmStatic fun b(): ImageVector = androidx.compose.material.icons.Icons.Filled.CheckCircle }
/** Z3.r5_2: Error (beside the pay sheet's error message). */
object r5_2 { @JvmStatic fun a(): ImageVector = androidx.compose.material.icons.Icons.Filled.Error }
