// app.ui.compose.W1_2 stands for material3's DatePickerKt: a DateEntryContainer, d DatePickerHeader (the date picker's
// header and entry frame), with the composer in hand; Dp values travel as floats, colours as their long bits.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.compose

import androidx.compose.material3.DateEntryContainer
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerHeader
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.navigation2.drawWith

object W1_2 {
    /** DateEntryContainer(modifier, title, headline, modeToggleButton, colors, headlineTextStyle, headerMinHeight, content). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, title: Function2<*, *, *>?, headline: Function2<*, *, *>?, modeToggleButton: a1.e_2?, colors: DatePickerColors,
        headlineTextStyle: TextStyle, headerMinHeight: Float, content: a1.e_2, composer: Composer, changed: Int) = drawWith(composer) {
        val toggle: (@Composable () -> Unit)? = modeToggleButton?.let { button -> { button.invoke(currentComposer, 0) } }
        val body: @Composable () -> Unit = { content.invoke(currentComposer, 0) }
        DateEntryContainer(modifier, title as (@Composable () -> Unit)?, headline as (@Composable () -> Unit)?, toggle, colors,
            headlineTextStyle, headerMinHeight.dp, body)
    }

    /** DatePickerHeader(modifier, title, titleContentColor, headlineContentColor, minHeight, content), the modifier left plain. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(title: Function2<*, *, *>?, titleContentColor: Long, headlineContentColor: Long, minHeight: Float, content: a1.e_2,
        composer: Composer, changed: Int) = drawWith(composer) {
        val body: @Composable () -> Unit = { content.invoke(currentComposer, 0) }
        DatePickerHeader(Modifier, title as (@Composable () -> Unit)?, Color(titleContentColor.toULong()), Color(headlineContentColor.toULong()),
            minHeight.dp, body)
    }
}
