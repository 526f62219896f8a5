package app.ui4

import android.content.Context
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.InputChip
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.size
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belleno.app.R
import com.belleno.app.data.model.Friend
import com.belleno.app.data.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The pieces FriendDetailContent's group filter card (the block words: chips, input, add) and its friend rows use.

/** Sets a state from an input's callback (kind 17: the block-word input's text). */
class StateSetter(private val state: MutableState<*>, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}

/** The block-word input's placeholder and the add button's content. */
object InputLambdas {
    val placeholder: @Composable () -> Unit = { Text(stringResource(R.string.group_block_sensitive)) }
    val submitLabel: @Composable RowScope.() -> Unit = { Icon(Icons.Filled.Add, contentDescription = null) }
}

/** Saves the group's filter rules with the given block words (FilterRulesSaver3), reporting in the toast message. */
@Suppress("UNCHECKED_CAST")
private fun saveBlockWords(
    scope: CoroutineScope, groupId: Int, context: Context, words: MutableState<*>, rules: MutableState<*>, message: MutableState<*>,
) {
    val saver = FilterRulesSaver3(
        groupId, context, rules as MutableState<Map<String, Any?>>, words as MutableState<List<String>>, message as MutableState<String?>,
    )
    scope.launch { saver.save() }
}

/** The group's block words as chips; tapping one removes it and saves the rules. */
class OptionChips(
    private val groupId: Int,
    private val words: MutableState<*>,
    private val rules: MutableState<*>,
    private val message: MutableState<*>,
    private val context: Context,
    private val scope: CoroutineScope,
) {
    @Suppress("UNCHECKED_CAST")
    @OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(@Suppress("UNUSED_PARAMETER") row: FlowRowScope) {
        val list = words as MutableState<List<String>>
        list.value.forEach { word ->
            InputChip(
                selected = false,
                onClick = {
                    list.value = list.value - word
                    saveBlockWords(scope, groupId, context, words, rules, message)
                },
                label = { Text(word) },
                trailingIcon = { Icon(Icons.Filled.Close, contentDescription = null, modifier = Modifier.size(16.dp)) },
            )
        }
    }
}

/** Adds the typed block word (trimmed, once) to the group's list, clears the input and saves the rules. */
class SubmitClick(
    private val scope: CoroutineScope,
    private val input: MutableState<String>,
    private val words: MutableState<*>,
    private val groupId: Int,
    private val context: Context,
    private val rules: MutableState<*>,
    private val message: MutableState<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val word = input.value.trim()
        if (word.isEmpty()) return
        val list = words as MutableState<List<String>>
        if (word !in list.value) list.value = list.value + word
        input.value = ""
        saveBlockWords(scope, groupId, context, words, rules, message)
    }
}

/** A friend's action row click (kind 2 set remark, 3 delete): the action gets the friend, the text and the position. */
class FriendActionClick(
    private val friend: Friend,
    @Suppress("UNUSED_PARAMETER") user: User,
    private val text: String,
    private val action: Function3<*, *, *, *>,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (action as (Any?, Any?, Any?) -> Any?)(friend, text, index)
    }
}
