package app.ui4

import android.util.Log
import android.webkit.ValueCallback

/** Receives the value of a page script run after loading (the page's HTML length) and logs it. */
class WebValueCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        Log.d("WebView", "page script result: " + value)
    }
}
