// a4.b6 stands for material-icons' Warning getter (a()); a4.b1_2 is the Person getter (as app.icons.b1_2).
package a4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.material.icons.filled.DeleteForever
import androidx.compose.ui.graphics.vector.ImageVector

object b6 { @JvmStatic fun a(): ImageVector = Icons.Filled.Warning }
/** a4.b1_2: Person, as app.icons.b1_2 (Java callers reach it as a class). */
object b1_2 { @JvmStatic fun a(): ImageVector = app.icons.b1_2.a() }

/** a4.a1_2: PersonAdd (the friend request dialog, the create-group header, a nearby card not yet picked). */
object a1_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.PersonAdd }

/** a4.d1_2: DeleteForever (the chat settings' delete row, the cancel-account row). */
object d1_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.DeleteForever }
