package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Backspace
import androidx.compose.material.icons.filled.Face
import androidx.compose.ui.graphics.vector.ImageVector

/** The delete key of the PIN pads. */
val BackspaceIcon: ImageVector get() = Icons.AutoMirrored.Filled.Backspace

/** The face of the Face-ID pay sheet. */
val FaceIdIcon: ImageVector get() = Icons.Filled.Face
