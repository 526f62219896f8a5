package app.ui4

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** One entry of a list FieldInputHandler lays out (field 17): its text, with a divider below. */
@Composable
fun EntryRow(entry: Any?) {
    Text(entry?.toString() ?: "", fontSize = 15.sp, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp))
    HorizontalDivider(color = Color(0xFFEEEEEE))
}

/** One item of a list FieldInputHandler lays out (field 1): its text. */
@Composable
fun ItemRow(entry: Any?) {
    Text(entry?.toString() ?: "", fontSize = 14.sp, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp))
}
