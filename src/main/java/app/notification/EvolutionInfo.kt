package app.notification

import androidx.compose.ui.graphics.vector.ImageVector

/** One evolution stage of the level badge: its icon, its name, the levels it covers and its colour (long bits). */
class EvolutionInfo(
    @JvmField val icon: ImageVector,
    @JvmField val name: String,
    @JvmField val levels: List<Int>,
    @JvmField val color: Long,
)
