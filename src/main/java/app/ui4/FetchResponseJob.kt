/*
 * Loads the block list into Compose state and raises a loading flag around the request.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager

/**
 * <p>加载黑名单: loading=true; 请求成功且有数据时更新列表; 最后 loading=false</p>
 */
internal class FetchResponseJob(
    private val loading: MutableState<Boolean>,
    private val blockedUsers: MutableState<List<Any?>>
) : suspend () -> Unit {
    override suspend fun invoke() {
        this.loading.value = true
        try {
            val resp = SessionManager.createAuthApi().getBlockList()
            // A failed response, null data or a thrown Exception keeps the previous list. Because
            // any Exception is caught, loading is reset afterwards in each of these cases.
            if (resp.success && resp.data != null) {
                this.blockedUsers.value = resp.data
            }
        } catch (e: Exception) {}
        this.loading.value = false
    }
}
