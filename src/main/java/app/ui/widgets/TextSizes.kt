package app.ui.widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Font sizes that CalendarContentLambda reads with its own composer. */
object TextSizes {
    /** [size] in sp, as a packed TextUnit. */
    @JvmStatic
    fun resolve(modifier: Modifier, size: Int, composer: Composer, changed: Int): Long = b4.L3_2.b(size)
}
