package app.chat

import androidx.compose.runtime.MutableState
import app.ui4.RecordItem
import app.ui4.RecordLoader
import com.belleno.app.data.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The chat records' keyword search (app.ui4.SubmitActionHandler in text mode): marks [loading] and [searched], then
 * RecordLoader finds the messages of chat [targetId] ([chatType]) holding [keyword]'s text and puts them in [results].
 */
@Suppress("UNCHECKED_CAST")
fun performSearch(
    scope: CoroutineScope, keyword: MutableState<String>, loading: MutableState<Boolean>, searched: MutableState<Boolean>,
    targetId: Int, chatType: String, user: User, contactName: String, contactAvatar: String, results: MutableState<List<Any>>,
) {
    loading.value = true
    searched.value = true
    val loader = RecordLoader(targetId, chatType, keyword.value.trim(), user, contactName, contactAvatar,
        results as MutableState<List<RecordItem>?>, loading)
    scope.launch { loader.load() }
}
