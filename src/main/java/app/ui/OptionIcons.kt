package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.outlined.AccountBalanceWallet
import androidx.compose.ui.graphics.vector.ImageVector

/** A pay option's icon (the wallet balance). */
fun optionIcon(): ImageVector = Icons.Outlined.AccountBalanceWallet

/** The mark of the chosen option. */
fun selectedIcon(): ImageVector = Icons.Filled.CheckCircle
