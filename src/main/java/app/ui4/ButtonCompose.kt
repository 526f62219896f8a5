package app.ui4

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

/** CommentSheetContent's button form: [text] as a button running [onClick], [hint] in grey beside it. */
@Composable
fun ButtonCompose(index: Int, onClick: () -> Unit, text: String, hint: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = onClick) { Text(text) }
        if (hint.isNotEmpty()) Text(hint, color = Color.Gray, fontSize = 12.sp)
    }
}
