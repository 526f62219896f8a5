package app.ui4

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.Palette

// The names ScreenContentLambda's blocks draw with.

/** The grey of a small caption under an item (the hotel room's remark). */
val itemCaptionColor: Color get() = Palette.Gray500

/** The label of ScreenContentLambda's free text field: none, the field stands alone. */
val textFieldLabel: (@Composable () -> Unit)? = null

/** A list section's header: [title] and how many entries it holds, e.g. 我发出的 (3). */
@Composable
fun SectionHeader(title: String, count: Int) {
    Text("$title ($count)", Modifier.padding(horizontal = 16.dp, vertical = 6.dp), fontSize = 13.sp, color = Palette.Gray500, fontWeight = FontWeight.Medium)
}
