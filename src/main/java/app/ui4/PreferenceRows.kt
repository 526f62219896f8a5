/*
 * Turns a list of backgrounds into tappable rows. Each item is split into a name and a colour
 * list: the name drives the label, the check and the tap, and the colours paint the swatch. The
 * two states are only read here and are handed on to ChatActions.
 */
package app.ui4

import android.content.SharedPreferences
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation2.ChatActions

/**
 * The rows of PreferenceListContent: each background (a name and its gradient colours) with a swatch; the one [selected]
 * holds shows a check; a tap stores it for [chatId] and closes the picker ([shown]).
 */
@Composable
fun preferenceRows(backgrounds: List<*>, preferences: SharedPreferences, chatId: Int, selected: MutableState<*>, shown: MutableState<*>) {
    // Any item that isn't a Pair of a String and a List of Color throws ClassCastException, here
    // or at the casts below.
    backgrounds.forEach { item ->
        val (name, colors) = item as Pair<*, *>
        Row(Modifier.fillMaxWidth().clickable { ChatActions(name as String, preferences, chatId, selected, shown).invoke() }
            .padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.size(32.dp).background(Brush.verticalGradient((colors as List<*>).map { it as Color }), RoundedCornerShape(8.dp)))
            Spacer(Modifier.width(12.dp))
            Text(name as String, Modifier.weight(1f), fontSize = 15.sp)
            // The check compares [selected] with the name by equals, so [selected] must hold the
            // name String; two backgrounds with the same name would both show the check.
            if (selected.value == name) Text("✓", fontSize = 15.sp, color = Color(0xFF3B82F6))
        }
    }
}
