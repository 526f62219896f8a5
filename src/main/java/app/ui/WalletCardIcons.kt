package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.ui.graphics.vector.ImageVector

// The wallet entry card's icons (app/ui4 WalletCardContent): the wallet beside "我的零钱", the chevron that opens it.
val WalletIcon: ImageVector get() = Icons.Filled.AccountBalanceWallet
val WalletAccountIcon: ImageVector get() = Icons.AutoMirrored.Filled.KeyboardArrowRight
