package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.People
import androidx.compose.ui.graphics.vector.ImageVector

// The nearby screen's icons, from material's icon set.
val locationIcon: ImageVector get() = Icons.Filled.LocationOn
val peopleIcon: ImageVector get() = Icons.Filled.People
