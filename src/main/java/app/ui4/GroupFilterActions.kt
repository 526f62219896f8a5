package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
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
