/*
 * Gives a WebView its payment-page behaviour, in two modes chosen by kind. Mode 0 intercepts the
 * app's custom pay links and routes their order number to PaymentRouter. After each page load,
 * mode 1 unregisters every service worker and passes the page's HTML length to a WebValueCallback.
 * Mode 1 also cancels loads with SSL errors and keeps pay, intent and market links from loading
 * inside the WebView. Callbacks a mode does not handle fall back to the WebViewClient defaults.
 */
package app.ui4

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.notification.PaymentRouter
import java.util.Objects

internal class PayRedirectWebViewClient(private val kind: Int) : WebViewClient() {
    override fun onPageFinished(p1: WebView?, p2: String?) {
        when (kind) {
            1 -> {
                p1?.evaluateJavascript(

                """(function(){
    if('serviceWorker' in navigator){
        navigator.serviceWorker.getRegistrations().then(function(regs){
            regs.forEach(function(r){r.unregister()});
        });
    }
    return document.documentElement.innerHTML.length;
})();""", WebValueCallback()
                )
            }
            else -> super.onPageFinished(p1, p2)
        }
    }

    override fun onPageStarted(p1: WebView?, p2: String?, p3: Bitmap?) {
        when (kind) {
            1 -> { /* no-op */ }
            else -> super.onPageStarted(p1, p2, p3)
        }
    }

    override fun onReceivedError(p1: WebView?, p2: WebResourceRequest?, p3: WebResourceError?) {
        when (kind) {
            1 -> {
                p3?.errorCode
                val description = p3?.description
                val url = p2?.url
                Objects.toString(description)
                Objects.toString(url)
            }
            else -> super.onReceivedError(p1, p2, p3)
        }
    }

    override fun onReceivedSslError(p1: WebView?, p2: SslErrorHandler?, p3: SslError?) {
        when (kind) {
            1 -> {
                p3?.primaryError
                // Cancelling rejects the page load for any certificate error.
                p2?.cancel()
            }
            else -> super.onReceivedSslError(p1, p2, p3)
        }
    }

    override fun shouldOverrideUrlLoading(p1: WebView?, p2: WebResourceRequest?): Boolean {
        when (kind) {
            0 -> {
                val uri = p2?.url ?: return false
                // A link is consumed only when both its scheme and host match. For example, a link
                // with order_no=A1 and no order parameter routes A1, while a blank or missing
                // number is swallowed without routing.
                return if (uri.scheme == "bingyuchat" && uri.host == "pay") {
                    val orderNo = uri.getQueryParameter("order")
                        ?: uri.getQueryParameter("order_no")
                        ?: ""
                    if (!orderNo.isBlank()) {
                        PaymentRouter.handlePayOrder(orderNo)
                    }
                    true
                } else false
            }
            else -> {
                val uri = p2?.url ?: return false
                uri.toString()
                // Returning true stops the WebView from loading these URLs; mode 1 does nothing
                // else with them.
                return uri.scheme == "bingyuchat" && uri.host == "pay"
                        || uri.scheme == "intent" || uri.scheme == "market"
            }
        }
    }

}
