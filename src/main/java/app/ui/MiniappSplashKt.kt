/*
 * Shows a mini-app web page inside a Compose screen. A WebView loads the app URL with session
 * query parameters added, and a white splash fades out after the first page finishes. A floating
 * capsule opens a menu sheet or closes the screen. Page scripts call native code through one
 * JavaScript interface: it handles some methods itself and passes the rest to a second bridge
 * object. After each page load whose origin matches the app URL, the output of buildBridgeScript
 * is evaluated to install the page-side API. Bridge callbacks write Compose state (title, toast
 * text, dialog), and that state drives the overlays.
 */
@file:JvmName("MiniappSplashKt")
package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.data.Storage
import app.ui4.BridgeAlert
import app.widget.LoadingIndicator
import coil.compose.AsyncImage
import com.belleno.app.data.model.MiniappItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

private var sharedHandle: ImageVector? = null

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SplashScreen(
    app: MiniappItem,
    onClose: () -> Unit,
    onSuccess: (MiniappItem) -> Unit
) {
    val context = LocalContext.current
    // Methods on a JavaScript interface are called on a WebView background thread. Launching on
    // this scope moves the handling onto the composition's main dispatcher, so state writes and
    // WebView calls happen on the UI thread.
    val scope = rememberCoroutineScope()

    // Starts as the app name and is replaced by setNavigationBarTitle. Only the sheet heading
    // reads it, and it falls back to app.name when the value is null.
    var title by remember { mutableStateOf(app.name as String?) }
    var loading by remember { mutableStateOf(true) }
    var splashVisible by remember { mutableStateOf(true) }
    var error by remember { mutableStateOf<String?>(null) }
    var showMore by remember { mutableStateOf(false) }
    // A null flag on the item counts as not favourited. The sheet's toggle flips only this local
    // value.
    var isFavorited by remember { mutableStateOf(app.isFavorited ?: false) }
    var alert by remember { mutableStateOf<BridgeAlert?>(null) }
    // Updated by onPageStarted on every navigation, so "copy link" follows the page the user
    // actually reached, not the launch URL.
    var currentUrl by remember { mutableStateOf(app.url as String?) }
    val view = LocalView.current
    val density = LocalDensity.current
    // Status bar height in pixels, 0 when the insets are not available yet
    val topInsetPx = remember {
        ViewCompat.getRootWindowInsets(view)?.getInsets(WindowInsetsCompat.Type.statusBars())?.top ?: 0
    }
    val topInset = with(density) { topInsetPx.toDp() }

    val url = remember(app.url) {
        try {
            val uri = Uri.parse(app.url)
            val builder = uri.buildUpon()
            val token = Storage.getToken()
            if (!token.isNullOrEmpty()) builder.appendQueryParameter("belleno_token", token)
            Storage.getUser()?.let { builder.appendQueryParameter("belleno_uid", it.id.toString()) }
            builder.appendQueryParameter("belleno_platform", "android")
            builder.appendQueryParameter("_ts", System.currentTimeMillis().toString())
            builder.build().toString()
        } catch (e: Exception) {
            app.url
        }
    }

    LaunchedEffect(app.id) { }

    // Held in state so that the bridge's lazy getter, the refresh action and onDispose all reach
    // the same instance the factory created.
    var webView by remember { mutableStateOf<WebView?>(null) }

    // Keyed on Unit, so the WebView is destroyed only when this screen leaves the composition, not
    // on recomposition.
    DisposableEffect(Unit) {
        onDispose { webView?.destroy() }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        AndroidView(
            factory = { ctx ->
                WebView(ctx).apply {
                    // The injected script needs JavaScript, and its sync storage helpers use
                    // localStorage, which needs DOM storage.
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    // The page's other methods go to JsBridge; openMiniapp hands the mini-app found to onSuccess (the route's opener).
                    val jsBridge = miniappJsBridge(ctx, app, scope, { webView }, onClose, onSuccess,
                        { error = it }, { title = it }, { alert = it })
                    // Each message must be JSON with method, params and callbackId; text that
                    // fails to parse is dropped and gets no reply. getUserInfo and getToken are
                    // answered only while the WebView's current URL shares scheme, host and port
                    // with app.url. On another origin nothing is sent back, and the page's promise
                    // stays pending. For alert and confirm, the reply is sent when the dialog
                    // closes, carrying true for confirm and false for dismiss or cancel.
                    addJavascriptInterface(object {
                        @JavascriptInterface
                        fun postMessage(message: String) {
                            scope.launch {
                                val request = runCatching { JSONObject(message) }.getOrNull() ?: return@launch
                                val params = request.optJSONObject("params")
                                // params may be null. In that case toast and setNavigationBarTitle
                                // store null, which clears the toast or resets the title to the
                                // app name.
                                when (request.optString("method")) {
                                    "close" -> onClose()
                                    "toast" -> error = params?.optString("message")
                                    "setNavigationBarTitle" -> title = params?.optString("title")
                                    "getUserInfo" -> if (isSameOrigin(webView?.url, app.url)) webView?.resolveBridge(request.optString("callbackId"), bridgeUser())
                                    "getToken" -> if (isSameOrigin(webView?.url, app.url)) webView?.resolveBridge(request.optString("callbackId"), Storage.getToken())
                                    "alert", "confirm" -> alert = bridgeAlert(params, request.optString("method") == "confirm") { ok ->
                                        webView?.resolveBridge(request.optString("callbackId"), ok)
                                    }
                                    else -> jsBridge.postMessage(message)
                                }
                            }
                        }
                    }, "BellenoBridge")
                    webViewClient = object : WebViewClient() {
                        // Fires for every navigation, including ones that leave the app's origin.
                        override fun onPageStarted(view: WebView, pageUrl: String?, favicon: Bitmap?) {
                            currentUrl = pageUrl
                        }

                        // The API is injected again after every same-origin page load, because
                        // each new document starts without it. Pages on other origins get no API,
                        // but they still end the splash.
                        override fun onPageFinished(view: WebView, pageUrl: String?) {
                            if (isSameOrigin(pageUrl, app.url)) {
                                val user = Storage.getUser()
                                view.evaluateJavascript(
                                    buildBridgeScript(
                                        app,
                                        user?.id,
                                        user?.nickname,
                                        user?.avatar,
                                        user?.phone,
                                        user?.bellenoId,
                                        Storage.getToken()
                                    ),
                                    null
                                )
                            }
                            // Set on the first finished page of any origin and never set back to
                            // true, so a reload does not bring the splash back.
                            loading = false
                        }
                    }
                    // Assigned before loadUrl, so the bridge's { webView } getter already sees the
                    // instance when the first messages arrive.
                    webView = this
                    loadUrl(url)
                }
            },
            modifier = Modifier.fillMaxSize(),
            update = { webView = it }
        )

        // Keyed on loading, so it runs again when the flag flips to false and starts the fade.
        LaunchedEffect(loading) {
            if (!loading) splashVisible = false
        }

        // A 220 ms fade from 1 to 0 once splashVisible turns false.
        val splashAlpha by animateFloatAsState(
            targetValue = if (splashVisible) 1f else 0f,
            animationSpec = tween(220),
            label = "splashAlpha"
        )

        // The overlay is dropped from the composition once alpha falls to 0.01 or below, instead
        // of staying at zero alpha for good.
        if (splashAlpha > 0.01f) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer { alpha = splashAlpha }
                    .background(Color.White),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Box(
                        modifier = Modifier
                            .size(56.dp)
                            .clip(CircleShape)
                            .background(Color(0xFFF3F4F6))
                    ) {
                        // With a null or blank icon, only the grey 56dp circle is drawn.
                        val iconUrl = app.icon
                        if (!iconUrl.isNullOrBlank()) {
                            AsyncImage(
                                model = Storage.resolveImageUrl(iconUrl),
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize(),
                                contentScale = ContentScale.Crop
                            )
                        }
                    }
                    Text(
                        text = app.name,
                        color = Color(0xFF111827),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                    LoadingIndicator(size = 32, light = false)
                    Text(
                        text = "由示例科技提供技术支持",
                        color = Color(0xFF9CA3AF),
                        fontSize = 10.sp
                    )
                }
            }
        }

        // Placed at the top end, 6dp below the status bar height measured above.
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = topInset + 6.dp, end = 10.dp)
        ) {
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(50))
                    .background(Color.White.copy(alpha = 0.85f))
                    .height(32.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(onClick = { showMore = true }, modifier = Modifier.size(40.dp)) {
                    Icon(
                        imageVector = Icons.Filled.MoreVert,
                        contentDescription = "更多"
                    )
                }
                // A thin divider between the menu button and the close button.
                Box(
                    modifier = Modifier
                        .width(0.5.dp)
                        .height(14.dp)
                        .background(Color(0xFF374151).copy(alpha = 0.2f))
                )
                IconButton(onClick = onClose, modifier = Modifier.size(40.dp)) {
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = "关闭"
                    )
                }
            }
        }

        // Shows the bridge's toast text as a pill 90dp above the bottom edge.
        error?.let { message ->
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 90.dp)
            ) {
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(50))
                        .background(Color.Black.copy(alpha = 0.78f))
                        .padding(horizontal = 18.dp, vertical = 10.dp)
                ) {
                    Text(
                        text = message,
                        color = Color.White,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
            // The timer is keyed on the message text. A new text cancels the old 2 s timer and
            // starts a fresh one. Setting the same text again while it is shown does not change
            // the state, so the timer keeps running.
            LaunchedEffect(message) {
                delay(2000)
                error = null
            }
        }
    }

    if (showMore) {
        // Dismissing the sheet by swipe or scrim only closes it, and no action runs.
        ModalBottomSheet(onDismissRequest = { showMore = false }) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 24.dp)
            ) {
                Text(
                    text = title ?: app.name,
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
                    fontWeight = FontWeight.Medium
                )
                TextButton(onClick = {
                    isFavorited = !isFavorited
                    showMore = false
                }) {
                    Text(if (isFavorited) "取消收藏" else "收藏")
                }
                // Reloads the current page. That page's onPageFinished injects the API again, but
                // the splash stays hidden.
                TextButton(onClick = {
                    webView?.reload()
                    showMore = false
                }) {
                    Text("刷新")
                }
                // Session parameters are removed before copying. For example,
                // ...?p=1&<token>&<uid>&<platform>&_ts=9 becomes ...?p=1&<platform>&_ts=9, because
                // only the token and uid are stripped. With no page started yet, app.url is copied
                // as it is.
                TextButton(onClick = {
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("url", stripSessionParams(currentUrl) ?: app.url))
                    showMore = false
                }) {
                    Text("复制链接")
                }
            }
        }
    }

    // Every exit clears the alert state first and then reports the result once. Confirm reports
    // true; the cancel button and outside dismissal report false. The cancel button appears only
    // when cancelText is non-null.
    alert?.let { alertModel ->
        AlertDialog(
            onDismissRequest = {
                alert = null
                alertModel.onResult(false)
            },
            confirmButton = {
                TextButton(onClick = {
                    alert = null
                    alertModel.onResult(true)
                }) {
                    Text(alertModel.confirmText.orEmpty())
                }
            },
            dismissButton = alertModel.cancelText?.let { cancelText ->
                {
                    TextButton(onClick = {
                        alert = null
                        alertModel.onResult(false)
                    }) {
                        Text(cancelText)
                    }
                }
            },
            title = { Text(alertModel.title.orEmpty()) },
            text = { Text(alertModel.message.orEmpty()) }
        )
    }
}

