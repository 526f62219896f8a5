package app.ui4

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The room detail list's last item (ComposeSingletons.footerItem): room below the last section for the booking bar. */
object RoomTypeFooter {
    @JvmField
    val content: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(80.dp)) }
}
