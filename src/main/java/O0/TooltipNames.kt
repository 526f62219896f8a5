// material3's tooltip pieces under the names app/ui/compose's section header calls them: O0.M6 TooltipDefaults,
// O0.R6 the TooltipBox functions, O0.M1_2 the tooltip's content lambdas (by kind), O0.W4_2 the header's restart lambda.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package O0

import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipScope
import androidx.compose.material3.TooltipState
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.PopupPositionProvider
import app.navigation2.drawWith

/** TooltipDefaults. */
object M6 {
    /** rememberPlainTooltipPositionProvider(), with the composer in hand. */
    @JvmStatic
    fun a(composer: Composer): PopupPositionProvider {
        var provider: PopupPositionProvider? = null
        drawWith(composer) { provider = TooltipDefaults.rememberPlainTooltipPositionProvider() }
        return provider!!
    }
}

/** The TooltipBox functions. */
object R6 {
    /**
     * TooltipBox(positionProvider, tooltip, state, modifier, ...): [content] with [tooltip] shown over it while
     * [state] is visible. Compose 1.7's TooltipBox has no onDismissRequest nor hasAction; they are dropped.
     */
    @JvmStatic
    fun b(
        positionProvider: PopupPositionProvider, tooltip: a1.e_2, state: Any, modifier: Modifier?,
        onDismissRequest: (() -> Unit)?, focusable: Boolean, enableUserInput: Boolean, hasAction: Boolean,
        content: a1.e_2, composer: Composer, changed: Int,
    ) = drawWith(composer) {
        TooltipBox(positionProvider, { tooltip.invoke(this, currentComposer, 0) }, state as TooltipState, modifier ?: Modifier, focusable, enableUserInput) {
            content.invoke(currentComposer, 0)
        }
    }

    /** rememberTooltipState() (a TooltipState, experimental in material3, so handed on untyped). */
    @JvmStatic
    fun d(composer: Composer): Any {
        var state: TooltipState? = null
        drawWith(composer) { state = rememberTooltipState() }
        return state!!
    }
}

/** Tooltip content lambdas, by kind. Kind 1: a plain tooltip holding [text]. */
class M1_2(private val text: String, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            1 -> drawWith(composer as Composer) { with(scope as TooltipScope) { PlainTooltip { Text(text) } } }
            else -> throw IllegalArgumentException("O0.M1_2 has no kind $kind yet")
        }
        return Unit
    }
}

/** Restart lambdas, by kind. Kind 0: app.ui.compose.ShowSectionHeader again with [content]. */
class W4_2(private val content: a1.e_2, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            0 -> app.ui.compose.ShowSectionHeader(content, composer, S0.i_2.K(changed or 1))
            else -> throw IllegalArgumentException("O0.W4_2 has no kind $kind yet")
        }
    }
}
