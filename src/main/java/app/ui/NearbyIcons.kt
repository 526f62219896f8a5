package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Event
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.ui.graphics.vector.ImageVector

// The nearby screen's icons, from material's icon set.
val filterIcon: ImageVector get() = Icons.Filled.FilterList
val eventsIcon: ImageVector get() = Icons.Filled.Event
