package app.ui.compose

import app.json.JsonData

/** Answers a mini-app page's bridge call: the call's callbackId and the result sent back to the page. */
fun interface WebViewCallback {
    fun invoke(callbackId: String, result: JsonData)
}
