/*
 * Keeps the search screen's two fixed labels as plain function values, and a function-reference
 * object whose invoke runs the retry. The retry resets the loading and error states and moves the
 * search key on, reading all three states at call time.
 */
package search

import androidx.compose.material3.Text
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CoroutineScope

/** The search screen's field placeholder and retry button label. */
object SearchSingletons {
    private val placeholderText: @Composable () -> Unit = { Text("搜索") }
    private val retryText: @Composable RowScope.() -> Unit = { Text("重试") }
    /**
     * The casts treat each composable lambda as a function that takes the Composer and a flags Int
     * as its last arguments, with the RowScope receiver first for the retry label.
     */
    @Suppress("UNCHECKED_CAST") @JvmField val placeholder = placeholderText as (Composer, Int) -> Unit
    @Suppress("UNCHECKED_CAST") @JvmField val retryLabel = retryText as (RowScope, Composer, Int) -> Unit
}

/** The search's retry, a reference to [retrySearch]: loading again, no error, and the search key moved on. */
class RetryReference(
    private val scope: CoroutineScope,
    private val loading: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val searchKey: MutableState<Any?>,
    flags: Int,
) : FunctionReferenceImpl(0, SearchRetry::class.java, "retrySearch", "retrySearch()V", flags), () -> Any? {
    override fun invoke() = SearchRetry.retrySearch(loading, error, searchKey)
}

object SearchRetry {
    fun retrySearch(loading: MutableState<Any?>, error: MutableState<Any?>, searchKey: MutableState<Any?>) {
        loading.value = true
        error.value = null
        // A key that does not hold an Int counts as 0, so null becomes 1 and 4 becomes 5.
        searchKey.value = ((searchKey.value as? Int) ?: 0) + 1
    }
}
