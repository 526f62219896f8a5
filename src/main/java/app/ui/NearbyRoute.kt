/*
 * Draws the nearby radar screen inside the caller's composer. It passes on the back action,
 * ignores taps on events, and fills the people list's slot with a grey notice only when that list
 * is empty.
 */
package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.sp
import app.ui.theme.TextSecondary

/** The nearby route (nearby): RadarScreen, the people list's empty state saying so. */
object NearbyRoute {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun draw(onBack: () -> Unit, composer: Composer) {
        val content: @Composable () -> Unit = {
            RadarScreen(
                onBack = onBack,
                content = { empty -> if (empty) Text("附近暂无开启定位的用户", color = TextSecondary, fontSize = 13.sp) },
                onEventClick = { },
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
