package app.ui4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Receipt
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.ui.graphics.vector.ImageVector

// The hotel order's status header (OrderCardItem): a clock while the order waits to be paid, a receipt otherwise.
object BundleFactory {
    fun selectedIcon(): ImageVector = Icons.Filled.Schedule
}

object PlaceholderPainters {
    fun defaultIcon(): ImageVector = Icons.Filled.Receipt
}
