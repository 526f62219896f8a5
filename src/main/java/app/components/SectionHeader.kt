/*
 * Draws a section title followed by its row count on one line. It emits into a composer that the
 * caller passes in, rather than being called as a composable function.
 */
package app.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation2.drawWith
import app.theme.AppColors

/** A list section's title with the number of its rows (the friend requests' "收到的请求 3"), drawn with the caller's composer. */
object SectionHeader {
    /**
     * JvmStatic gives Java callers a static show on the object, and they hand in their own
     * composer.
     */
    @JvmStatic
    fun show(title: String, count: Int, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) = drawWith(composer) {
        // Vertical centring keeps the title and the count on one baseline-ish line even if their
        // weights make them differ in height.
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(title, color = AppColors.caption, fontSize = 14.sp, fontWeight = FontWeight.Medium)
            Spacer(Modifier.width(6.dp))
            // The count is shown as plain digits in the caption colour, 6dp after the title; for
            // example, 3 reads as "收到的请求 3".
            Text(count.toString(), color = AppColors.caption, fontSize = 14.sp)
        }
    }
}
