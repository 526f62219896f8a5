package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation2.drawWith

/**
 * A scaffold's body as app/ui4 SessionListContent kind 1 draws it once loaded: an optional [title], then one row per
 * entry of [items] (the [selected] one ticked); a tap hands the entry to [onPick]. Parameters whose bit is set in the
 * `$default` mask take their defaults (no title, no rows), as the compiled call passes them.
 */
object ScreenContent {
    @JvmStatic
    fun show(
        title: String?, modifier: Modifier?, padding: PaddingValues, @Suppress("UNUSED_PARAMETER") dense: Boolean,
        items: List<*>?, selected: Any?, emptyText: String?, @Suppress("UNUSED_PARAMETER") readOnly: Boolean,
        onPick: Function1<*, *>, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int,
    ) = drawWith(composer) {
        @Suppress("UNCHECKED_CAST") val pick = onPick as (Any?) -> Any?
        val base = if (mask and 2 != 0 || modifier == null) Modifier else modifier
        Column(base.fillMaxSize().padding(padding).verticalScroll(rememberScrollState())) {
            if (mask and 1 == 0 && title != null) {
                Text(title, fontSize = 18.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(16.dp))
            }
            val rows = if (mask and 16 != 0) null else items
            if (rows.isNullOrEmpty()) {
                if (mask and 64 == 0 && emptyText != null) {
                    Text(emptyText, color = Color.Gray, modifier = Modifier.padding(16.dp))
                }
            } else {
                for (item in rows) {
                    Row(Modifier.fillMaxWidth().clickable { pick(item) }.padding(16.dp, 12.dp)) {
                        Text(item.toString(), fontSize = 15.sp, modifier = Modifier.weight(1f))
                        if (item == selected) Text("✓", color = Color(0xFF07C160))
                    }
                }
            }
        }
    }
}
