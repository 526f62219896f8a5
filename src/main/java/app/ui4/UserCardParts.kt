/*
 * Supplies the user card's button contents as (RowScope, Composer, Int) -> Unit objects that draw
 * through drawWith with the composer they receive. The fixed labels are shared singletons. The
 * follow button's content is built for a given busy state.
 */
package app.ui4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.navigation2.drawWith

// The user card's (UserCard) button contents.

private class ButtonLabel(private val text: String) : (RowScope, Composer, Int) -> Unit {
    /**
     * The row scope and the changed flags are not used; only the text is drawn.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = drawWith(composer) { Text(text) }
}

/**
 * One instance per label, reused by every card.
 */
object UserCardSingletons {
    @JvmField val profileButtonContent: (RowScope, Composer, Int) -> Unit = ButtonLabel("个人主页")
    @JvmField val followingButtonContent: (RowScope, Composer, Int) -> Unit = ButtonLabel("已关注")
    @JvmField val pendingButtonContent: (RowScope, Composer, Int) -> Unit = ButtonLabel("已申请")
}

/** The follow button's content: a small spinner while [busy], else its label. */
class FlagContent(private val busy: Boolean, @Suppress("UNUSED_PARAMETER") kind: Int) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = drawWith(composer) {
        // A white 16dp spinner with a 2dp stroke replaces the label while busy; kind is ignored.
        if (busy) CircularProgressIndicator(Modifier.size(16.dp), color = Color.White, strokeWidth = 2.dp) else Text("关注")
    }
}
