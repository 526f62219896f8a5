/*
 * Draws the pages of a horizontal pager. The pager calls invoke with a page index, and invoke lays
 * that page out in a centred column through drawWith. Index 0 shows title and subtitle with a
 * button that passes label to content. Any other index shows hint with a button that runs
 * onConfirm. The other constructor values are held as fields, and invoke does not read them.
 */
package app.ui4

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation2.drawWith
import kotlinx.coroutines.CoroutineScope

/**
 * The two pages of SettingsPanelContent's pager: page 0 the [title] and [subtitle] with a [label] button that hands
 * the label on to [content]; page 1 the [hint] with a [caption] button that runs [onConfirm].
 */
class SettingsPanelPageContent(
    val title: String,
    val context: Context,
    val label: String,
    val galleryLauncher: ActivityResultLauncher<*>,
    val cameraLauncher: ActivityResultLauncher<*>,
    val flagState: MutableState<*>,
    val locationLauncher: ActivityResultLauncher<*>,
    val dialogState: MutableState<*>,
    val pickerLauncher: ActivityResultLauncher<*>,
    val subtitle: String,
    val content: Function1<Any?, Any?>,
    val flags: Int,
    val hint: String,
    val selectedState: MutableState<*>,
    val caption: String,
    val scope: CoroutineScope,
    val onDismiss: () -> Any?,
    val snackbarHostState: SnackbarHostState,
    val onConfirm: () -> Any?,
    val visibleState: MutableState<*>,
) : Function4<PagerScope, Int, Composer, Int, Unit> {
    /**
     * Only page decides the layout. The pager scope and the changed flags are not read.
     */
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) = drawWith(composer) {
        // fillMaxSize with centred arrangement and alignment puts the text block in the middle of
        // the page, 24 dp from every edge.
        Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally) {
            // Only index 0 is tested, so page 1 and any higher index all get the hint layout.
            if (page == 0) {
                Text(title, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                // The 8 dp top padding separates the subtitle from the bold title above it.
                Text(subtitle, fontSize = 14.sp, color = Color(0xFF6B7280), modifier = Modifier.padding(top = 8.dp))
                // content receives the label string itself, so a label "A" calls content("A"). Its
                // Any? result is dropped, and the lambda adapts it to onClick's Unit type.
                TextButton(onClick = { content(label) }) { Text(label) }
            } else {
                Text(hint, fontSize = 15.sp)
                // onConfirm returns Any?, which the wrapping lambda discards so it fits onClick's
                // () -> Unit.
                TextButton(onClick = { onConfirm() }) { Text(caption) }
            }
        }
    }
}
