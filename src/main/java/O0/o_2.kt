package O0

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import app.json.JsonData
import app.ui.compose.WebViewCallback
import org.json.JSONObject

/**
 * The app's own answer to a mini-app page's bridge call (not a library class): kind 1 hands the
 * result to the page in [webView] through window.BellenoApp.__resolve, on the WebView's thread.
 */
class o_2(private val webView: MutableState<Any?>, private val kind: Int) : WebViewCallback {
    override fun invoke(callbackId: String, result: JsonData) {
        val view = webView.value as WebView? ?: return
        view.post {
            view.evaluateJavascript("window.BellenoApp && window.BellenoApp.__resolve(${JSONObject.quote(callbackId)}, $result)", null)
        }
    }
}
