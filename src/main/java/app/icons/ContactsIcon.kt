package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Contacts
import androidx.compose.ui.graphics.vector.ImageVector

/** The work page's contacts tab icon. */
val ContactsIcon: ImageVector get() = Icons.Filled.Contacts
