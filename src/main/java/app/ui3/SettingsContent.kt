package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.sendMessage
import app.ui4.ChatMessage
import kotlinx.coroutines.CoroutineScope

/**
 * The AI assistant's quick actions (app/ui4 RoomTypeContent kind 0, while the conversation is short): one chip per
 * (label, icon) of [quickActions]; a tap puts the label into [input] and sends it, as the chat's own chips do.
 */
@Suppress("UNCHECKED_CAST")
class SettingsContent(
    private val input: MutableState<*>,
    private val isLoading: MutableState<*>,
    private val messages: MutableState<*>,
    private val scope: CoroutineScope,
    private val quickActions: List<*>,
    private val listState: LazyListState,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            quickActions.forEach { entry ->
                val (label, icon) = entry as Pair<String, ImageVector>
                AssistChip(
                    onClick = {
                        (input as MutableState<String>).value = label
                        sendMessage(
                            scope, input, isLoading as MutableState<Boolean>,
                            messages as MutableState<List<ChatMessage>>, listState,
                        )
                    },
                    label = { Text(label, fontSize = 11.sp) },
                    leadingIcon = { Icon(icon, null, modifier = Modifier.size(13.dp)) },
                    colors = AssistChipDefaults.assistChipColors(containerColor = Color(0xFFA855F7).copy(alpha = 0.08f)),
                )
            }
        }
    }
}
