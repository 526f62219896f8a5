package app.ui3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// The location picker's row pieces (LocationScreenContent's 发送当前位置 row).
object LocationUi {
    /** Draws a spacer `spacing` dp wide after the row's icon and gives the label's font size, `size` sp. */
    @JvmStatic
    fun spacedFontSize(modifier: Modifier, spacing: Number, composer: Composer, size: Int): Long {
        o0.b_2.h(composer, o0.H0_2.s(modifier, spacing))
        return b4.L3_2.b(size)
    }
}
