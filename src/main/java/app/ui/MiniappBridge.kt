package app.ui

import android.webkit.WebView
import app.data.Storage
import app.ui4.BridgeAlert
import org.json.JSONObject

// The mini-app runner's bridge: what a page asks for through BellenoBridge.postMessage is answered through
// window.BellenoApp.__resolve(callbackId, result), the callback the bridge script keeps.

val BridgeAlert.confirmText: String? get() = confirm
val BridgeAlert.cancelText: String? get() = cancel
fun BridgeAlert.onResult(ok: Boolean) = resolve(ok)

/** Answers the page's call [callbackId] with [data]. */
fun WebView.resolveBridge(callbackId: String, data: Any?) {
    val result = JSONObject().put("success", true).put("data", data ?: JSONObject.NULL)
    evaluateJavascript("window.BellenoApp && window.BellenoApp.__resolve(${JSONObject.quote(callbackId)}, $result)", null)
}

/** The signed-in user as getUserInfo gives it to the page. */
fun bridgeUser(): JSONObject {
    val user = Storage.getUser() ?: return JSONObject()
    return JSONObject().put("id", user.id).put("nickname", user.nickname.orEmpty()).put("avatar", user.avatar.orEmpty())
        .put("bellenoId", user.bellenoId.orEmpty()).put("phone", user.phone.orEmpty())
}

/** The dialog of alert (one button) or confirm (two), its answer sent to [answer]. */
fun bridgeAlert(params: JSONObject?, confirm: Boolean, answer: (Boolean) -> Unit) = BridgeAlert(
    params?.optString("title").orEmpty(),
    params?.optString("message").orEmpty(),
    params?.optString("confirm")?.takeIf { it.isNotEmpty() } ?: "确定",
    if (confirm) params?.optString("cancel")?.takeIf { it.isNotEmpty() } ?: "取消" else null,
    answer,
)
