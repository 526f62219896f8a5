/*
 * Draws the friend verification card: a title, an editable text field and two right-aligned
 * buttons. The text and the sending flag come from the caller, so the field shows only what it is
 * passed.
 */
@file:JvmName("FriendVerifyCardContent")
package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * FriendVerifyCard's body (ProfileUiKt's ActionDialog): [title] over a field holding [text] that [onTextChange]
 * follows, then 取消 ([onDismiss]) and 确定 ([onConfirm], not while [sending]: ProfileScreen's request in flight).
 */
@Composable
@JvmName("friendVerifyCard")
fun FriendVerifyCardBody(title: String, text: String, onTextChange: (String) -> Unit, onDismiss: () -> Unit, onConfirm: () -> Unit, sending: Boolean) {
    // The 20dp padding frames the card, and the children sit 12dp apart.
    Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(title, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
        // The field shows text and reports each edit to onTextChange. The shown text changes only
        // when the caller passes the new value back.
        OutlinedTextField(text, onTextChange, Modifier.fillMaxWidth())
        // End arrangement puts both buttons on the right, with 取消 first.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onDismiss) { Text("取消") }
            // While sending is true, 确定 is disabled, so a confirm can't start again mid-request.
            TextButton(onConfirm, enabled = !sending) { Text("确定") }
        }
    }
}
