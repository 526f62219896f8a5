package app.privacy

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** Gives [content] the content colour and the current text style merged with [textStyle]. */
@Composable
fun ProvideContentColorTextStyle(contentColor: Color, textStyle: TextStyle, content: @Composable () -> Unit) {
    val merged = LocalTextStyle.current.merge(textStyle)
    CompositionLocalProvider(LocalContentColor provides contentColor, LocalTextStyle provides merged, content = content)
}
