package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material.icons.filled.Security
import androidx.compose.ui.graphics.vector.ImageVector

/** app.icons.EmptyMomentsIcon: the empty moments list's icon, Icons.Filled.PhotoLibrary (chosen from the label beside it). */
object EmptyMomentsIcon {
    @JvmStatic fun get(): ImageVector = Icons.Filled.PhotoLibrary
}

/** app.icons.PeopleOutlineIcon: the empty people list's icon, built once by its caller and kept here. */
object PeopleOutlineIcon {
    @JvmField var cached: ImageVector? = null
}

/** app.icons.SecurityNoticeIcon: the data-security notice's icon, Icons.Filled.Security. */
object SecurityNoticeIcon {
    @JvmStatic fun get(): ImageVector = Icons.Filled.Security
}
