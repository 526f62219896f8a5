package media

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BrokenImage
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.navigation2.drawWith

/** The chat's media pieces by type: a media type to choose, and a media body the chat has no view for. */
object MediaTypeParser {
    /** A media body of a type the chat doesn't draw: a grey tile with a broken-image mark (ComposableRouter kind 0). */
    @JvmStatic fun renderContent(changed: Int, composer: Composer) = drawWith(composer) {
        Box(Modifier.size(120.dp).background(Color(0xFFE5E7EB)), contentAlignment = Alignment.Center) {
            Icon(Icons.Filled.BrokenImage, null, tint = Color.Gray)
        }
    }

    /** One media type to choose: a chip with its [label], marked while [selected]; tapping it runs [onClick] (ScreenComposable kind 0). */
    @JvmStatic @Composable fun renderItem(label: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier) {
        FilterChip(selected = selected, onClick = onClick, label = { Text(label) }, modifier = modifier)
    }
}
