package app.level

import androidx.compose.ui.graphics.vector.ImageVector
import app.notification.IconCatalog
import app.notification.EvolutionInfo

/** The level badge's looks: a tier is a stage of IconCatalog's evolution path, its style the stage's icon and name. */
object LevelBadges {
    class Style(val icon: ImageVector, val description: String)

    val styles: Map<Int, Style> = IconCatalog.stages.withIndex().associate { (index, stage) ->
        index to (stage as EvolutionInfo).let { Style(it.icon, it.name) }
    }

    fun tierOf(level: Int): Int = IconCatalog.stageIndexFor(level)
}
