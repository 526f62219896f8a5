package screens

import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.runtime.MutableIntState

/** The mini-app web view's client: app.ui4.PayRedirectWebViewClient (kind 1: page, error and SSL callbacks). */
internal typealias AppWebViewClient = app.ui4.PayRedirectWebViewClient

/** The web view's chrome client that mirrors the page's load progress (0..100) into [progress]. */
class ProgressChromeClient(private val progress: MutableIntState) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        progress.intValue = newProgress
    }
}
