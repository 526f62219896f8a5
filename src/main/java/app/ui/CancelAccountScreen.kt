package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import app.ui4.CacheSizeLoader
import app.ui4.FormatStatsJob
import app.ui4.withContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation2.drawWith
import com.belleno.app.R

// Functions the account and storage screens call under this file's class name.

/**
 * Measures the caches off the main thread and shows the four sizes (image cache, chat cache, other
 * files, total) as text in the four states.
 */
fun launchSaveSettings(
    scope: CoroutineScope,
    context: Context,
    imageSize: MutableState<Any?>,
    messageSize: MutableState<Any?>,
    otherSize: MutableState<Any?>,
    totalSize: MutableState<Any?>,
) {
    scope.launch(Dispatchers.IO) {
        val total = mutableLongStateOf(0L); val message = mutableLongStateOf(0L)
        val image = mutableLongStateOf(0L); val other = mutableLongStateOf(0L)
        CacheSizeLoader(context, total, message, image, other).load()
        withContext<Unit>(Dispatchers.Main, FormatStatsJob(image.longValue, message.longValue, other.longValue, total.longValue,
            imageSize, messageSize, otherSize, totalSize, null))
    }
}

/** A byte count as people read it: B, KB, MB or GB with one decimal above bytes. */
fun formatFileSize(bytes: Long): String = when {
    bytes < 1024 -> "$bytes B"
    bytes < 1024L * 1024 -> String.format(Locale.US, "%.1f KB", bytes / 1024.0)
    bytes < 1024L * 1024 * 1024 -> String.format(Locale.US, "%.1f MB", bytes / (1024.0 * 1024))
    else -> String.format(Locale.US, "%.1f GB", bytes / (1024.0 * 1024 * 1024))
}

/** Sets a screen's flag (an error mark, a dialog shown). */
fun setFlag(state: MutableState<Boolean>, value: Boolean) { state.value = value }

/** The privacy and security page, under the name its restart lambda (app.ui4.ContentLambda2) calls: ui.PrivacySettingsScreen. */
@androidx.compose.runtime.Composable
fun PrivacySettingsScreen(
    onBack: () -> Unit, onSearchMe: () -> Unit, onLocationDevice: () -> Unit, onLoginSecurity: () -> Unit,
    onBlacklist: () -> Unit, onDataExport: () -> Unit, onLegalHub: () -> Unit, onLanguageSettings: () -> Unit,
    onNotificationSettings: () -> Unit, onFontSizeSettings: () -> Unit, onStorageManage: () -> Unit, onLogout: () -> Unit,
) = ui.PrivacySettingsScreen(onBack, onSearchMe, onLocationDevice, onLoginSecurity, onBlacklist, onDataExport, onLegalHub,
    onLanguageSettings, onNotificationSettings, onFontSizeSettings, onStorageManage, onLogout)

/**
 * Stores one notification switch (NotificationSettingSetter) under [key] of [prefs]; sound and
 * vibration are the channels' settings, so those set the channels up again.
 */
fun applyNotifyPreference(prefs: android.content.SharedPreferences, context: Context, key: String, enabled: Boolean) {
    prefs.edit().putBoolean(key, enabled).apply()
    if (key == "notify_sound" || key == "notify_vibration") (context.applicationContext as? com.belleno.app.BellenoApp)?.let {
        NotificationHelper.channelsReady = false
        NotificationHelper.ensureChannels(it)
    }
}

/** A small caption in the colour given as long bits (app.ui4.drawCaptionText). */
fun CaptionText(@Suppress("UNUSED_PARAMETER") changed: Int, color: Long, composer: androidx.compose.runtime.Composer, text: String) =
    app.ui4.drawCaptionText(color, composer, text)

/** The account cancellation's confirm button: [text], running [onConfirm]. */
@androidx.compose.runtime.Composable
fun confirmRow(text: String, onConfirm: () -> Unit) = app.ui3.ActionConfirm(text, onConfirm)

/** A security item's status mark (app.ui4.StatusIcon), under the name its restart lambda (app.ui4.ContentWrapper kind 1) calls. */
@androidx.compose.runtime.Composable
fun StatusIcon(label: String, active: Boolean) = app.ui4.StatusIcon(label, active)

/**
 * The app's version (from the package) over the about page's four rows (ButtonRowContent2's other variant): check
 * for updates, user agreement, privacy policy, contact us.
 */
fun showAppVersion(onCheckUpdate: () -> Unit, onAgreement: () -> Unit, onPrivacy: () -> Unit, onContact: () -> Unit,
    composer: Composer, changed: Int) = drawWith(composer) {
    val context = LocalContext.current
    val version = remember(context) { context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "1.0" }
    Column(Modifier.fillMaxWidth()) {
        Text("${stringResource(R.string.about_app_name)} $version", color = Color.Gray, modifier = Modifier.padding(16.dp))
        listOf(R.string.about_check_update to onCheckUpdate, R.string.about_user_agreement to onAgreement,
            R.string.about_privacy_policy to onPrivacy, R.string.about_contact_us to onContact).forEach { (label, onClick) ->
            app.ui3.ActionRow(stringResource(label), onClick)
        }
    }
}
/** The profile info editor (ComposableDispatcher2): the text typed, handed on by the save action. */
fun showUserInfoEditor(changed: Int, composer: androidx.compose.runtime.Composer, onBack: () -> Unit, onSave: (Any?) -> Unit) =
    app.navigation2.drawWith(composer) { app.navigation2.TextInputPage("编辑资料", "昵称", "保存", onBack, onSave) }

/** A settings switch row under this name (ScreenComposable's default kind): app.ui4's SettingsSectionHeader. */
@androidx.compose.runtime.Composable
fun SettingsSectionHeader(title: String, description: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) =
    app.ui4.SettingsSectionHeader(title, description, checked, onCheckedChange)
/** A row of the privacy settings (app/ui4 DispatchAction 1): its icon and title; tapping it runs [onClick]. */
fun PrivacySection(title: String, onClick: () -> Unit, icon: a1.e_2, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
    drawWith(composer) {
        androidx.compose.foundation.layout.Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            icon.invoke(androidx.compose.runtime.currentComposer, 0)
            Text(title, Modifier.padding(start = 12.dp))
        }
    }

/** The account's deactivation (PanelContentDispatcher 2): ui.DeactivateAccountScreen; confirm ends the session. */
fun AccountSection(onBack: () -> Unit, onConfirm: () -> Unit, @Suppress("UNUSED_PARAMETER") onCancel: () -> Unit, composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int) = drawWith(composer) { ui.DeactivateAccountScreen(onBack, onConfirm) }

/** The privacy policy to agree to (PanelContentDispatcher 3): the policy page (22), then 不同意 runs [onCancel], 同意 [onConfirm]. */
fun privacyAgreementSection(onBack: () -> Unit, onConfirm: () -> Unit, onCancel: () -> Unit, composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int) = drawWith(composer) {
    app.navigation2.RoutePage("隐私政策", onBack) {
        @Suppress("UNCHECKED_CAST")
        androidx.compose.ui.viewinterop.AndroidView({ c -> app.navigation2.NavigationActions(22).invoke(c) as android.webkit.WebView },
            Modifier.fillMaxWidth().weight(1f))
        androidx.compose.foundation.layout.Row(Modifier.fillMaxWidth().padding(16.dp)) {
            androidx.compose.material3.OutlinedButton(onClick = onCancel, modifier = Modifier.weight(1f)) { Text("不同意") }
            androidx.compose.material3.Button(onClick = onConfirm, modifier = Modifier.weight(1f).padding(start = 12.dp)) { Text("同意") }
        }
    }
}
