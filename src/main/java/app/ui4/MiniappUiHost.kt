package app.ui4

/** JsBridge's navigator: what the page's host page runs to go back. */
typealias MainAction = () -> Unit

/** What JsBridge asks of the page that shows the mini-app (toasts, dialogs, title, leaving, location). */
interface MiniappUiHost {
    fun showToast(message: String)
    fun showLoading(title: String)
    fun showAlert(title: String, message: String, confirm: String, callbackId: String)
    fun showConfirm(title: String, message: String, confirm: String, cancel: String, callbackId: String)
    fun openMiniapp(id: Int)
    fun startActivity(url: String)
    fun close()
    fun requestLocation(callbackId: String)
    fun setTitle(title: String)
    /** Runs [task] on the main thread after [delayMs]. */
    fun postDelayed(task: Runnable, delayMs: Long) { android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(task, delayMs) }
}
