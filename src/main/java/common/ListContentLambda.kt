package common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The search results' list (kind 22): one row a result, a tap hands the result and its index to [onResult]. */
class ListContentLambda(private val results: List<*>, private val kind: Int, private val onResult: Function2<*, *, *>) :
    (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        scope.itemsIndexed(results) { index, result ->
            Text(result.toString(), Modifier.fillMaxWidth().clickable { (onResult as (Any?, Any?) -> Any?)(result, index) }.padding(16.dp))
        }
    }
}
