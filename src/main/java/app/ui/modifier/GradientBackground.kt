package app.ui.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui3.ComposeUtils

/** [modifier] with a gradient of [colors] behind it (ComposeUtils.gradientBackground, no shape). */
fun gradientBackground(colors: Array<Color>, modifier: Modifier): Modifier =
    ComposeUtils.gradientBackground(colors, modifier, null, 6)
