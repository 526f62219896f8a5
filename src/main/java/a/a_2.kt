// a.a_2 stands for material-icons' People (the job card's applicant count): a() is the icon.
package a

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.People
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.People }
