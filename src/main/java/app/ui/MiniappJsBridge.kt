package app.ui

import android.content.Context
import android.content.Intent
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import androidx.compose.runtime.mutableStateOf
import app.json.JsonData
import app.network.SessionManager
import app.ui.compose.WebViewCallback
import app.ui4.BridgeAlert
import app.ui4.JsBridge
import app.ui4.LocationRequestLambda
import app.ui4.MiniappUiHost
import app.ui4.ValueSetter
import com.belleno.app.data.model.MiniappItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The runner's JsBridge, which answers the page's methods the runner does not answer itself (system info, network,
 * vibrate, clipboard, openMiniapp, openExternal, getLocation, ...) through window.BellenoApp.__resolve.
 */
fun miniappJsBridge(
    context: Context, app: MiniappItem, scope: CoroutineScope, webView: () -> WebView?, onClose: () -> Unit,
    onOpen: (MiniappItem) -> Unit, onToast: (String) -> Unit, onTitle: (String) -> Unit, onAlert: (BridgeAlert) -> Unit,
): JsBridge {
    val answer = WebViewCallback { callbackId, result ->
        webView()?.evaluateJavascript("window.BellenoApp && window.BellenoApp.__resolve(${JSONObject.quote(callbackId)}, $result)", null)
    }
    lateinit var bridge: JsBridge
    val host = object : MiniappUiHost {
        override fun showToast(message: String) = onToast(message)
        override fun showLoading(title: String) = onToast(title)
        override fun showAlert(title: String, message: String, confirm: String, callbackId: String) =
            onAlert(BridgeAlert(title, message, confirm, null) { answer.invoke(callbackId, JsBridge.success(null)) })
        override fun showConfirm(title: String, message: String, confirm: String, cancel: String, callbackId: String) =
            onAlert(BridgeAlert(title, message, confirm, cancel) { ok -> answer.invoke(callbackId, JsBridge.success(JsonData().putBoolean("confirm", ok))) })
        override fun openMiniapp(id: Int) {
            scope.launch {
                val found = runCatching { SessionManager.createAuthApi().getMiniappList(null, null).data }.getOrNull()?.firstOrNull { it.id == id }
                if (found != null) onOpen(found) else onToast("小程序不存在")
            }
        }
        override fun startActivity(url: String) {
            runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
        }
        override fun close() = onClose()
        // JsBridge's location flow: the permission (asked, or the settings dialog when refused before), then the fix.
        override fun requestLocation(callbackId: String) = LocationRequestLambda(bridge, callbackId, 2).invoke()
        override fun setTitle(title: String) = onTitle(title)
    }
    // The runner keeps its title and notice itself: JsBridge's setters hold what it is handed; its dialogs go to onAlert.
    bridge = JsBridge(context, app, onClose, ValueSetter(mutableStateOf(null), 17), { alert -> onAlert(alert as BridgeAlert) },
        ValueSetter(mutableStateOf(null), 15), host, answer)
    return bridge
}
