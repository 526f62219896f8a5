package app.vectors

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.Bolt
import androidx.compose.ui.graphics.vector.ImageVector

// The AI job matching banner's icons (app/ui4 OrderButtonsLambda): its badge and its start pill.
val MatchBadgeIcon: ImageVector get() = Icons.Filled.AutoAwesome
val MatchStartIcon: ImageVector get() = Icons.Filled.Bolt
