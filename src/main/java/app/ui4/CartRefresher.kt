package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import app.theme.packed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Reloads the shopping cart: the first state takes the cart's items, the second is the loading flag
 * while the request runs. A failed request keeps the previous items.
 */
object CartRefresher {
    /** The zero DispatchAction2 reads (and drops) before setting the tab, like StatsScreenKt.ZERO. */
    @JvmField val VALUE: Int = 0

    /** The tint of the mall bar's cart icon (DialogContent kind 15): the mall accent. */
    @JvmField val tintColor: Long = MallAccentColor.packed

    @JvmStatic
    fun refresh(items: MutableState<*>, loading: MutableState<*>, scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val loadingFlag = loading as MutableState<Any?>
        loadingFlag.value = true
        scope.launch {
            try {
                val response = SessionManager.createAuthApi().getShopCart()
                if (response.success) {
                    @Suppress("UNCHECKED_CAST")
                    (items as MutableState<Any?>).value = response.data ?: emptyList<Any>()
                }
            } catch (_: Exception) {
            }
            loadingFlag.value = false
        }
    }

    /** The count LaunchFlagCoroutine reads (and drops) before it starts the cycle: 0, like VALUE. */
    @JvmField val refreshCount: Int = 0

    fun launchInScope(items: MutableState<*>, loading: MutableState<*>, scope: CoroutineScope) = refresh(items, loading, scope)
}

fun launchInScope(items: MutableState<*>, loading: MutableState<*>, scope: CoroutineScope) = CartRefresher.refresh(items, loading, scope)
