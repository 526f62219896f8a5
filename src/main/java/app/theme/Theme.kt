package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** The app's MaterialTheme: the light or dark scheme of [Palette] around [content]. */
@Composable
fun AppTheme(darkTheme: Boolean, content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = if (darkTheme) Palette.DarkColors else Palette.LightColors, content = content)
}
