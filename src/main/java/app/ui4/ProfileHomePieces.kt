/*
 * Holds the Compose pieces the profile home passes around as plain function objects. These are a
 * card content that draws by kind and three restart lambdas. Each restart lambda calls a
 * HomeComposables composable again with its captured arguments. The restart lambdas ignore the
 * force argument they receive and pass their stored changed flags through S0.i_2.K, with the
 * lowest bit set on the first flag.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.home.HomeViewModel
import app.navigation2.drawWith
import app.theme.AppColors
import app.ui.HomeComposables

// The profile home's pieces (app.ui.HomeComposables): the action card's content and the restart lambdas.

/** Card contents, by kind. Kind 10: the profile action card's row (icon on [brush], title, subtitle, chevron). */
class ActionCardContent(
    private val subtitle: String?, private val brush: Any, private val unused: Any?, private val icon: ImageVector,
    private val title: String, private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The arguments are untyped to fit Function3. scope is never read, and composer must be a
     * Composer or the cast throws.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // Only kind 10 draws anything; every other kind throws IllegalArgumentException on its
        // first invocation.
        when (kind) {
            10 -> drawWith(composer as Composer) {
                Row(Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                    // [brush] must be a Brush; a Color or any other value fails the cast.
                    Box(Modifier.size(36.dp).clip(RoundedCornerShape(10.dp)).background(brush as Brush), contentAlignment = Alignment.Center) {
                        Icon(icon, null, Modifier.size(20.dp), tint = Color.White)
                    }
                    Spacer(Modifier.width(12.dp))
                    Column(Modifier.weight(1f)) {
                        Text(title, fontSize = 15.sp, fontWeight = FontWeight.Medium, color = AppColors.titleText(currentComposer))
                        // A null subtitle drops the second line, leaving the title alone beside
                        // the badge.
                        if (subtitle != null) Text(subtitle, fontSize = 12.sp, color = AppColors.subtleText(currentComposer))
                    }
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null, tint = AppColors.subtleText(currentComposer))
                }
            }
            else -> throw IllegalArgumentException("ActionCardContent has no kind $kind yet")
        }
        // Unit is returned after kind 10 draws, so the Function3 has a result.
        return Unit
    }
}

/** HomeComposables.levelBadge again (kind 0). */
class LevelBadgeRestart(private val level: Int, private val onClick: () -> Unit, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    /**
     * OR-ing with 1 sets bit 0: a stored changed of 6 goes on as 7, and one of 7 stays 7.
     */
    override fun invoke(composer: Composer, force: Int) = HomeComposables.levelBadge(level, onClick, composer, S0.i_2.K(changed or 1))
}

/** HomeComposables.statItem again. */
class StatItemRestart(private val label: String, private val value: String, private val modifier: Modifier, private val valueColor: Long, private val changed: Int) : (Composer, Int) -> Unit {
    /**
     * statItem takes its arguments in a different order from the fields: flags, valueColor,
     * composer, modifier, label, value.
     */
    override fun invoke(composer: Composer, force: Int) = HomeComposables.statItem(S0.i_2.K(changed or 1), valueColor, composer, modifier, label, value)
}

/** HomeComposables.homeScreen again. */
class HomeScreenRestart(
    private val viewModel: HomeViewModel, private val a1: () -> Unit, private val a2: () -> Unit, private val a3: () -> Unit,
    private val a4: () -> Unit, private val a5: () -> Unit, private val a6: () -> Unit, private val a7: () -> Unit,
    private val a8: () -> Unit, private val a9: () -> Unit, private val a10: () -> Unit, private val a11: () -> Unit,
    private val a12: () -> Unit, private val a13: () -> Unit, private val a14: () -> Unit, private val changed: Int, private val changed1: Int,
) : (Composer, Int) -> Unit {
    /**
     * The fourteen callbacks go back in their captured order. Only the first changed word gets bit
     * 0 set; changed1 passes unchanged into S0.i_2.K.
     */
    override fun invoke(composer: Composer, force: Int) = HomeComposables.homeScreen(
        viewModel, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, composer, S0.i_2.K(changed or 1), S0.i_2.K(changed1),
    )
}
