/*
 * Main screen activity that turns incoming intents into events on shared flows and state holders
 * that the Compose UI consumes. These intents are chat notifications, friend-request taps, OAuth
 * and payment deep links, and call accept or reject actions. Intents are acted on only after
 * stored privacy consent (accepted, version at least 1), and both onCreate and onNewIntent check
 * this. onCreate goes through handleIntent, which may also ask for notification permission,
 * connects the socket when a token exists and launches a startup block; onNewIntent only
 * dispatches the intent. Deep-link handlers clear the intent data once they accept a link, so
 * reading the same intent again does not emit it twice.
 */
package com.belleno.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.activity.result.contract.ActivityResultContracts
import app.network.SessionManager
import app.network.SocketManager
import app.notification.AppState
import app.notification.AuthFlows
import app.notification.PaymentAlertHelper
import app.notification.PaymentRouter
import app.notification.PendingChatParams
import app.notification.PendingOAuthParams
import app.notification.SyncFlows
import app.notification.Tracker
import app.ui.LocaleHelper
import app.ui2.ActivityStartupBlock
import app.ui2.CallbackDialogListener
import app.ui2.MainActivityAction
import app.ui2.MainScreenContent
import callbacks.ResultCallback
import kotlinx.coroutines.launch
import app.network.PermissionChecker
import androidx.compose.runtime.currentComposer

class MainActivity : com.belleno.sdk.BellenoActivity() {

    /**
     * Launchers are registered as fields, so registration happens during construction, before the
     * activity is started, as the Activity Result API requires.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultCallback(false, 5))

    @JvmField val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), ResultCallback(4))

    companion object {
        // Process-wide: once it is set, the notification prompt logic is skipped for every later
        // MainActivity in the process.
        @JvmField @Volatile var notificationPermissionRequested = false

        /** Set once a MainActivity has been created (the dialog listeners of app.ui2 read it). */
        @JvmField @Volatile var started = false

