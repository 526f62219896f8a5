package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.filled.TaskAlt
import androidx.compose.material.icons.filled.Work
import androidx.compose.ui.graphics.vector.ImageVector

/** The work page's icons: its title, and the groups, tasks and schedule tabs. */
val WorkIcon: ImageVector get() = Icons.Filled.Work
val GroupsIcon: ImageVector get() = Icons.Filled.Groups
val TasksIcon: ImageVector get() = Icons.Filled.TaskAlt
val ScheduleIcon: ImageVector get() = Icons.Filled.Schedule
