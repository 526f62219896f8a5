/*
 * Builds two settings screens on one shared page shell (a Scaffold with a back arrow and a
 * scrolling column) and one shared tappable text row. PrivacySettingsScreen loads the privacy
 * settings into local state once, shows their two switch cards when the load has filled that
 * state, then one row per navigation callback; logout only runs after a confirm dialog.
 * DeactivateAccountScreen keeps its form state locally, and a counter bumped by the submit button
 * restarts the request effect. When the request succeeds or the server already reports a pending
 * deactivation, the form is replaced by the cooling-off notice.
 */
package ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui4.DeactivateAccountAction
import app.ui4.SwitchRows
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import com.belleno.app.R
import com.belleno.app.data.model.PrivacySettings
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SettingsPage(title: String, onBack: () -> Unit, content: @Composable () -> Unit) {
    // The Scaffold's inner padding goes onto the column so content starts below the top bar.
    // Because the whole column scrolls with verticalScroll, content must not hold a vertically
    // scrolling lazy list, which cannot be measured under unbounded height.
    Scaffold(topBar = {
        TopAppBar(
            title = { Text(title) },
            navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回") } },
        )
    }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState())) { content() }
    }
}

@Composable
internal fun SettingsRow(title: String, onClick: () -> Unit, color: Color = Color.Unspecified) {
    // clickable comes before padding in the chain, so the whole padded row takes taps, not just
    // the glyphs of the text.
    Text(
        title,
        color = color,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp),
    )
    // Every row draws its own divider under it, so the last row on a page also ends with a line.
    HorizontalDivider()
}

/** The privacy and security settings: one row per settings page, and logout at the bottom. */
@Composable
fun PrivacySettingsScreen(
    onBack: () -> Unit,
    onSearchMe: () -> Unit,
    onLocationDevice: () -> Unit,
    onLoginSecurity: () -> Unit,
    onBlacklist: () -> Unit,
    onDataExport: () -> Unit,
    onLegalHub: () -> Unit,
    onLanguageSettings: () -> Unit,
    onNotificationSettings: () -> Unit,
    onFontSizeSettings: () -> Unit,
    onStorageManage: () -> Unit,
    onLogout: () -> Unit,
) {
    // Only the logout row sets this and only the dialog's buttons clear it; remember keeps it
    // across recompositions but not across activity recreation.
    val confirmLogout = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // Stays null until PrivacySettingsLoader2 writes a result; while it is null the two cards are
    // skipped and only the rows below show.
    val privacy = remember { mutableStateOf<PrivacySettings?>(null) }
    val privacyLoading = remember { mutableStateOf(true) }
    // Keyed on Unit, so the load runs once each time this screen enters composition and is
    // cancelled if the screen leaves first.
    LaunchedEffect(Unit) { app.ui4.PrivacySettingsLoader2(privacy, privacyLoading).load() }
    SettingsPage("隐私与安全", onBack) {
        // PrivacySettingsCard's location card (kind 0: nearby, updateNearbySetting) and status card (kind 1: typing and online,
        // PrivacyToggleUpdate), each switch saved through SettingsActionHandler.
        privacy.value?.let { loaded ->
            val settings = remember(loaded) { mutableStateOf(loaded) }
            // kind 0 draws the location card and kind 1 the status card. Both read and write the
            // same settings state, so a change made in one card shows in the other;
            // remember(loaded) rebuilds that state whenever the loader publishes a new object.
            for (kind in 0..1) {
                androidx.compose.material3.Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)) {
                    // PrivacySettingsCard's result is invoked directly with the Card's
                    // ColumnScope, the current composer and changed flags of 0, so the card's
                    // content composes inline inside this Card.
                    app.ui4.PrivacySettingsCard(kind, settings, scope)(this, androidx.compose.runtime.currentComposer, 0)
                }
            }
        }
        SettingsRow("加我的方式", onSearchMe)
        SettingsRow("登录设备", onLocationDevice)
        SettingsRow("登录安全", onLoginSecurity)
        SettingsRow("黑名单", onBlacklist)
        SettingsRow("数据导出", onDataExport)
        SettingsRow("法律与隐私", onLegalHub)
        SettingsRow("语言", onLanguageSettings)
        SettingsRow("新消息通知", onNotificationSettings)
        SettingsRow("字体大小", onFontSizeSettings)
        SettingsRow("存储空间", onStorageManage)
        // This row only raises the confirm flag, so onLogout runs solely from the dialog's confirm
        // button.
        SettingsRow("退出登录", { confirmLogout.value = true }, MaterialTheme.colorScheme.error)
    }
    if (confirmLogout.value) {
        // Every exit path clears the flag first; the confirm button then calls onLogout, so the
        // dialog is already closed when logout starts.
        AlertDialog(
            onDismissRequest = { confirmLogout.value = false },
            title = { Text("退出登录") },
            text = { Text("确定要退出当前账号吗？") },
            confirmButton = { TextButton(onClick = { confirmLogout.value = false; onLogout() }) { Text("退出") } },
            dismissButton = { TextButton(onClick = { confirmLogout.value = false }) { Text("取消") } },
        )
    }
}

/**
 * Account deactivation: the request goes to the server (DeactivateAccountAction); once it is taken
 * the cooling-off end is shown and [onConfirm] ends the session here.
 */
@Composable
fun DeactivateAccountScreen(onBack: () -> Unit, onConfirm: () -> Unit) {
    // Written by DeactivateAccountAction; it is shown in the notice only when success is true.
    val expiresAt = remember { mutableStateOf("") }
    val success = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val loading = remember { mutableStateOf(false) }
    // Counts submit taps. The effect below is keyed on this value, so each tap starts a fresh
    // request.
    val submit = remember { mutableStateOf(0) }
    // The account's deactivation as the server holds it (app.ui4.DeactivationStatusLoader): one already pending shows as submitted.
    val status = remember { mutableStateOf("none") }
    val pendingUntil = remember { mutableStateOf<String?>(null) }
    // Keyed on Unit, so DeactivationStatusLoader is built with these three states only once, on
    // first composition.
    LaunchedEffect(Unit) { app.ui4.DeactivationStatusLoader(loading, status, pendingUntil) }
    // While the counter is 0 no request effect exists. The first tap makes it 1 and starts the
    // request; a later tap makes it 2, which cancels any run still going under key 1 and starts a
    // new one.
    if (submit.value > 0) {
        LaunchedEffect(submit.value) { DeactivateAccountAction(expiresAt, success, error, loading).invoke(this) }
    }
    SettingsPage("注销账号", onBack) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Either this session's successful request or a deactivation the server already holds
            // as pending switches to the notice.
            if (success.value || status.value == "pending") {
                // The else branch reads as pendingUntil ?: "", because the elvis belongs to it
                // alone. After a success the date is expiresAt; for a pending status it is
                // pendingUntil, or empty when the server gave none.
                Text("注销申请已提交，账号将于 " + (if (success.value) expiresAt.value else pendingUntil.value ?: "") + " 注销。在此之前重新登录即可撤销。")
                Button(onClick = onConfirm, modifier = Modifier.fillMaxWidth()) { Text("退出登录") }
            } else {
                Text("注销后，账号的资料、好友和聊天记录将在 7 天冷静期后删除，无法恢复。")
                error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                Button(
                    onClick = { error.value = null; loading.value = true; submit.value++ },
                    enabled = !loading.value,
                    modifier = Modifier.fillMaxWidth(),
                ) { Text("申请注销") }
            }
        }
    }
}
