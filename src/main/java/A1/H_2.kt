package A1

import androidx.compose.ui.Modifier

/** The captures of a labelled slot that ScreenContentLambda kind 1 draws: its modifier [B] and its content [H]. */
class H_2(@JvmField val B: Modifier, @JvmField val H: Any?)
