// material3's alert-dialog button row under the names app.ui.compose's dialog lambdas call it: m_2 is AlertDialog.kt's
// (b AlertDialogFlowRow, c/d its button spacings), f1_2 DatePickerDialog.kt's button spacings. Dp values travel as floats.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import androidx.compose.material3.AlertDialogFlowRow
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import app.navigation2.drawWith

object m_2 {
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

object f1_2 {
    /** DialogButtonsMainAxisSpacing. */
    @JvmField val b: Float = 8f

    /** DialogButtonsCrossAxisSpacing. */
    @JvmField val c: Float = 12f
}
