@file:JvmName("ContactRowNames")
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * One phone contact on the contacts page (ContactRowArgs): its initial, name and number, and its action: a user who is
 * no friend yet is added (已申请 once [done]), a friend is 已是好友, anyone else is invited (已邀请 once [done]).
 */
@Composable
@JvmName("contactRowContent")
fun contactRowContent(contact: PhoneContact, done: Boolean, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start) {
        Box(Modifier.size(40.dp).background(Color(0xFFEDE7F6), CircleShape), contentAlignment = Alignment.Center) {
            Text(contact.name.take(1), fontSize = 16.sp)
        }
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(contact.name, fontSize = 15.sp)
            Text(contact.phone, fontSize = 12.sp, color = Color.Gray)
        }
        val label = when {
            contact.isAppUser && contact.isFriend -> "已是好友"
            contact.isAppUser -> if (done) "已申请" else "添加"
            else -> if (done) "已邀请" else "邀请"
        }
        TextButton(onClick, enabled = !done && !(contact.isAppUser && contact.isFriend)) { Text(label) }
    }
}
