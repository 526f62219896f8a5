// a4.b6 stands for material-icons' Warning getter (a()); a4.b1_2 is the Person getter (as app.icons.b1_2).
package a4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.material.icons.filled.DeleteForever
import androidx.compose.material.icons.filled.PersonRemove
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Wallpaper
import androidx.compose.ui.graphics.vector.ImageVector

object b6 { @JvmStatic fun a(): ImageVector = Icons.Filled.Warning }
/** a4.b1_2: Person, as app.icons.b1_2 (Java callers reach it as a class). */
object b1_2 { @JvmStatic fun a(): ImageVector = app.icons.b1_2.a() }

/** a4.a1_2: PersonAdd (the friend request dialog, the create-group header, a nearby card not yet picked). */
object a1_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.PersonAdd }

/** a4.d1_2: DeleteForever (the chat settings' delete row, the cancel-account row). */
object d1_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.DeleteForever }

// More chosen from the rows they draw in.
/** a4.x4_2: PersonRemove (a friend's "delete friend" row). */
object x4_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.PersonRemove }
/** a4.h5_2: Close (a group request's "reject" item). */
object h5_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.Close }
/** a4.g1_2: Call (the "allow voice calls" switch). */
object g1_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.Call }
/** a4.v4_2: the field where the calendar screen keeps the PhotoCamera icon it builds. */
object v4_2 { @JvmField var a: ImageVector? = null }
/** a4.a6: Wallpaper (the chat settings' "chat background" row). */
object a6 { @JvmStatic fun a(): ImageVector = Icons.Filled.Wallpaper }
