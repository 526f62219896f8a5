package app.ui4

import android.content.Context
import android.widget.Toast
import com.belleno.app.R
import com.belleno.app.data.model.ApiResponse
import kotlinx.coroutines.CoroutineScope

/** The avatar upload's result toast: done, or the server's message (上传失败 when it sent none). */
class ToastErrorCoroutine(
    private val success: Boolean,
    private val toastContext: Context,
    private val response: ApiResponse<*>,
    private val appContext: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val text = if (success) "头像已更新"
        else response.message?.takeIf { !it.isBlank() } ?: appContext.getString(R.string.group_upload_failed)
        Toast.makeText(toastContext, text, Toast.LENGTH_SHORT).show()
    }
}
