package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.CallEnd
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.ui.graphics.vector.ImageVector

// The icons of the incoming-call banner and prompt (CallScreens.kt), from material-icons: reject (call end),
// accept (call) and collapse (arrow down).
object RejectIcons { fun cachedIcon(): ImageVector = Icons.Filled.CallEnd }
object AcceptIcons { fun cachedIcon(): ImageVector = Icons.Filled.Call }
object CollapseIcons { fun cachedIcon(): ImageVector = Icons.Filled.KeyboardArrowDown }
