/*
 * Shows a confirmation block as one column: the message, the prefixed amount in large type, an
 * optional grey note, and a right-aligned row of cancel and confirm buttons.
 */
package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * An amount to confirm: the [message], the amount ([prefix] and [amount]) and, with [dot], its
 * [note]; 取消 hands the amount back to [onDismiss], 确认 (while [enabled]) runs [onConfirm].
 */
@Composable
fun showAmountConfirm(
    enabled: Boolean,
    amount: String,
    message: String,
    prefix: String,
    dot: Boolean,
    note: String,
    onDismiss: (String) -> Unit,
    onConfirm: () -> Unit,
) {
    // spacedBy puts 8dp between the children, so hiding the note also removes one gap.
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(message, fontSize = 15.sp)
        // The prefix and amount are joined with no space, so prefix "¥" and amount "12.50" show as
        // "¥12.50".
        Text(prefix + amount, fontSize = 24.sp, fontWeight = FontWeight.SemiBold)
        if (dot) Text(note, fontSize = 13.sp, color = Color.Gray)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            // Cancel stays clickable even when enabled is false, because only the confirm button
            // is disabled.
            TextButton(onClick = { onDismiss(amount) }) { Text("取消") }
            Button(onClick = onConfirm, enabled = enabled) { Text("确认") }
        }
    }
}
