@file:JvmName("TransferScreen")

package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A transfer's result (LabeledValueContent's restart target): its title, the amount, the note under it, its status; tapping it runs onClick. */
@Composable
fun TransferResultCard(title: String, amount: Double, subtitle: String, status: Int, onClick: () -> Unit) {
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Column(Modifier.padding(16.dp)) {
            Text(title, fontSize = 16.sp)
            Text("¥" + String.format("%.2f", amount), fontSize = 28.sp)
            Text(subtitle, fontSize = 13.sp)
            Text(status.toString(), fontSize = 12.sp)
        }
    }
}

/**
 * The transfer page (ScreenActionLambda kind 3's restart target): the transferInChat page for [userId] and [name]
 * (routes' TransferInChatPage, which reports its result in the chat itself, so [onSuccess] and [onNavigate] go unused).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun TransferPage(userId: Int, name: String, avatar: String, onBack: () -> Unit, onSuccess: Function3<Any?, Any?, Any?, Unit>, onNavigate: (String) -> Unit) =
    routes.TransferInChatPage(userId, name, onBack)
/** A row of a transfer's details (app/ui4 DispatchAction 2): its icon and label, the value at the end. */
fun LabeledRow(icon: androidx.compose.ui.graphics.vector.ImageVector, label: String, value: String, composer: androidx.compose.runtime.Composer,
               @Suppress("UNUSED_PARAMETER") changed: Int) = app.navigation2.drawWith(composer) {
    androidx.compose.foundation.layout.Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
        androidx.compose.material3.Icon(icon, contentDescription = null)
        Text(label, Modifier.padding(start = 12.dp).weight(1f))
        Text(value)
    }
}
