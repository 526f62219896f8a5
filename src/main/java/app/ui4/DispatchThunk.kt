/*
 * Wraps one deferred call chosen by kind. Kind 1 treats the argument as a product and returns its
 * image count; any other kind treats it as an activity, finishes it and returns Unit.
 */
package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import app.network.ApiService
import com.belleno.app.data.model.ShopProduct
import com.belleno.sdk.BellenoActivity
import kotlinx.coroutines.CoroutineScope

internal class DispatchThunk(private val kind: Int, private val arg: Any?) : () -> Any? {
    /**
     * The cast follows kind, so the argument must match it: a product passed with kind 2 throws
     * ClassCastException before anything runs.
     */
    override fun invoke(): Any? = if (kind == 1) imageCountOf(arg as ShopProduct)() else finishAction(arg as BellenoActivity)()

    fun runAll(
        context: Context,
        scope: CoroutineScope,
        api: ApiService,
        appName: String,
        categories: MutableState<List<String>>,
        currentCategory: MutableState<String?>,
        activeSource: MutableState<EpisodeSource>,
        result: MutableState<Result<MediaServicePaged<MediaEpisode>>?>,
        page: MutableState<Int>
    ) {
        // intentionally does nothing
    }

    /**
     * The lambda reads images.size when it is called, not when it is built.
     */
    fun imageCountOf(product: ShopProduct): () -> Int = { product.images.size }

    fun finishAction(activity: BellenoActivity): () -> Unit = { activity.finish() }
}
