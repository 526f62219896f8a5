@file:JvmName("ErrorHintKt")

package app.common

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation2.drawWith

/**
 * A detail page's top bar (app.ui4 BookingPageContent): closes the back button's box node on [impl] when [endNode],
 * then leaves a gap of [width] dp before the title.
 */
fun applySpacer(impl: Composer, endNode: Boolean, modifier: Modifier, width: Float, composer: Composer) {
    if (endNode) impl.endNode()
    drawWith(composer) { Spacer(modifier.width(width.dp)) }
}
