/*
 * Handles one callback input, chosen by variant. With 0, the input is text: primaryState is set to
 * true and runBackup is started. With 1, the input is a LazyListScope, which gets one row per
 * entry in primaryState's list. Any other variant also takes text, which goes to createTaskAction.
 * Both states are typed Any? and cast differently in each branch, so what they must hold depends
 * on the variant.
 */
package app.ui4

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// variant 决定处理哪一种输入
internal class ListActionHandler(
     val variant: Int,
     val primaryState: MutableState<Any?>,
     val secondaryState: MutableState<Any?>,
     val coroutineScope: CoroutineScope
) : (Any?) -> Unit {

    /**
     * Without an explicit variant, the handler uses 1, the list-building branch.
     */
    constructor(
        primaryState: MutableState<Any?>,
        secondaryState: MutableState<Any?>,
        coroutineScope: CoroutineScope
    ) : this(1, primaryState, secondaryState, coroutineScope)

    override fun invoke(input: Any?) {
        when (variant) {
    0 -> {
        val text = input as String
        // Set before launching, so the flag is true before runBackup runs.
        primaryState.value = true
        coroutineScope.launch {
            runBackup(text, secondaryState as MutableState<Int>, primaryState as MutableState<Boolean>)
        }
    }
    1 -> {
        val listScope = input as LazyListScope
        val entries = primaryState.value as List<*>
        // Each row's index comes from indexOf. If entries are equal, every copy gets the index of
        // the first match.
        listScope.items(entries, key = { item -> itemKey(item) }) { item ->
            ItemRowContent(entries, coroutineScope, primaryState, secondaryState)(this, entries.indexOf(item))
        }
        // A 16 dp spacer always follows the rows, even when the list is empty.
        listScope.item { Spacer(modifier = Modifier.height(16.dp)) }
    }
    else -> {
        val content = input as String
        coroutineScope.launch {
            createTaskAction(content, primaryState as MutableState<Boolean>, coroutineScope, secondaryState)
        }
    }
}

    }
}
