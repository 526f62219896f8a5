package app.theme

import androidx.compose.runtime.Composable

/** The theme entry that MainScreenContent wraps the app in; the same theme as [AppTheme]. */
object Dp {
    @JvmStatic
    @Composable
    fun Theme(darkTheme: Boolean, content: @Composable () -> Unit) = AppTheme(darkTheme, content)
}
