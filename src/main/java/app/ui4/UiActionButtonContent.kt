package app.ui4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * The button contents UiActionLambda's dialogs draw (read through LiveLiterals key0-key3, ComposableLambdas,
 * ComposableLambdaSet and ScreenLambdaCache firstIcon.., ButtonLambdas.icon, TypeStyles.fieldLabel).
 */
object UiActionButtonContent {
    /** The label of a dismiss button (its tap clears the dialog's state). */
    @JvmField
    val closeLabel: @Composable RowScope.() -> Unit = { Text("关闭") }

    @JvmField
    val closeIcon: @Composable RowScope.() -> Unit = { Icon(Icons.Filled.Close, contentDescription = null) }

    @JvmField
    val checkIcon: @Composable RowScope.() -> Unit = { Icon(Icons.Filled.Check, contentDescription = null) }

    @JvmField
    val doneIcon: @Composable RowScope.() -> Unit = { Icon(Icons.Filled.Done, contentDescription = null) }

    /** The password field's label (UiActionLambda kind 16). */
    @JvmField
    val passwordLabel: @Composable () -> Unit = { Text("密码") }
}

/** A dialog button's tap (kinds 12, 13, 14, 18, 19 and 29): closes the dialog whose shown flag [state] holds. */
class InputLambda1(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            12, 13, 14, 18, 19, 29 -> state.value = false
        }
    }
}
