package app.dialogs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The buttons of app.ui3.ComposeContent's update dialog. */
object DialogButtons {
    /** One button of the dialog's bottom row: [text] centred, in the dialog's accent colour (its icon's) when [primary], else in its content text's. */
    @JvmStatic @Composable
    fun DialogButton(text: String, primary: Boolean, onClick: () -> Unit, modifier: Modifier) {
        Box(modifier.clickable(onClick = onClick), contentAlignment = Alignment.Center) {
            Text(text, color = if (primary) Color(0xFF7C3AED) else Color(0xFF4B5563), fontSize = 16.sp,
                fontWeight = if (primary) FontWeight.SemiBold else FontWeight.Normal)
        }
    }
}
