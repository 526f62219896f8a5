package app.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A titled entry with its line below (ActionLambda5's last kind) that runs its action when tapped. */
object ActionLauncher {
    /** [title] over [subtitle] ([compact]: smaller), on [modifier]; a tap runs [onClick]. */
    @Composable @JvmStatic
    fun launch(title: String, subtitle: String, compact: Boolean, onClick: () -> Unit, modifier: Modifier) {
        Column(modifier.clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = if (compact) 8.dp else 12.dp)) {
            Text(title, fontSize = if (compact) 14.sp else 16.sp)
            if (subtitle.isNotEmpty()) Text(subtitle, fontSize = 12.sp, color = Color.Gray)
        }
    }
}