/**
 * Rebuilds the query without the token and uid parameters, grouping values by name in first-seen
 * order. For example, ?a=1&b=2&a=3 becomes ?a=1&a=3&b=2. Opaque URIs, whose query methods throw,
 * are returned unchanged.
 */
private fun stripSessionParams(link: String?): String? {
    if (link == null) return null
    return try {
        val uri = Uri.parse(link)
        val builder = uri.buildUpon().clearQuery()
        for (name in uri.queryParameterNames) {
            if (name == "belleno_token" || name == "belleno_uid") continue
            for (value in uri.getQueryParameters(name)) builder.appendQueryParameter(name, value)
        }
        builder.build().toString()
    } catch (e: Exception) {
        link
    }
}

private fun isSameOrigin(pageUrl: String?, appUrl: String?): Boolean {
    if (pageUrl == null || appUrl == null) return false
    return try {
        val page = Uri.parse(pageUrl)
        val base = Uri.parse(appUrl)
        page.scheme.equals(base.scheme, ignoreCase = true) &&
            page.host.equals(base.host, ignoreCase = true) &&
            page.port == base.port
    } catch (e: Exception) {
        false
    }
}

/**
 * Builds a self-running script that installs the page-side API. The returned string embeds all
 * app, user and token data as a JSON literal, so the page can read them without a round trip.
 */
