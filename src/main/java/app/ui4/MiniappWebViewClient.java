/*
 * WebViewClient for a mini-app page. It mirrors the loading flag and current URL into Compose
 * state and sends non-web links to other apps. It also injects a JavaScript bridge carrying the
 * logged-in user's id, nickname, resolved avatar URL, phone, bellenoId and session token. The
 * bridge is injected only on pages whose origin equals the first origin seen, kept in
 * trustedOrigin. onPageStarted injects only where document-start scripts are unsupported, while
 * onPageFinished injects on every trusted page.
 */
package app.ui4;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.webkit.WebViewFeature;

import app.network.SessionManager;
import app.ui.MiniappSplashKt;

import com.belleno.app.data.model.MiniappItem;
import com.belleno.app.data.model.User;
import androidx.compose.runtime.MutableState;

public final class MiniappWebViewClient extends WebViewClient {
    public final Context $context;
    public final MutableState $currentUrl;
    public final MiniappItem $item;
    public final MutableState $loading;
    /**
     * Set once by the first isTrustedPage call with a non-null URL and never changed after that.
     */
    private String trustedOrigin;

    public MiniappWebViewClient(MiniappItem miniappItem, MutableState mutableState, MutableState mutableState2, Context context) {
        this.$item = miniappItem;
        this.$loading = mutableState;
        this.$currentUrl = mutableState2;
        this.$context = context;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        String resolveImageUrl;
        this.$loading.setValue(Boolean.FALSE);
        // A null URL is stored as an empty string, so this state never holds null.
        this.$currentUrl.setValue(str != null ? str : "");
        // Unregister service workers and clear Cache Storage
        if (webView != null) {
            // Errors inside the script are caught and ignored, and no result callback is passed,
            // so pages without these APIs are unaffected.
            webView.evaluateJavascript("(function(){\n  try {\n    if ('serviceWorker' in navigator) {\n      navigator.serviceWorker.getRegistrations().then(function(regs){\n        regs.forEach(function(r){ try { r.unregister(); } catch(_) {} });\n      }).catch(function(){});\n    }\n    if (window.caches && caches.keys) {\n      caches.keys().then(function(keys){\n        keys.forEach(function(k){ try { caches.delete(k); } catch(_) {} });\n      }).catch(function(){});\n    }\n  } catch(_) {}\n})();", null);
        }
        User user = SessionManager.getUser();
        String token = SessionManager.getToken();
        // Without a token the bridge still gets an empty string. With no logged-in user, id,
        // nickname, avatar, phone and bellenoId are all null.
        if (token == null) {
            token = "";
        }
        Integer numValueOf = user != null ? Integer.valueOf(user.getId()) : null;
        String nickname = user != null ? user.getNickname() : null;
        String avatar;
        if (user != null && (avatar = user.getAvatar()) != null) {
            resolveImageUrl = SessionManager.resolveImageUrl(avatar);
        } else {
            resolveImageUrl = null;
        }
        String phone = user != null ? user.getPhone() : null;
        String bellenoId = user != null ? user.getBellenoId() : null;
        MiniappItem miniappItem = this.$item;
        String strBuildBridgeScript = MiniappSplashKt.buildBridgeScript(miniappItem, numValueOf, nickname, resolveImageUrl, phone, bellenoId, token);
        // The script is built on every finished page, but it is only evaluated when the page's
        // origin matches trustedOrigin.
        if (webView != null && isTrustedPage(str)) {
            webView.evaluateJavascript(strBuildBridgeScript, null);
        }
    }

    // The origin of the first page loaded is the only one given the bridge
    private boolean isTrustedPage(String url) {
        if (url == null) {
            return false;
        }
        Uri parsed = Uri.parse(url);
        // Uri.getPort returns -1 when the URL has no explicit port, so such a URL yields a string
        // ending in :-1. A later URL must produce the identical string to pass.
        String origin = parsed.getScheme() + "://" + parsed.getHost() + ":" + parsed.getPort();
        // The first non-null URL checked becomes the trusted origin.
        if (this.trustedOrigin == null) {
            this.trustedOrigin = origin;
        }
        return origin.equals(this.trustedOrigin);
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        String resolveImageUrl;
        this.$loading.setValue(Boolean.TRUE);
        this.$currentUrl.setValue(str != null ? str : "");
        // Without document-start script support, the bridge is injected here
        if (!isTrustedPage(str) || WebViewFeature.isFeatureSupported("DOCUMENT_START_SCRIPT")) {
            return;
        }
        User user = SessionManager.getUser();
        String token = SessionManager.getToken();
        if (token == null) {
            token = "";
        }
        Integer numValueOf = user != null ? Integer.valueOf(user.getId()) : null;
        String nickname = user != null ? user.getNickname() : null;
        String avatar;
        if (user != null && (avatar = user.getAvatar()) != null) {
            resolveImageUrl = SessionManager.resolveImageUrl(avatar);
        } else {
            resolveImageUrl = null;
        }
        String phone = user != null ? user.getPhone() : null;
        String bellenoId = user != null ? user.getBellenoId() : null;
        MiniappItem miniappItem = this.$item;
        String strBuildBridgeScript = MiniappSplashKt.buildBridgeScript(miniappItem, numValueOf, nickname, resolveImageUrl, phone, bellenoId, token);
        if (webView != null) {
            webView.evaluateJavascript(strBuildBridgeScript, null);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri url;
        String uri = (request == null || (url = request.getUrl()) == null) ? null : url.toString();
        // Null, http and https URLs return false, leaving the WebView to load them itself.
        if (uri == null || uri.startsWith("http://") || uri.startsWith("https://")) {
            return false;
        }
        // Non-web schemes are handed to other apps
        try {
            Context context = this.$context;
            // Any failure, such as no app handling the scheme, is swallowed and still returns
            // true, so the WebView never tries to load that URL.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(uri));
            context.startActivity(intent);
            return true;
        } catch (Exception unused) {
            return true;
        }
    }
}
