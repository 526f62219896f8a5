// The icons app/ui/compose ContentLambda draws: material-icons' ContactPage (名片), ArrowDropDown, Check; one object a name.
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.ContactPage
import androidx.compose.ui.graphics.vector.ImageVector

object CardIcons {
    @JvmStatic fun contactCard(): ImageVector = Icons.Filled.ContactPage
}

object DropDownIcons {
    @JvmStatic fun arrowDropDownIcon(): ImageVector = Icons.Filled.ArrowDropDown
}

object StatusIcons {
    @JvmStatic fun check(): ImageVector = Icons.Filled.Check
}
