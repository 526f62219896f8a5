package app.ui4

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation2.drawWith
import kotlinx.coroutines.CoroutineScope

/**
 * The amount picker's card (AmountPickerContent's content): the current amount, a field for a new one and its
 * message; 确定 takes a positive amount into [amountState] and closes, 取消 closes.
 */
class PaymentAmountCard(
    private val amount: Double,
    private val scope: CoroutineScope,
    private val context: Context,
    private val onDismiss: () -> Unit,
    private val amountState: MutableState<Any?>,
    private val inputState: MutableState<Any?>,
    private val indexState: MutableIntState,
    private val messageState: MutableState<Any?>,
    private val pendingState: MutableState<Any?>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(column: ColumnScope, composer: Composer, changed: Int) = drawWith(composer) {
        Text(String.format("¥%.2f", amount), fontSize = 22.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(20.dp))
        OutlinedTextField(inputState.value as? String ?: "", { inputState.value = it }, label = { Text("金额") },
            singleLine = true, modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp))
        (messageState.value as? String)?.takeIf { it.isNotEmpty() }?.let {
            Text(it, color = Color(0xFFEF4444), fontSize = 13.sp, modifier = Modifier.padding(horizontal = 20.dp, vertical = 4.dp))
        }
        Row(Modifier.fillMaxWidth().padding(12.dp), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = onDismiss) { Text("取消") }
            Button(enabled = pendingState.value != true, onClick = {
                val value = (inputState.value as? String)?.trim()?.toDoubleOrNull()
                if (value == null || value <= 0) {
                    messageState.value = "请输入正确的金额"
                } else {
                    amountState.value = value
                    onDismiss()
                }
            }) { Text("确定") }
        }
    }
}
