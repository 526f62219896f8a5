package app.ui.screens

import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.createArrowBackIcon

/** The page header's back button icon (CalendarContentLambda kind 11): the app's arrow-back icon. */
object IconScreen {
    @JvmStatic
    fun Icon(): ImageVector = createArrowBackIcon()
}
