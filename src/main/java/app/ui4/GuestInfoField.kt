/*
 * Builds one labelled single-line input for a guest form, plus a fixed list of suggested tag
 * words. The field is controlled: it shows the value it is given and reports each edit through
 * onValueChange. The caller must therefore hold the text in state and pass it back in, or typed
 * characters will not appear. The keyboardType argument only chooses the soft keyboard layout and
 * does no checking of the text.
 */
package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

/** One line of the booking's guest form: icon and label (a red * when [required]) over its text field. */
@Composable
fun GuestInfoField(
    icon: ImageVector,
    label: String,
    required: Boolean,
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    keyboardType: KeyboardType,
) {
    // The 8dp vertical padding spaces the fields apart when several are stacked in the form.
    Column(Modifier.padding(vertical = 8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon has no content description, so accessibility services skip it and read the
            // label text instead.
            Icon(icon, null, Modifier.size(14.dp), tint = GuestInfoAccent)
            Spacer(Modifier.width(6.dp))
            Text(label, color = AppColors.textPrimary(), fontSize = 13.sp)
            // Required only adds this visual marker. Nothing here stops the field from being left
            // empty.
            if (required) Text(" *", color = Color(0xFFEF4444), fontSize = 13.sp)
        }
        // With singleLine set, the Enter key does not insert line breaks. The placeholder appears
        // only while the value is empty. The 6dp top padding separates the field from its label
        // row.
        OutlinedTextField(value, onValueChange, Modifier.fillMaxWidth().padding(top = 6.dp),
            placeholder = { Text(placeholder, fontSize = 13.sp) }, singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType))
    }
}

/** The profile tag editor's suggestions (TagCardContent), tapped on and off beside the custom tags. */
val recommendedTags: List<String> = listOf("旅行", "美食", "摄影", "音乐", "运动", "读书", "电影", "游戏")
