/*
 * Packs three differently typed argument sets into the same untyped fields so that invoke can cast
 * them back according to mode. A field's meaning depends on mode: hostOrUrl is a Context in modes
 * 0 and 2 but a URL string in mode 1, and webViewState holds extra row state, the WebView holder
 * or the second list. Each constructor fixes the mode and the field layout, and each private
 * builder must cast fields in exactly that layout. Mode 1 wires a JS bridge, chrome client and
 * page client before loading the URL, then publishes the WebView.
 */
package app.ui4

import android.content.Context
import android.net.Uri
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import app.network.SessionManager
import app.ui.buildBridgeScript
import app.ui.common.IndexedListLambda
import com.belleno.app.data.model.MiniappItem
import kotlinx.coroutines.CoroutineScope

// One class shared by three lambdas: mode 0 fills a lazy row, mode 1 builds the miniapp WebView,
// any other mode fills a lazy column with two sections and an empty placeholder.
class MiniappPageLambda private constructor(
    val mode: Int,
    val items: Any?,
    val hostOrUrl: Any?,
    val callback: Any?,
    val stateA: MutableState<*>,
    val stateB: MutableState<*>,
    val stateC: MutableState<*>,
    val scope: CoroutineScope,
    val webViewState: Any?,
    val stateD: Any?,
    val stateE: Any?
) : Function1<Any?, Any?> {

    /**
     * Mode 1: url goes into hostOrUrl, and webViewRef goes into webViewState, which receives the
     * created WebView.
     */
    constructor(
        miniapp: MiniappItem,
        url: String,
        onBack: () -> Unit,
        stateA: MutableState<*>,
        stateB: MutableState<*>,
        stateC: MutableState<*>,
        scope: CoroutineScope,
        webViewRef: MutableState<*>,
        stateD: MutableState<*>,
        stateE: MutableState<*>
    ) : this(
        1,
        miniapp,
        url,
        onBack,
        stateA,
        stateB,
        stateC,
        scope,
        webViewRef,
        stateD,
        stateE
    )

    /**
     * Mode 0: context is stored in hostOrUrl, callbackState in callback, and extraState in
     * webViewState, matching the casts in fillLazyRow.
     */
    constructor(
        miniapps: List<*>,
        scope: CoroutineScope,
        context: Context,
        stateA: MutableState<*>,
        stateB: MutableState<*>,
        stateC: MutableState<*>,
        extraState: MutableState<*>,
        stateD: MutableState<*>,
        stateE: MutableState<*>,
        callbackState: MutableState<*>
    ) : this(
        0,
        miniapps,
        context,
        callbackState,
        stateA,
        stateB,
        stateC,
        scope,
        extraState,
        stateD,
        stateE
    )

    /**
     * Mode 2: context goes in hostOrUrl, secondItems in webViewState, and the two strings in
     * stateD and stateE, as fillLazyColumn reads them.
     */
    constructor(
        firstItems: List<*>,
        secondItems: List<*>,
        scope: CoroutineScope,
        firstText: String,
        secondText: String,
        context: Context,
        onAction: () -> Unit,
        stateA: MutableState<*>,
        stateB: MutableState<*>,
        stateC: MutableState<*>
    ) : this(
        2,
        firstItems,
        context,
        onAction,
        stateA,
        stateB,
        stateC,
        scope,
        secondItems,
        firstText,
        secondText
    )

    /**
     * Modes 0 and 2 expect a LazyListScope and mode 1 a Context; any other argument type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> {
            fillLazyRow(p1 as LazyListScope)
        }

        1 -> {
            createWebView(p1 as Context)
        }

        else -> {
            fillLazyColumn(p1 as LazyListScope)
        }
    }

    private fun fillLazyRow(lazyRow: LazyListScope) {
        val list = items as List<*>
        val size = list.size
        val contentType = IndexedListLambda(list, 26)
        val extraState = webViewState as MutableState<*>
        val rowStateD = stateD as MutableState<*>
        val rowStateE = stateE as MutableState<*>
        val callbackState = callback as MutableState<*>
        val context = hostOrUrl as Context
        // The key is null, so items are identified by position, and the content type comes from
        // IndexedListLambda over the same list.
        lazyRow.items(size, null, contentType) { index ->
            MiniappRowItem(
                list,
                scope,
                context,
                stateA,
                stateB,
                stateC,
                extraState,
                rowStateD,
                rowStateE,
                callbackState,
                index
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun createWebView(context: Context): WebView {
        val webView = WebView(context)
        // Settings are applied before loadUrl so that the first page load already runs with them.
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = true
            allowFileAccess = true
            allowContentAccess = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(false)
            displayZoomControls = false
            mediaPlaybackRequiresUserGesture = false
            setGeolocationEnabled(true)
            javaScriptCanOpenWindowsAutomatically = true
            cacheMode = android.webkit.WebSettings.LOAD_DEFAULT
            // Appends a tag to the default user agent string instead of replacing it.
            userAgentString = userAgentString + " SampleApp/1.0 Android"
        }
        webView.setBackgroundColor(android.graphics.Color.TRANSPARENT)
        webView.isVerticalScrollBarEnabled = false
        // Session values are read once, when the view is created; a null token becomes an empty
        // string, and a missing user leaves every user field null.
        val currentUser = SessionManager.getUser()
        val currentToken = SessionManager.getToken().orEmpty()
        val userId = currentUser?.id
        val userName = currentUser?.nickname
        val userAvatar =
            currentUser?.avatar?.let(SessionManager::resolveImageUrl)
        val userPhone = currentUser?.phone
        val userBellenoId = currentUser?.bellenoId
        val miniapp = items as MiniappItem
        val bridgeScript = buildBridgeScript(
            miniapp,
            userId,
            userName,
            userAvatar,
            userPhone,
            userBellenoId,
            currentToken
        )
        val bridgeOrigin = originRuleFor(hostOrUrl as String)
        // The bridge script is registered only when the URL yields an http(s) origin and the
        // WebView supports document-start scripts; otherwise it is not injected here. A failure to
        // register is caught and loading goes on.
        if (bridgeOrigin != null && WebViewFeature.isFeatureSupported(WebViewFeature.DOCUMENT_START_SCRIPT)) {
            try {
                WebViewCompat.addDocumentStartJavaScript(webView, bridgeScript, setOf(bridgeOrigin))
            } catch (ex: Exception) {
                ex.message
            }
        }
        val onBack = callback as () -> Unit
        val backAction = CallbackLambda(onBack, 11)
        val firstStateAction = ValueSetter(stateA as MutableState<Any?>, 17)
        val secondStateAction = ValueSetter(stateB as MutableState<Any?>, 18)
        val thirdStateAction = ValueSetter(stateC as MutableState<Any?>, 15)
        val scopeAction = ScopeLambda(1, scope)
        val webViewRef = webViewState as MutableState<Any?>
        val webViewAction = O0.o_2(webViewRef, 1)
        val jsBridge = JsBridge(
            context,
            miniapp,
            backAction,
            firstStateAction,
            secondStateAction,
            thirdStateAction,
            scopeAction,
            webViewAction
        )
        // JsBridge receives scopeAction in its constructor, so the back-reference from scopeAction
        // to the bridge can only be set after the bridge exists.
        scopeAction.bridge = jsBridge
        // Interfaces added before loadUrl are visible to the first page, since WebView applies
        // them from the next load.
        webView.addJavascriptInterface(jsBridge, "BellenoBridge")
        webView.webChromeClient = WebViewChromeClient(stateC as MutableState<String>, context)
        val pageStateD = stateD as MutableState<*>
        val pageStateE = stateE as MutableState<*>
        webView.webViewClient = MiniappWebViewClient(miniapp, pageStateD, pageStateE, context)
        webView.loadUrl(hostOrUrl as String)
        // The holder is set last, so anything observing it sees a fully configured view that is
        // already loading.
        webViewRef.value = webView
        return webView
    }

    private fun originRuleFor(url: String): String? {
        val uri = Uri.parse(url)
        // Only the scheme is lowercased, so an uppercase scheme is still accepted; the host keeps
        // its case.
        val scheme = uri.scheme?.lowercase() ?: return null
        val host = uri.host ?: return null
        if (scheme != "http" && scheme != "https") return null
        return if (uri.port != -1) "$scheme://$host:${uri.port}" else "$scheme://$host"
    }

    /**
     * Adds each section, a header followed by its entries, only when that list is non-empty. The 0
     * or 1 passed to ListEntryItem tells which list an entry belongs to.
     */
    @Suppress("UNCHECKED_CAST")
    private fun fillLazyColumn(lazyColumn: LazyListScope) {
        val firstItems = items as List<*>
        val empty = firstItems.isEmpty()
        val firstText = stateD as String
        val secondText = stateE as String
        val context = hostOrUrl as Context
        val onAction = callback as () -> Unit
        if (!empty) {
            lazyColumn.item { FirstListHeader() }
            val size = firstItems.size
            lazyColumn.items(size, null, ListItemLambda(firstItems, 4)) { index ->
                ListEntryItem(
                    firstItems,
                    scope,
                    firstText,
                    secondText,
                    context,
                    onAction,
                    stateA,
                    stateB,
                    0,
                    index
                )
            }
        }
        val secondItems = webViewState as List<*>
        if (!secondItems.isEmpty()) {
            lazyColumn.item { SecondListHeader() }
            val size = secondItems.size
            lazyColumn.items(size, null, ListItemLambda(secondItems, 5)) { index ->
                ListEntryItem(
                    secondItems,
                    scope,
                    firstText,
                    secondText,
                    context,
                    onAction,
                    stateA,
                    stateB,
                    1,
                    index
                )
            }
        }
        // The placeholder appears only when both lists are empty, so one non-empty section is
        // enough to hide it.
        if (firstItems.isEmpty() && secondItems.isEmpty()) {
            lazyColumn.item { EmptyListContent(stateC) }
        }
    }

}
