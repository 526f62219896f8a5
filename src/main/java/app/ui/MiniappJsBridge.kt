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
import app.ui4.LocationFixTask
import app.ui4.MiniappUiHost
import app.ui4.OneShotLocationListener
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
        // A fix already known answers at once; otherwise the first update answers (OneShotLocationListener, sharing
        // the done flag with LocationFixTask), and after 15 s the task reports the newest fix or the timeout with the
        // providers' states.
        override fun requestLocation(callbackId: String) {
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER)
            val gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            if (!gps && !network) { answer.invoke(callbackId, JsBridge.failure("系统定位服务未开启，请在下拉菜单开启定位")); return }
            val listeners = ArrayList<LocationListener>()
            val done = AtomicBoolean(false)
            val fix = LocationFixTask(done, providers, manager, bridge, callbackId, listeners, gps, network)
            if (providers.any { manager.isProviderEnabled(it) && runCatching { manager.getLastKnownLocation(it) }.getOrNull() != null }) { fix.run(); return }
            for (provider in providers.take(2).filter { manager.isProviderEnabled(it) }) {
                val listener = OneShotLocationListener(done, provider, bridge, callbackId, listeners, manager)
                listeners += listener
                runCatching { manager.requestLocationUpdates(provider, 0L, 0f, listener, Looper.getMainLooper()) }
            }
            Handler(Looper.getMainLooper()).postDelayed(fix, 15000L)
        }
        override fun setTitle(title: String) = onTitle(title)
    }
    // The runner keeps its title, dialog and notice itself: JsBridge's setters hold what it is handed.
    bridge = JsBridge(context, app, onClose, ValueSetter(mutableStateOf(null), 17), ValueSetter(mutableStateOf(null), 18),
        ValueSetter(mutableStateOf(null), 15), host, answer)
    return bridge
}
