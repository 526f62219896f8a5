package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.ui.graphics.vector.ImageVector

/** The invite page's empty-list icon (chosen from context: material-icons Filled.Person, no friends to show). */
object IconSet {
    @JvmStatic fun emptyListIcon(): ImageVector = Icons.Filled.Person
}
