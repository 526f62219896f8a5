package O0

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.MiniappItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The miniapp sheet's first row (kind 9): hides the sheet and collects the miniapp, or takes it out of the favourites when the
 * row reads 取消收藏; the row's label follows, and the message tells the result.
 */
class O0_2(
    private val scope: Any, private val sheetVisible: MutableState<Any?>, private val item: Any, private val label: Any,
    private val message: Any, @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        sheetVisible.value = false
        val miniapp = item as MiniappItem
        val labelState = label as MutableState<Any?>
        val messageState = message as MutableState<Any?>
        (scope as CoroutineScope).launch {
            val collected = labelState.value == "取消收藏"
            try {
                val api = SessionManager.createAuthApi()
                val response = if (collected) api.removeFavoriteMiniapp(miniapp.id) else api.favoriteMiniapp(miniapp.id)
                if (response.success) {
                    labelState.value = if (collected) "收藏" else "取消收藏"
                    messageState.value = if (collected) "已取消收藏" else "已收藏"
                } else {
                    messageState.value = response.message ?: ""
                }
            } catch (e: Exception) {
                messageState.value = e.message ?: ""
            }
        }
    }
}
