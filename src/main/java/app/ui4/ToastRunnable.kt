package app.ui4

import android.content.Context
import android.widget.Toast

/**
 * The long toast of a list that could not be loaded (posted to the main looper by the list loaders:
 * kind 2 the car list, 3 and 4 the group list, 5 the job list). Every kind shows the same message
 * ShowLoadErrorToast shows, without a detail.
 */
class ToastRunnable(private val context: Context, @Suppress("unused") private val kind: Int) : Runnable {
    override fun run() {
        Toast.makeText(context, "列表加载失败，请检查网络或重新登录", Toast.LENGTH_LONG).show()
    }
}
