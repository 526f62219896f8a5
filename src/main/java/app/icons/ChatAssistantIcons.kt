package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DeleteSweep
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.filled.Person
import androidx.compose.ui.graphics.vector.ImageVector

// The AI assistant's icons, under the names its screen calls.

/** The music note of the "推荐音乐" quick action. */
object P0_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.MusicNote }

/** The clear-conversation button. */
object P4_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.DeleteSweep }

/** The user's avatar when they have no picture. */
object b1_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.Person }
