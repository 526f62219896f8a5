package app.ui4

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.network.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The group filter page's actions (SettingsContent2): its safety switches and its blocked-word chips, each saved at once
// with the group's filter rules (FilterRulesSaver3: the switches' map plus the blocked words), the answer shown in the message.

/** The safety switches' keys in the group's filter rules, in the order SettingsContent2 draws them. */
private val safetyKeys = listOf("blockAds", "blockLinks", "blockQRCode", "blockSensitive")

/** Flips the [index]th safety switch of group [targetId] ([rules] holds the switches' map, [blockWords] the word list) and saves. */
@Suppress("UNCHECKED_CAST")
class SafetyToggleAction(
    private val targetId: Int,
    private val index: Int,
    private val rules: MutableState<*>,
    private val blockWords: MutableState<*>,
    private val messageState: MutableState<*>,
    private val context: Context,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        val key = safetyKeys[index]
        val changed = (rules.value as Map<String, Any?>).toMutableMap()
        changed[key] = changed[key] != true
        (rules as MutableState<Any?>).value = changed
        scope.launch {
            FilterRulesSaver3(targetId, context, rules as State<Map<String, Any?>>, blockWords as State<List<String>>, messageState as MutableState<String?>).save()
        }
    }
}

/** Takes [keyword] off group [targetId]'s blocked words ([blockWords]; [rules] holds the switches' map) and saves. */
@Suppress("UNCHECKED_CAST")
class KeywordChipClickAction(
    private val scope: CoroutineScope,
    private val blockWords: MutableState<*>,
    private val keyword: String,
    private val targetId: Int,
    private val context: Context,
    private val rules: MutableState<*>,
    private val messageState: MutableState<*>,
) : () -> Unit {
    override fun invoke() {
        (blockWords as MutableState<Any?>).value = (blockWords.value as List<String>) - keyword
        scope.launch {
            FilterRulesSaver3(targetId, context, rules as State<Map<String, Any?>>, blockWords as State<List<String>>, messageState as MutableState<String?>).save()
        }
    }
}

/**
 * Group [groupId]'s content filter (the groupManage page): the safety switches (SettingsContent2's card) and the blocked
 * words as chips with a field adding one (TagInputHandler), loaded from the group's filter rules; each change is saved at
 * once and its answer shown below.
 */
@Composable
fun GroupFilterCard(groupId: Int) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val rules = remember { mutableStateOf<Map<String, Any?>>(emptyMap()) }
    val words = remember { mutableStateOf<List<String>>(emptyList()) }
    val message = remember { mutableStateOf<String?>(null) }
    val loaded = remember { mutableStateOf(false) }
    LaunchedEffect(groupId) {
        val group = runCatching { SessionManager.createAuthApi().getGroup(groupId).data }.getOrNull() ?: return@LaunchedEffect
        val stored = group.filterRules.orEmpty()
        words.value = (stored["blockWords"] as? List<*>)?.map { it.toString() }.orEmpty()
        rules.value = stored - "blockWords"
        loaded.value = true
    }
    // The switches show once the group's rules are in, so a change is never overwritten by the load.
    if (!loaded.value) return
    Column(Modifier.padding(horizontal = 16.dp)) {
        SettingsContent2(groupId, 1, rules, words, message, context, scope).Content()
        Row(Modifier.padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            SettingsContent2(groupId, words, rules, message, context, scope).Content()
        }
        // A new blocked word: TagInputHandler (mode 1) adds the trimmed word once and saves the rules.
        val input = remember { mutableStateOf("") }
        Row(verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(input.value, { input.value = it }, Modifier.weight(1f), placeholder = { Text("屏蔽词") }, singleLine = true)
            TextButton({ TagInputHandler(scope, input, words, groupId, context, rules, message).invoke() }) { Text("添加") }
        }
        message.value?.let { Text(it, Modifier.padding(top = 8.dp), fontSize = 13.sp, color = Color(0xFF6B7280)) }
    }
}
