/*
 * Connects WebView chrome callbacks to app state and prompts. Page titles go into titleState and
 * console messages are marked handled. Location requests either ask for the runtime location
 * permission or show a dialog for the requesting origin, and other permission requests from page
 * content are refused.
 */
package app.ui4

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import app.notification.PaymentAlertHelper

/**
 * Handles WebView chrome features:
 *   - Page title sync
 *   - Console messages (consumed)
 *   - Geolocation permission prompts
 *   - Runtime permission denial for WebView-origin requests
 */
class WebViewChromeClient(
    private val titleState: MutableState<String>,
    private val ctx: Context
) : WebChromeClient() {

    override fun onReceivedTitle(view: WebView?, title: String?) {
        // Blank titles and the about:blank placeholder are ignored, so the previous title stays
        // shown.
        if (!title.isNullOrBlank() && title != "about:blank") {
            titleState.value = title
        }
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        val level = consoleMessage?.messageLevel()
        consoleMessage?.message()
        consoleMessage?.sourceId()
        consoleMessage?.lineNumber()
        level.toString()
        // Returning true tells WebView the message was handled, so its default handling is
        // skipped.
        return true
    }

    override fun onGeolocationPermissionsShowPrompt(
        origin: String?,
        callback: GeolocationPermissions.Callback?
    ) {
        // Without an origin or a callback there is nothing to answer, so the prompt is dropped.
        if (origin == null || callback == null) return
        val c = ctx
        val fineGranted = ContextCompat.checkSelfPermission(c, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
        val coarseGranted = ContextCompat.checkSelfPermission(c, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
        // With neither fine nor coarse location granted, the app permission is requested first and
        // its result is passed on as both the allow and the retain flag, so a grant is remembered
        // for this origin.
        if (!fineGranted && !coarseGranted) {
            PaymentAlertHelper.requestLocationPermission(c) { granted ->
                callback.invoke(origin, granted, granted)
            }
        } else {
            // The user decides for this origin, and the decision is not retained.
            AlertDialog.Builder(c)
                .setMessage("$origin 请求使用您的位置")
                .setPositiveButton(android.R.string.ok) { _, _ -> callback.invoke(origin, true, false) }
                .setNegativeButton(android.R.string.cancel) { _, _ -> callback.invoke(origin, false, false) }
                .setOnCancelListener { callback.invoke(origin, false, false) }
                .show()
        }
    }

    /**
     * Nothing to dismiss here; an open location dialog is left for the user to answer.
     */
    override fun onGeolocationPermissionsHidePrompt() {}

    /**
     * Every non-null request is denied, whatever resources it asks for.
     */
    override fun onPermissionRequest(request: PermissionRequest?) {
        request?.deny()
    }
}
