@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

// The text field menu's actions on a TextFieldSelectionManager (foundation 1.9 runs them as coroutines): t0_2 cut,
// u0_2 copy, v0_2 paste; q0_2 kind 0 hides the selection toolbar, kind 1 selects all, kind 2 the autofill item (1.7.6
// has no autofill request for a text field; it asks the focused view's AutofillManager).
package J0

import android.os.Build
import android.view.autofill.AutofillManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager

@Suppress("UNUSED_PARAMETER")
fun t0_2(manager: TextFieldSelectionManager, completion: Any?): suspend () -> Unit = { manager.cut() }

@Suppress("UNUSED_PARAMETER")
fun u0_2(manager: TextFieldSelectionManager, completion: Any?): suspend () -> Unit = { manager.copy() }

@Suppress("UNUSED_PARAMETER")
fun v0_2(manager: TextFieldSelectionManager, completion: Any?): suspend () -> Unit = { manager.paste() }

class q0_2(private val manager: TextFieldSelectionManager, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> manager.hideSelectionToolbar()
            1 -> manager.selectAll()
            else -> if (Build.VERSION.SDK_INT >= 26) {
                val view = manager.textToolbar?.let { (it as? androidx.compose.ui.platform.AndroidTextToolbar)?.view }
                view?.context?.getSystemService(AutofillManager::class.java)?.requestAutofill(view)
            }
        }
    }
}
