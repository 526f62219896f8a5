package app.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope

// The rows of CityListLambda's mode 1 list: a header, the search field, then people or search results.

/** The list's header: how many entries, with the current filter, sort and range. */
@Composable
fun ListHeader(list: List<*>, range: State<*>, view: State<*>, filter: State<*>, sort: State<*>) {
    val details = listOfNotNull(filter.value, sort.value, range.value, view.value).joinToString(" · ")
    Text("共 ${list.size} 个" + if (details.isEmpty()) "" else "  $details", Modifier.padding(16.dp, 8.dp), color = Color.Gray, fontSize = 13.sp)
}

/** The search field; typing sets the query and turns the search on. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@Composable
fun SearchSection(active: MutableState<*>, query: MutableState<*>, filter: MutableState<*>, results: MutableState<List<*>>, scope: CoroutineScope) {
    OutlinedTextField(
        value = query.value?.toString() ?: "",
        onValueChange = { text ->
            (query as MutableState<Any?>).value = text
            (active as MutableState<Any?>).value = text.isNotEmpty()
            if (text.isEmpty()) results.value = emptyList<Any?>()
        },
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        placeholder = { Text("搜索") },
        singleLine = true,
    )
}

/** A person's lazy-list key. */
fun personKey(person: Any?): Any = "person_$person"

/** One person: tapped opens them, 添加 runs the person action. */
@Composable
fun PersonRow(person: Any?, onAction: (Any?, Any?, Any?) -> Unit, onClick: (Any?) -> Unit) {
    Row(Modifier.fillMaxWidth().clickable { onClick(person) }.padding(16.dp, 10.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(entryName(person), Modifier.weight(1f))
        TextButton(onClick = { onAction(person, null, null) }) { Text("添加") }
    }
}

/** In place of search results when there are none. */
@Composable
fun EmptyResults() {
    Text("暂无结果", Modifier.fillMaxWidth().padding(24.dp), color = Color.Gray)
}

/** A search result's lazy-list key. */
fun resultKey(result: Any?): Any = "result_$result"

/** One search result; 移除 takes it off the results. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ResultRow(result: Any?, scope: CoroutineScope, results: MutableState<List<*>>) {
    Row(Modifier.fillMaxWidth().padding(16.dp, 10.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(entryName(result), Modifier.weight(1f))
        TextButton(onClick = { results.value = results.value - result }) { Text("移除") }
    }
}

private fun entryName(entry: Any?): String = when (entry) {
    is com.belleno.app.data.model.Hotel -> entry.name
    is com.belleno.app.data.model.User -> entry.nickname ?: entry.username ?: ""
    else -> entry.toString()
}
