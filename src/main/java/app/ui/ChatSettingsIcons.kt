package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Block
import androidx.compose.material.icons.filled.DeleteSweep
import androidx.compose.material.icons.filled.Report
import androidx.compose.material.icons.filled.Screenshot
import androidx.compose.ui.graphics.vector.ImageVector

// The chat settings' icons (ChatSettingsScreenKt; its back arrow is AiAssistant.kt's BackIcon): the rows' chevron, and the badges of the
// notice switch, clear history, report and block rows.
object ChevronIcon { @JvmStatic fun build(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight }
object ScreenshotIcon { @JvmStatic fun build(): ImageVector = Icons.Filled.Screenshot }
object ClearChatIcon { @JvmStatic fun build(): ImageVector = Icons.Filled.DeleteSweep }
object ReportIcon { @JvmStatic fun build(): ImageVector = Icons.Filled.Report }
object BlockIcon { @JvmStatic fun build(): ImageVector = Icons.Filled.Block }
