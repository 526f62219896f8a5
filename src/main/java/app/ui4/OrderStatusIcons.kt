package app.ui4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

// The hotel order's status header (OrderCardItem): a cancel mark when the order was cancelled or refunded
// (OrderContentLambda hands the header that flag), a check otherwise.
object BundleFactory {
    fun selectedIcon(): ImageVector = Icons.Filled.Cancel
}

object PlaceholderPainters {
    fun defaultIcon(): ImageVector = Icons.Filled.CheckCircle
}