fun buildBridgeScript(
    app: MiniappItem,
    uid: Int?,
    nickname: String?,
    avatar: String?,
    phone: String?,
    bellenoId: String?,
    token: String?
): String {
    val appJson = mapOf(
        "id" to app.id,
        "name" to app.name,
        "url" to app.url,
        "icon" to (app.icon ?: "")
    )
    // With no uid, user becomes an empty object, even if the other user fields are set. Missing
    // strings become empty strings rather than null.
    val userJson = if (uid != null) mapOf(
        "id" to uid,
        "nickname" to (nickname ?: ""),
        "avatar" to (avatar ?: ""),
        "bellenoId" to (bellenoId ?: ""),
        "phone" to (phone ?: "")
    ) else emptyMap<String, Any>()

    // Nested maps become nested JSON objects. The result is spliced into the script through its
    // string form, so it has to stay valid JSON.
    val ctxJson = JSONObject(
        mapOf(
            "app" to appJson,
            "user" to userJson,
            "token" to token,
            "platform" to "android",
            "bridgeVersion" to "2.0",
            "bundleMode" to false
        )
    )

    // The __ready guard skips a second install in the same document. post() numbers requests cb_1,
    // cb_2 and so on, and keeps their resolve and reject functions until __resolve(id, result)
    // settles them. Unknown or already settled ids are ignored. A result with success === false
    // rejects with the whole result. Otherwise the promise resolves with result.data when present,
    // else with the result itself: {success:true,data:5} gives 5, and true gives true. The storage
    // helpers stay on the page, prefixing keys with __ba_ and storing values as JSON. window.wx is
    // filled only if absent, and a ready event fires once installation finishes.
    return """
(function(){
  if (window.BellenoApp && window.BellenoApp.__ready) return;
  var __ctx = ${ctxJson};
  var __cb = {};
  var __id = 0;
  var __evt = {};
  function post(method, params){
    return new Promise(function(resolve, reject){
      var id = 'cb_' + (++__id);
      __cb[id] = { resolve: resolve, reject: reject };
      try {
        BellenoBridge.postMessage(JSON.stringify({ method: method, params: params || {}, callbackId: id }));
      } catch(e) { reject(e); }
    });
  }
  function on(name, handler){
    __evt[name] = __evt[name] || [];
    __evt[name].push(handler);
  }
  function emit(name, data){
    (__evt[name] || []).forEach(function(h){ try { h(data); } catch(e){} });
  }
  function method(m){ return function(p){ return post(m, p); }; }

  var api = {
    __ready: true,
    __version: __ctx.bridgeVersion,
    __resolve: function(id, result){
      var c = __cb[id]; if (!c) return; delete __cb[id];
      if (result && result.success === false) c.reject(result); else c.resolve(result && result.data !== undefined ? result.data : result);
    },
    __emit: emit,
    on: on,
    appInfo: __ctx.app,
    userInfo: __ctx.user,
    token: __ctx.token,
    platform: __ctx.platform,
    getUserInfo: method('getUserInfo'),
    getToken: method('getToken'),
    toast: function(m){ return post('toast', typeof m === 'string' ? { message: m } : m); },
    alert: function(p){ return post('alert', typeof p === 'string' ? { message: p } : p); },
    confirm: function(p){ return post('confirm', typeof p === 'string' ? { message: p } : p); },
    vibrate: function(style){ return post('vibrate', { style: style || 'medium' }); },
    setNavigationBarTitle: function(title){ document.title = title; return post('setNavigationBarTitle', { title: String(title || '') }); },
    setNavigationBarColor: method('setNavigationBarColor'),
    setClipboard: function(text){ return post('setClipboard', { text: String(text) }); },
    getClipboard: method('getClipboard'),
    close: method('close'),
    openMiniapp: function(id){ return post('openMiniapp', { id: Number(id) }); },
    openExternal: function(url){ return post('openExternal', { url: String(url) }); },
    scan: method('scan'),
    getLocation: method('getLocation'),
    chooseImage: method('chooseImage'),
    previewImage: function(urls, current){ return post('previewImage', { urls: urls, current: current }); },
    pay: function(params){ return post('pay', params || {}); },
    share: method('share'),
    shareToChat: method('shareToChat'),
    getSystemInfo: method('getSystemInfo'),
    getNetworkType: method('getNetworkType'),
    setKeepScreenOn: function(keep){ return post('setKeepScreenOn', { keep: !!keep }); },
    showLoading: function(p){ return post('showLoading', typeof p==='string'?{title:p}:(p||{})); },
    hideLoading: method('hideLoading'),
    setStorageSync: function(key, data){ try{ localStorage.setItem('__ba_'+key, JSON.stringify(data)); return true; }catch(e){ return false; } },
    getStorageSync: function(key){ try{ var v=localStorage.getItem('__ba_'+key); return v==null?undefined:JSON.parse(v); }catch(e){ return undefined; } },
    removeStorageSync: function(key){ localStorage.removeItem('__ba_'+key); },
    clearStorageSync: function(){ var ks=Object.keys(localStorage).filter(function(k){return k.indexOf('__ba_')===0;}); ks.forEach(function(k){localStorage.removeItem(k);}); },
    pageScrollTo: function(p){ return post('pageScrollTo', typeof p==='number'?{scrollTop:p}:(p||{})); },
    downloadFile: function(p){ return post('downloadFile', p||{}); },
    getMenuButtonBoundingClientRect: method('getMenuButtonBoundingClientRect'),
    bundleMode: __ctx.bundleMode
  };
  window.BellenoApp = api;
  window.wx = window.wx || {
    getUserInfo: function(o){ api.getUserInfo().then(function(d){ o && o.success && o.success(d); }).catch(function(e){ o && o.fail && o.fail(e); }); },
    showToast: function(o){ api.toast(o && o.title); },
    showModal: function(o){ api.confirm({ title: o && o.title, message: o && o.content, confirm: o && o.confirmText, cancel: o && o.cancelText }).then(function(ok){ o && o.success && o.success({ confirm: ok, cancel: !ok }); }); },
    scanCode: function(o){ api.scan().then(function(d){ o && o.success && o.success(d); }); },
    getLocation: function(o){ api.getLocation().then(function(d){ o && o.success && o.success(d); }); }
  };
  window.dispatchEvent(new Event('BellenoAppReady'));
})();
""".trimIndent()
}

/** Shows or hides a part of the mini-app pages (BooleanStateSetter); the state holds a Boolean. */
@Suppress("UNCHECKED_CAST")
fun updateState(state: androidx.compose.runtime.MutableState<*>, value: Boolean) {
    (state as androidx.compose.runtime.MutableState<Any?>).value = value
}
