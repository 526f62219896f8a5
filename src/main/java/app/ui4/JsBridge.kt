/*
 * Gives a miniapp page one JavaScript entry point, postMessage, which parses a JSON message into
 * method, params and callbackId and passes them to handleMethod. Most methods answer at once
 * through responder, wrapping the result with success or failure. UI work is posted to the main
 * looper through runOnMain, while the reply goes out on the calling thread. alert, confirm and
 * getLocation send no reply here and hand callbackId to uiHost instead.
 */
package app.ui4

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.webkit.JavascriptInterface
import app.json.JsonData
import app.ui.compose.WebViewCallback
import app.network.SessionManager
import com.belleno.app.data.model.MiniappItem
import java.util.Locale

/**
 * JSBridge — 供小程序 WebView 调用的宿主 API
 */
class JsBridge(
    @JvmField val context: Context,
    private val app: MiniappItem,
    @JvmField val navigator: MainAction,
    @JvmField val storage: ValueSetter,
    @JvmField val permissions: (Any?) -> Unit,
    @JvmField val deviceInfo: ValueSetter,
    @JvmField val uiHost: MiniappUiHost,
    @JvmField val responder: WebViewCallback
) {

    /**
     * This handler is bound to the main looper, so runOnMain can move work onto the UI thread from
     * the WebView's JavaScript-interface thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Refers to the same object as responder.
     */
    @JvmField val jsBridgeDelegate: WebViewCallback = responder

    companion object {
        /**
         * Builds {success: true} and adds the payload under "data" only when it is non-null, so
         * success(null) has no data key.
         */
        @JvmStatic fun success(data: JsonData?): JsonData = JsonData().apply {
            putBoolean("success", true)
            data?.let { putValue(it, "data") }
        }

        /**
         * Builds {success: false} with the text under "message".
         */
        @JvmStatic fun failure(message: String): JsonData = JsonData().apply {
            putBoolean("success", false)
            putValue(message, "message")
        }

        /**
         * Aliases of success and failure that produce the same output.
         */
        @JvmStatic fun successJson(data: JsonData?): JsonData = success(data)
        @JvmStatic fun errorJson(message: String): JsonData = failure(message)
    }

    /** Answers the page's call [callbackId] with [result]. */
    fun success(callbackId: String, result: JsonData) {
        responder.invoke(callbackId, result)
    }

    /**
     * The page's JavaScript calls this on a WebView background thread, not the main thread. A
     * missing params object is treated as empty. Any exception from parsing or dispatch is
     * swallowed, so that message gets no reply.
     */
    @JavascriptInterface
    fun postMessage(messageJson: String) {
        try {
            val msg = JsonData(messageJson)
            val method = msg.getString("method")
            val params = msg.optObject("params") ?: JsonData()
            val callbackId = msg.getString("callbackId")
            handleMethod(params, method, callbackId)
        } catch (_: Exception) {}
    }

    /**
     * h, b and a are local aliases for responder, app and context. Every branch except alert,
     * confirm and getLocation invokes the callback before returning.
     */
    fun handleMethod(params: JsonData, method: String, callbackId: String) {
        val h = responder
        val b = app
        val a = context
        when (method) {
            "getSystemInfo" -> {
                val dm = a.resources.displayMetrics
                // Sizes are reported in dp and truncated: 1080 px at density 2.75 gives 392.7,
                // which is reported as 392.
                val screenWidth = (dm.widthPixels / dm.density).toInt()
                val screenHeight = (dm.heightPixels / dm.density).toInt()
                h.invoke(callbackId, success(JsonData().apply {
                    putValue("android", "platform")
                    putValue(Build.VERSION.RELEASE, "osVersion")
                    putValue("${Build.MANUFACTURER} ${Build.MODEL}", "model")
                    putValue("示例", "appName")
                    putValue("1.0.0", "appVersion")
                    putValue("https://api.chat.example/", "bellenoHost")
                    putInt(screenWidth, "screenWidth")
                    putInt(screenHeight, "screenHeight")
                    putInt(0, "statusBarHeight")
                    putInt(0, "safeAreaTop")
                    putInt(0, "safeAreaBottom")
                    putValue(Locale.getDefault().toLanguageTag(), "language")
                    putValue("light", "theme")
                }))
            }

            "getNetworkType" -> {
                h.invoke(callbackId, success(JsonData().apply {
                    putValue("wifi", "networkType")
                }))
            }

            "vibrate" -> {
                // Style sets the duration: light is 30 ms, heavy is 100 ms and anything else is 50
                // ms. API 31+ uses VibratorManager, 26–30 uses VibrationEffect, and older devices
                // use the long overload. Exceptions are ignored and the call still succeeds.
                val style = params.optString("style", "medium")
                try {
                    if (Build.VERSION.SDK_INT >= 31) {
                        val vm = a.getSystemService("vibrator_manager") as VibratorManager
                        vm.defaultVibrator.vibrate(VibrationEffect.createOneShot(
                            when (style) { "light" -> 30L; "heavy" -> 100L; else -> 50L }, VibrationEffect.DEFAULT_AMPLITUDE))
                    } else {
                        val vibrator = a.getSystemService("vibrator") as Vibrator
                        val dur = when (style) { "light" -> 30L; "heavy" -> 100L; else -> 50L }
                        if (Build.VERSION.SDK_INT >= 26) vibrator.vibrate(VibrationEffect.createOneShot(dur, VibrationEffect.DEFAULT_AMPLITUDE))
                        else @Suppress("DEPRECATION") vibrator.vibrate(dur)
                    }
                } catch (_: Exception) {}
                h.invoke(callbackId, success(null))
            }

            "toast" -> {
                val msg = params.optString("message", "")
                // Handler.post only queues the toast, so the success reply is sent without waiting
                // for the toast to appear.
                runOnMain { uiHost.showToast(msg) }
                h.invoke(callbackId, success(null))
            }

            "showLoading" -> {
                val title = params.optString("title", "加载中")
                runOnMain { uiHost.showLoading(title) }
                h.invoke(callbackId, success(null))
            }

            "hideLoading" -> {
                h.invoke(callbackId, success(null))
            }

            "alert" -> {
                // The title falls back to the miniapp's name. Nothing is sent back from here;
                // callbackId goes to uiHost with the dialog texts.
                val title = params.optString("title", b.name)
                val message = params.optString("message", "")
                val confirm = params.optString("confirm", "确定")
                runOnMain { uiHost.showAlert(title, message, confirm, callbackId) }
            }

            "confirm" -> {
                // Uses the same fallbacks as alert plus a cancel label, and again sends no reply
                // from here.
                val title = params.optString("title", b.name)
                val message = params.optString("message", "")
                val confirm = params.optString("confirm", "确定")
                val cancel = params.optString("cancel", "取消")
                runOnMain { uiHost.showConfirm(title, message, confirm, cancel, callbackId) }
            }

            "share" -> {
                h.invoke(callbackId, success(null))
            }

            "getUserInfo" -> {
                // Without a signed-in user the call fails. Otherwise the avatar goes through
                // resolveImageUrl, and the two nullable fields become empty strings.
                val user = SessionManager.getUser()
                if (user != null) {
                    h.invoke(callbackId, success(JsonData().apply {
                        putInt(user.id, "id")
                        putValue(user.nickname, "nickname")
                        putValue(SessionManager.resolveImageUrl(user.avatar), "avatar")
                        putValue(user.bellenoId ?: "", "bellenoId")
                        putValue(user.phone ?: "", "phone")
                    }))
                } else {
                    h.invoke(callbackId, failure("未登录"))
                }
            }

            "getToken" -> {
                h.invoke(callbackId, success(JsonData().apply {
                    // A missing token still returns success, with an empty string.
                    putValue(SessionManager.getToken() ?: "", "token")
                }))
            }

            "openMiniapp" -> {
                val id = params.optInt(0, "id")
                // Ids of zero or less get a failure and nothing is opened.
                if (id > 0) {
                    runOnMain { uiHost.openMiniapp(id) }
                    h.invoke(callbackId, success(null))
                } else {
                    h.invoke(callbackId, failure("缺少 id"))
                }
            }

            "openExternal" -> {
                val url = params.optString("url", "")
                // An empty url is skipped but still answered with success.
                if (url.isNotEmpty()) {
                    runOnMain { uiHost.startActivity(url) }
                }
                h.invoke(callbackId, success(null))
            }

            "close" -> {
                runOnMain { uiHost.close() }
                h.invoke(callbackId, success(null))
            }

            "getLocation" -> {
                b.name
                // The location result is delivered to the callback from the main thread
                runOnMain { uiHost.requestLocation(callbackId) }
            }

            "chooseImage" -> {
                h.invoke(callbackId, failure("图片选择暂不支持"))
            }

            "pay" -> {
                h.invoke(callbackId, failure("支付暂不支持"))
            }

            "scan" -> {
                h.invoke(callbackId, failure("扫码暂不支持"))
            }

            "downloadFile" -> {
                h.invoke(callbackId, failure("下载暂不支持"))
            }

            "previewImage" -> {
                h.invoke(callbackId, success(null))
            }

            "shareToChat" -> {
                h.invoke(callbackId, success(null))
            }

            "setNavigationBarColor" -> {
                h.invoke(callbackId, success(null))
            }

            "setNavigationBarTitle" -> {
                val title = params.optString("title", "")
                runOnMain { uiHost.setTitle(title) }
                h.invoke(callbackId, success(null))
            }

            "setClipboard" -> {
                val text = params.optString("text", "")
                // Unlike the UI calls, clipboard access runs directly on the calling thread.
                val clipboard = a.getSystemService("clipboard") as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
                h.invoke(callbackId, success(null))
            }

            "getClipboard" -> {
                val clipboard = a.getSystemService("clipboard") as ClipboardManager
                // Only the first clip item is read. No clip, or a first item without text, yields
                // an empty string.
                val text = clipboard.primaryClip?.getItemAt(0)?.text?.toString() ?: ""
                h.invoke(callbackId, success(JsonData().apply {
                    putValue(text, "text")
                }))
            }

            "getMenuButtonBoundingClientRect" -> {
                val dm = a.resources.displayMetrics
                val sw = (dm.widthPixels / dm.density).toInt()
                h.invoke(callbackId, success(JsonData().apply {
                    // Returns a fixed 87×32 dp rectangle 44 dp from the top, with its right edge 8
                    // dp in from the screen edge. With sw 392, right is 384, left is 297 and
                    // bottom is 76 (44 + 32).
                    putInt(87, "width"); putInt(32, "height"); putInt(44, "top")
                    putInt(sw - 8, "right"); putInt(76, "bottom"); putInt(sw - 87 - 8, "left")
                }))
            }

            "pageScrollTo" -> {
                h.invoke(callbackId, success(null))
            }

            "setKeepScreenOn" -> {
                h.invoke(callbackId, success(null))
            }

            else -> {
                // Unmatched names fail with a message that includes the method string.
                h.invoke(callbackId, failure("未知方法: $method"))
            }
        }
    }

    /**
     * Always queues action on the main looper, even when already on the main thread, so it never
     * runs inline.
     */
    fun runOnMain(action: () -> Unit) {
        mainHandler.post(action)
    }
}
