package app.ui4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.VideoLibrary
import androidx.compose.ui.graphics.vector.ImageVector

/** The video picker's icons: a video picked, and the prompt to pick one. */
fun selectedVideoIcon(): ImageVector = Icons.Filled.CheckCircle
fun pickVideoIcon(): ImageVector = Icons.Filled.VideoLibrary
