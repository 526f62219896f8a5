package ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Runs [content] in [composer]: how the pieces below, called with an explicit composer, draw. */
@Suppress("UNCHECKED_CAST")
fun drawIn(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer, 0)
}
