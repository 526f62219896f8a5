package o3

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The theme's main text colour, as the cards of app.ui4 read it (theme.textPrimaryColor). */
@Composable fun textPrimaryColor(): Color = theme.textPrimaryColor()
