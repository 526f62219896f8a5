// material3's alert dialog (its content, its button row) and colour keys under the names app.ui.compose's dialog lambdas call it: m_2 is AlertDialog.kt's
// (b AlertDialogFlowRow, c/d its button spacings), f1_2 DatePickerDialog.kt's button spacings. Dp values travel as floats.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import androidx.compose.material3.AlertDialogContent
import androidx.compose.material3.AlertDialogFlowRow
import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.value
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import app.navigation2.drawWith

object m_2 {
    /**
     * AlertDialogContent(buttons, modifier, icon, title, text, shape, containerColor, tonalElevation, buttonContentColor,
     * iconContentColor, titleContentColor, textContentColor): the dialog's surface and slots; colours as their long bits.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(buttons: a1.e_2, modifier: Modifier?, icon: Function2<*, *, *>?, title: Function2<*, *, *>?, text: Function2<*, *, *>?,
        shape: Shape, containerColor: Long, tonalElevation: Float, buttonContentColor: Long, iconContentColor: Long,
        titleContentColor: Long, textContentColor: Long, composer: Composer, changed: Int, changed1: Int) = drawWith(composer) {
        val buttonRow: @androidx.compose.runtime.Composable () -> Unit = { buttons.invoke(currentComposer, 0) }
        AlertDialogContent(buttonRow, modifier ?: Modifier, icon as (@androidx.compose.runtime.Composable () -> Unit)?,
            title as (@androidx.compose.runtime.Composable () -> Unit)?, text as (@androidx.compose.runtime.Composable () -> Unit)?,
            shape, Color(containerColor.toULong()), tonalElevation.dp, Color(buttonContentColor.toULong()),
            Color(iconContentColor.toULong()), Color(titleContentColor.toULong()), Color(textContentColor.toULong()))
    }

    /** ButtonsMainAxisSpacing. */
    @JvmField val c: Float = 8f

    /** ButtonsCrossAxisSpacing. */
    @JvmField val d: Float = 12f

    /** AlertDialogFlowRow(mainAxisSpacing, crossAxisSpacing, content): the dialog's buttons, wrapped onto rows. */
    @JvmStatic
    fun b(mainAxisSpacing: Float, crossAxisSpacing: Float, content: a1.e_2, composer: Composer, changed: Int) = drawWith(composer) {
        val buttons: @androidx.compose.runtime.Composable () -> Unit = { content.invoke(currentComposer, 0) }
        AlertDialogFlowRow(mainAxisSpacing.dp, crossAxisSpacing.dp, buttons)
    }
}

/** ColorSchemeKt: d is a colour key's colour in the current scheme (ColorSchemeKeyTokens.value), as its long bits. */
object C0_2 {
    @JvmStatic
    fun d(token: Any, composer: Composer): Long {
        var color = 0L
        drawWith(composer) { color = (token as ColorSchemeKeyTokens).value.value.toLong() }
        return color
    }
}

object f1_2 {
    /** DialogButtonsMainAxisSpacing. */
    @JvmField val b: Float = 8f

    /** DialogButtonsCrossAxisSpacing. */
    @JvmField val c: Float = 12f
}
