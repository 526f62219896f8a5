package app.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector

// The icons app.screens' names stand for (material-icons-core).

/** The tick of a chosen row (RoomTypeListItem's selected country). */
val CheckIcon: ImageVector get() = Icons.Filled.Check
