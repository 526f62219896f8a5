package ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Business
import androidx.compose.ui.graphics.vector.ImageVector

/** The icons of the work (jobs) pages under the name the job card uses. */
object WorkIcons {
    /** The company line of a job card. */
    @JvmStatic
    fun companyIcon(): ImageVector = Icons.Filled.Business
}
