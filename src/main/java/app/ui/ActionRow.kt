/*
 * Draws the about page's row of four text buttons by handing the content to drawWith along with
 * the caller's Composer. Each button shows a string resource at 13sp and runs only its own
 * callback.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.navigation2.drawWith
import com.belleno.app.R

/**
 * The about page's four links in one row (ButtonRowContent2 variant 0): check for updates, user agreement, privacy
 * policy, contact us, each running its callback.
 */
fun ActionRow(onCheckUpdate: () -> Unit, onAgreement: () -> Unit, onPrivacy: () -> Unit, onContact: () -> Unit, composer: Composer, changed: Int) =
    drawWith(composer) {
        // SpaceEvenly leaves equal gaps before, between and after the four buttons across the full
        // width.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            // The labels come from string resources, so they follow the device language; all four
            // share the 13sp size.
            TextButton(onClick = onCheckUpdate) { Text(stringResource(R.string.about_check_update), fontSize = 13.sp) }
            TextButton(onClick = onAgreement) { Text(stringResource(R.string.about_user_agreement), fontSize = 13.sp) }
            TextButton(onClick = onPrivacy) { Text(stringResource(R.string.about_privacy_policy), fontSize = 13.sp) }
            TextButton(onClick = onContact) { Text(stringResource(R.string.about_contact_us), fontSize = 13.sp) }
        }
    }
