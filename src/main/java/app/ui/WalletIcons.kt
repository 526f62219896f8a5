/*
 * Hands the wallet screen its material icons through ImageVector getter functions, so screens name
 * an action rather than an icon; the arrow-shaped ones come from the AutoMirrored set.
 */
package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.CallMade
import androidx.compose.material.icons.automirrored.filled.CallReceived
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.AddCard
import androidx.compose.material.icons.filled.BarChart
import androidx.compose.material.icons.filled.Fingerprint
import androidx.compose.material.icons.filled.Payments
import androidx.compose.material.icons.filled.Redeem
import androidx.compose.ui.graphics.vector.ImageVector

// The wallet screen's icons, from material's icon set.
fun backIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
fun statisticsIcon(): ImageVector = Icons.Filled.BarChart
/**
 * AutoMirrored icons flip under a right-to-left layout direction, so this chevron points toward
 * the end of the reading direction.
 */
fun chevronRightIcon(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
fun rechargeIcon(): ImageVector = Icons.Filled.AddCard
fun withdrawIcon(): ImageVector = Icons.Filled.AccountBalanceWallet
fun redeemIcon(): ImageVector = Icons.Filled.Redeem
fun fingerprintIcon(): ImageVector = Icons.Filled.Fingerprint
/**
 * Out and in use opposite diagonal arrows, and both mirror in right-to-left layouts like the back
 * arrow.
 */
fun transferOutIcon(): ImageVector = Icons.AutoMirrored.Filled.CallMade
fun transferInIcon(): ImageVector = Icons.AutoMirrored.Filled.CallReceived
fun cashOutIcon(): ImageVector = Icons.Filled.Payments