        // Failures, such as no app able to view the URL, are caught and dropped, so the caller
        // gets no sign that nothing opened.
        @JvmStatic fun openUrlInBrowser(activity: MainActivity, url: String) {
            try {
                val browserIntent = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url))
                browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(browserIntent)
            } catch (e: Exception) {
                e.message
            }
        }

        private fun handleOAuthIntent(intent: Intent?) {
            intent ?: return
            val data = intent.data ?: return
            if (data.scheme != "bingyuchat" || data.host != "oauth") return
            if (data.path?.startsWith("/authorize") != true) return
            val clientId = data.getQueryParameter("client_id") ?: return
            val redirectUri = data.getQueryParameter("redirect_uri") ?: return
            val state = data.getQueryParameter("state") ?: ""
            if (SessionManager.getToken() == null) return
            intent.data = null
            AuthFlows.requests.tryEmit(PendingOAuthParams(clientId, redirectUri, state))
        }

        // Requires open_chat=true and a nonzero chat_contactId, since 0 is the missing-value
        // default. Name and avatar fall back to empty strings and chatType to "private". The
        // extras are not removed, so the same intent emits again if it is handled twice.
        private fun handleChatIntent(intent: Intent?) {
            val openChat = intent?.getBooleanExtra("open_chat", false) ?: false
            if (!openChat) return
            val contactId = intent?.getIntExtra("chat_contactId", 0) ?: 0
            if (contactId == 0) return
            val contactName = intent?.getStringExtra("chat_contactName").orEmpty()
            val contactAvatar = intent?.getStringExtra("chat_contactAvatar").orEmpty()
            val chatType = intent?.getStringExtra("chat_chatType") ?: "private"
            SyncFlows.events.tryEmit(PendingChatParams(contactId, contactName, contactAvatar, chatType))
        }

        private fun handlePaymentIntent(intent: Intent?) {
            intent ?: return
            val data = intent.data ?: return
            if (data.scheme != "bingyuchat" || data.host != "pay") return
            val orderId = data.getQueryParameter("order") ?: return
            if (orderId.isBlank()) return
            if (SessionManager.getToken() == null) return
            intent.data = null
            PaymentRouter.events.tryEmit(orderId)
        }
    }

    override fun attachBaseContext(newBase: android.content.Context) {
        // Wraps the base context with LocaleHelper's locale before the activity loads any
        // resources, so its strings follow the applied locale.
        super.attachBaseContext(LocaleHelper.applyLocale(newBase))
    }

    private fun openAppSettings() {
        try {
            val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = android.net.Uri.fromParts("package", packageName, null)
            startActivity(intent)
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Shown at most once. The in-memory flag stops repeats within the process, and
     * notif_rationale_shown, saved before the dialog appears, stops repeats across launches. Only
     * API 33 and up have the runtime POST_NOTIFICATIONS grant, so older versions return early.
     */
    private fun requestNotificationPermission() {
        if (notificationPermissionRequested) return
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
        if (PermissionChecker.checkPermission(this, android.Manifest.permission.POST_NOTIFICATIONS)
            == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            notificationPermissionRequested = true; return
        }
        val permPrefs = getSharedPreferences("perm_state", MODE_PRIVATE)
        if (permPrefs.getBoolean("notif_rationale_shown", false)) {
            notificationPermissionRequested = true; return
        }
        notificationPermissionRequested = true
        permPrefs.edit().putBoolean("notif_rationale_shown", true).apply()
        val onAllow = MainActivityAction(this, 0)
        val onDeny = {}
        try {
            AlertDialog.Builder(this)
                .setTitle("开启消息通知")
                .setMessage("用于接收好友私信、群消息、来电提醒、支付结果及系统公告。\n\n关闭后将无法在后台收到任何消息提醒。")
                .setCancelable(false)
                .setPositiveButton("允许", CallbackDialogListener(onAllow, 0))
                .setNegativeButton("暂不", CallbackDialogListener(onDeny, 1))
                .create()
                .show()
        } catch (e: Throwable) {
            // If the dialog cannot be shown, the allow action runs directly instead.
            onAllow.invoke()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        started = true

        // Held weakly so the helper does not keep a destroyed activity alive; this extra launcher
        // is registered in onCreate, before the activity starts.
        PaymentAlertHelper.activityRef = java.lang.ref.WeakReference(this)
        PaymentAlertHelper.permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ResultCallback(4))

        enableEdgeToEdge()
        val prefs = applicationContext.getSharedPreferences("belleno_privacy", android.content.Context.MODE_PRIVATE)
        val accepted = prefs.getBoolean("privacy_accepted", false)
        val ver = prefs.getInt("privacy_accepted_version", 0)
        val privacyOk = accepted && ver >= 1
        // Without consent the intent is left untouched; MainScreenContent receives privacyOk and
        // decides what to show.
        if (privacyOk) handleIntent(intent)

        setContent { MainScreenContent(this, privacyOk, 2).invoke(currentComposer, 0) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return this newer intent instead of the one that launched the
        // activity.
        setIntent(intent)
        val prefs = applicationContext.getSharedPreferences("belleno_privacy", android.content.Context.MODE_PRIVATE)
        val accepted = prefs.getBoolean("privacy_accepted", false)
        val ver = prefs.getInt("privacy_accepted_version", 0)
        // Same dispatch as handleIntent, but without the permission prompt, socket connect or
        // startup block, which run only through onCreate.
        if (accepted && ver >= 1) {
            handleChatIntent(intent)
            if (intent.getBooleanExtra("open_friend_requests", false)) {
                intent.removeExtra("open_friend_requests")
                Tracker.events.tryEmit(Unit)
            }
            handleOAuthIntent(intent)
            handlePaymentIntent(intent)
            if (intent.getBooleanExtra("incoming_call_accept", false)) { intent.removeExtra("incoming_call_accept"); AppState.acceptRequested.value = true }
            if (intent.getBooleanExtra("incoming_call_reject", false)) { intent.removeExtra("incoming_call_reject"); AppState.rejectRequested.value = true }
        }
    }

    /** Goes on from a dialog that explained the notification prompt: asks for the permission. */
    fun proceed() {
        permissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * Dispatches every kind of intent, then handles the notification prompt: it is skipped for
     * call-related intents (accept, reject or from a call notification) and needs a session token.
     */
    fun handleIntent(intent: Intent?) {
        handleChatIntent(intent)
        if (intent?.getBooleanExtra("open_friend_requests", false) == true) {
            intent.removeExtra("open_friend_requests")
            Tracker.events.tryEmit(Unit)
        }
        handleOAuthIntent(intent)
        handlePaymentIntent(intent)
        val openCallScreen = intent?.getBooleanExtra("incoming_call_accept", false) == true
        val isCallReject = intent?.getBooleanExtra("incoming_call_reject", false) == true
        if (openCallScreen) { intent?.removeExtra("incoming_call_accept"); AppState.acceptRequested.value = true }
        if (isCallReject) { intent?.removeExtra("incoming_call_reject"); AppState.rejectRequested.value = true }
        // Uses the call flags read before the call extras above were removed
        val isIncomingCallAction = openCallScreen ||
            isCallReject ||
            intent?.getBooleanExtra("from_call_notification", false) == true
        if (SessionManager.getToken() != null && !isIncomingCallAction) {
            requestNotificationPermission()
        }
        // The socket connects only when a session token exists.
        if (SessionManager.getToken() != null) SocketManager.connect(true)
        // The startup block runs regardless of the token or the intent contents.
        lifecycleScope.launch(block = ActivityStartupBlock(this))
    }
}
