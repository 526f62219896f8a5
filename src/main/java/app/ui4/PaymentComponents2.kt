package app.ui4

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** The payment sheets' second set of helpers. */
object PaymentComponents2 {
    /** Opens or closes a payment sheet's part (BooleanStateSetter); the state holds a Boolean. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun updateState(state: MutableState<*>, value: Boolean) {
        (state as MutableState<Any?>).value = value
    }

    /** A menu line (the conversation menu's pin, read, mute and delete): the icon and its label in [color]; a tap runs [onClick]. */
    @JvmStatic
    @Composable
    fun IconTextButton(icon: ImageVector, label: String, color: Long, onClick: () -> Unit) {
        TextButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = Color(color.toULong()))
                Spacer(Modifier.width(12.dp))
                Text(label, color = Color(color.toULong()))
            }
        }
    }

    /** [text] drawn in a left-to-right gradient from [primaryColor] to [secondaryColor] (long bits). */
    @JvmStatic
    @Composable
    fun gradientText(text: String, primaryColor: Long, secondaryColor: Long) {
        Text(
            text,
            style = androidx.compose.ui.text.TextStyle(
                brush = androidx.compose.ui.graphics.Brush.horizontalGradient(listOf(Color(primaryColor.toULong()), Color(secondaryColor.toULong()))),
                fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
            ),
        )
    }
    /** A payment option line (MultiModeInvoker kind 1): the icon and its title in [color]; a tap runs [onClick], as [IconTextButton]. */
    @JvmStatic
    @Composable
    fun PaymentOptionRow(icon: ImageVector, title: String, color: Long, onClick: () -> Unit) = IconTextButton(icon, title, color, onClick)
}
