package app.ui4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** The notice card's actions by [kind]; 2 is its edit button: the draft ([noteText]) starts from the shown notice ([valueText]). */
class NoticeStatesAction(
    private val titleText: MutableState<String?>,
    private val labelText: MutableState<String?>,
    private val valueText: MutableState<String?>,
    private val hintText: MutableState<String?>,
    private val noteText: MutableState<String?>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> noteText.value = valueText.value ?: ""
        }
    }
}

/** The notice card's edit button label. */
val NoticeButtonContent: @Composable RowScope.() -> Unit = { Text("编辑") }
