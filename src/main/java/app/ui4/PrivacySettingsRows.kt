/*
 * Draws the privacy screen's switch rows in two forms, with and without an icon badge. Both are
 * built from the private SwitchText column and a trailing Switch. Each row reports its new value
 * through onCheckedChange and never stores it, so the caller must change checked for the switch to
 * move. The five icon functions supply the badges.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Group
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.material.icons.filled.PhoneAndroid
import androidx.compose.material.icons.filled.QrCode
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A privacy switch (its switch or title toggles it) with its [icon] on a tint of [iconColor], its [title] over its [description] (PrivacySettingsCard's rows). */
@Composable
fun SettingsItemCard(icon: ImageVector, iconColor: Color, title: String, description: String, checked: Boolean,
    onCheckedChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        // The badge is filled with the icon colour at 12% alpha, behind the icon drawn in the full
        // colour.
        Box(Modifier.size(36.dp).background(iconColor.copy(alpha = 0.12f), RoundedCornerShape(10.dp)), contentAlignment = Alignment.Center) {
            Icon(icon, null, Modifier.size(20.dp), tint = iconColor)
        }
        Spacer(Modifier.width(12.dp))
        // A tap on the title sends the negation of checked: when checked is true it reports false,
        // the same value a switch flip would send.
        SwitchText(title, description, Modifier.weight(1f)) { onCheckedChange(!checked) }
        // The Switch passes its own new value straight through.
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}

/** A privacy switch without an icon: its [title] over its [description] (PrivacySettingsCard's status rows). */
@Composable
fun SettingsSectionHeader(title: String, description: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        // This is the same toggle as in the icon row; the text column takes all the width the
        // switch leaves.
        SwitchText(title, description, Modifier.weight(1f)) { onCheckedChange(!checked) }
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}

/**
 * Only the title is clickable; taps on the description do nothing.
 */
@Composable
private fun SwitchText(title: String, description: String, modifier: Modifier, onToggle: () -> Unit) {
    Column(modifier) {
        Text(title, Modifier.clickable(onClick = onToggle), fontSize = 15.sp, color = ChatTexts.primaryTextColor())
        // The description keeps a fixed grey, while the title's colour comes from ChatTexts.
        Text(description, fontSize = 12.sp, color = Color(0xFF9CA3AF))
    }
}

/** The icons of PrivacySettingsCard's ways to be found: by phone, account, QR code, group, and the friend request check. */
fun phoneSearchIcon(): ImageVector = Icons.Filled.PhoneAndroid
/**
 * Each call returns a Material filled icon; none of these functions takes arguments or reads
 * state.
 */
fun accountSearchIcon(): ImageVector = Icons.Filled.AccountCircle
fun qrCodeSearchIcon(): ImageVector = Icons.Filled.QrCode
fun groupSearchIcon(): ImageVector = Icons.Filled.Group
fun friendRequestIcon(): ImageVector = Icons.Filled.PersonAdd
