/*
 * Draws the settings route pages, each inside a RoutePage with the back callback the graph passes
 * in. Page state lives in remembered MutableState values. Server reads start in LaunchedEffect
 * when the page enters composition. Actions from app.ui4 run on the page's coroutine scope and
 * write results and messages back into those same states, which redraws the page. Two pages read
 * and write the app's shared preferences directly. exportData gathers server and cached data into
 * one JSON file, which DataExportPage shares.
 */
package routes

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import app.navigation2.Loaded
import app.navigation2.LoadedContent
import app.navigation2.RoutePage
import app.navigation2.RouteRow
import app.navigation2.load
import app.navigation2.rememberLoad
import app.network.SessionManager
import com.belleno.app.data.model.BlockListEntry
import com.belleno.app.data.model.FavoriteItem
import com.belleno.app.data.model.LoginDevice
import com.belleno.app.data.model.PrivacySettings
import app.ui4.FontSizePreviewCard
import kotlinx.coroutines.launch

/** A message line under a form (what the server answered). */
@Composable
private fun Note(text: String?) {
    // A null, empty or blank text draws nothing, so callers can pass null to hide the line.
    if (!text.isNullOrBlank()) Text(text, fontSize = 13.sp, color = Color.Gray, modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp))
}

@Composable
private fun SwitchRow(title: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().toggleable(checked, onValueChange = onChange).padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(title, fontSize = 16.sp, modifier = Modifier.weight(1f))
        Switch(checked, null)
    }
}

/** searchMe: the ways others may find and add me (the privacy settings' search and verify switches). */
@Composable
internal fun SearchMePage(onBack: () -> Unit) {
    val scope = rememberCoroutineScope()
    // The privacy settings as app.ui4.loadPrivacySettings loads them.
    val privacy = remember { mutableStateOf<PrivacySettings?>(null) }
    // A nullable Boolean; only true counts as still loading.
    val loading = remember { mutableStateOf<Boolean?>(true) }
    LaunchedEffect(Unit) { app.ui4.loadPrivacySettings(privacy, loading) }
    RoutePage("加我的方式", onBack) {
        // While loading, LoadedContent gets null. After that it gets the loaded settings, which
        // may be null, along with the text to show on failure.
        LoadedContent(if (loading.value == true) null else Loaded(privacy.value, "加载失败")) { s ->
            // app.ui4.PrivacySettingsCard's search group (kind 2): each switch saved through SettingsActionHandler 3-7
            // (SettingsScreen1.savePrivacySetting), the settings the server answers shown.
            val settings = remember(s) { mutableStateOf(s) }
            androidx.compose.material3.Card(Modifier.fillMaxWidth().padding(16.dp)) {
                app.ui4.PrivacySettingsCard(2, settings, scope)(this, androidx.compose.runtime.currentComposer, 0)
            }
        }
    }
}

/** locationDevice: the devices signed in to this account; one removed, or all others signed out (LoginDeviceFilter). */
@Composable
internal fun LoginDevicesPage(onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // A fresh MutableList is assigned on each change, so the state sees a new object and the rows
    // redraw.
    val devices = remember { mutableStateOf<MutableList<LoginDevice>>(mutableListOf()) }
    val message = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(Unit) { load { getLoginDevices() }.let { r -> r.data?.let { devices.value = it.toMutableList() }; message.value = r.error } }
    // The action works on its own copies of the list and message text, then copies the results
    // back into devices and message once LoginDeviceFilter returns.
    RoutePage("登录设备", onBack, "退出其他设备", {
        val all = mutableStateOf<List<LoginDevice>>(devices.value)
        val text = mutableStateOf("")
        scope.launch { app.ui4.LoginDeviceFilter(context, all, text).invoke(this); devices.value = all.value.toMutableList(); message.value = text.value }
    }) {
        Note(message.value)
        devices.value.forEach { d ->
            RouteRow((d.deviceName ?: d.deviceType ?: "设备") + if (d.isCurrent) "（本机）" else "", listOfNotNull(d.location, d.lastActiveAt).joinToString(" "),
                if (d.isCurrent) null else "移除", if (d.isCurrent) null else ({ scope.launch { app.ui4.removeLoginDevice(d, context, devices, message) } }))
        }
    }
}

/** loginSecurity: the account's password, phone and deactivation pages. */
@Composable
internal fun LoginSecurityPage(controller: NavHostController, onBack: () -> Unit) {
    val user = remember { SessionManager.getUser() }
    RoutePage("登录安全", onBack) {
        RouteRow("修改密码", null, null) { controller.navigate("changePassword") }
        RouteRow("更换手机号", user?.phone, null) { controller.navigate("changePhone") }
        RouteRow("注销账号", null, null) { controller.navigate("deactivateAccount") }
    }
}

/** changePassword: the old password and the new one (app.ui4.changePasswordAction). */
@Composable
internal fun ChangePasswordPage(onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val old = remember { mutableStateOf<String?>("") }
    val new = remember { mutableStateOf<String?>("") }
    val message = remember { mutableStateOf<String?>(null) }
    RoutePage("修改密码", onBack) {
        OutlinedTextField(old.value ?: "", { old.value = it }, label = { Text("原密码") }, visualTransformation = PasswordVisualTransformation(),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp))
        OutlinedTextField(new.value ?: "", { new.value = it }, label = { Text("新密码（6-20位）") }, visualTransformation = PasswordVisualTransformation(),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp))
        Note(message.value)
        // The new password must be 6 to 20 characters: 5 keeps the button off, while 6 and 20
        // enable it.
        Button(enabled = !old.value.isNullOrEmpty() && (new.value?.length ?: 0) in 6..20, modifier = Modifier.fillMaxWidth().padding(16.dp), onClick = {
            scope.launch { app.ui4.changePasswordAction(false, context, onBack, new, mutableStateOf(null), old, message) }
        }) { Text("确定") }
    }
}

/**
 * changePhone: the new phone, the SMS code sent to it (app.ui4.PhoneVerifyAction kind 3, then a 60 s wait) and the
 * account password (app.ui4.ChangePhoneAction).
 */
@Composable
internal fun ChangePhonePage(onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val phone = remember { mutableStateOf("") }
    val code = remember { mutableStateOf("") }
    val countdown = remember { mutableStateOf(0) }
    val password = remember { mutableStateOf("") }
    val message = remember { mutableStateOf<String?>(null) }
    // The key flips between true and false, so the effect restarts when a sent code starts the
    // countdown and again when it reaches zero.
    LaunchedEffect(countdown.value > 0) { app.ui4.CountdownTimer(countdown).run() }
    RoutePage("更换手机号", onBack) {
        Note("当前手机号：" + (SessionManager.getUser()?.phone ?: ""))
        // Only digits are kept, up to eleven.
        OutlinedTextField(phone.value, { phone.value = it.filter(Char::isDigit).take(11) }, label = { Text("新手机号") }, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp))
        Row(Modifier.padding(horizontal = 16.dp)) {
            app.ui4.verifyCodeField(code.value, { code.value = it.filter(Char::isDigit).take(6) }, countdown.value, phone.value.isNotBlank(),
                app.ui4.PhoneVerifyAction(3, countdown, phone, message, context, scope))
        }
        OutlinedTextField(password.value, { password.value = it }, label = { Text("登录密码") }, visualTransformation = PasswordVisualTransformation(),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp))
        Note(message.value)
        Button(enabled = phone.value.isNotBlank() && password.value.isNotBlank(), modifier = Modifier.fillMaxWidth().padding(16.dp), onClick = {
            if (!Regex("^1[3-9]\\d{9}$").matches(phone.value)) { message.value = context.getString(com.belleno.app.R.string.phone_invalid); return@Button }
            scope.launch { app.ui4.ChangePhoneAction(context, onBack, phone, password, code, message, mutableStateOf(null)).invoke(this) }
        }) { Text("确定") }
    }
}

/** blacklist: the blocked users (app.ui4.FetchResponseJob); one taken off the list (UnblockUserJob). */
@Composable
internal fun BlacklistPage(onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val loading = remember { mutableStateOf(true) }
    val raw = remember { mutableStateOf<List<Any?>>(emptyList()) }
    val list = remember { mutableStateOf<List<BlockListEntry>>(emptyList()) }
    val message = remember { mutableStateOf<String?>(null) }
    // The job fills raw with untyped items; only the BlockListEntry items are kept, and anything
    // else is dropped.
    LaunchedEffect(Unit) { app.ui4.FetchResponseJob(loading, raw).invoke(); list.value = raw.value.filterIsInstance<BlockListEntry>() }
    RoutePage("黑名单", onBack) {
        // A server message wins; otherwise the loading text, then the empty text, then nothing.
        Note(message.value ?: if (loading.value) "加载中…" else if (list.value.isEmpty()) "黑名单为空" else null)
        list.value.forEach { e ->
            RouteRow(e.nickname ?: e.bellenoId ?: e.id.toString(), e.blockedAt, "移出") { scope.launch { app.ui4.UnblockUserJob(e, context, list, message) } }
        }
    }
}

/** legalHub: the privacy policy, the user agreement and the open-source licences. */
@Composable
internal fun LegalHubPage(controller: NavHostController, onBack: () -> Unit) {
    RoutePage("法律与隐私", onBack) {
        RouteRow("隐私政策", null, null) { controller.navigate("privacyPolicy") }
        RouteRow("用户协议", null, null) { controller.navigate("userAgreement") }
        RouteRow("开源许可", null, null) { controller.navigate("openSourceLicenses") }
    }
}

/** privacyPolicy (22) and userAgreement (23): the page in a WebView (app.navigation2.NavigationActions). */
@Composable
internal fun LegalWebPage(title: String, variant: Int, onBack: () -> Unit) {
    RoutePage(title, onBack) {
        @Suppress("UNCHECKED_CAST")
        AndroidView({ c -> app.navigation2.NavigationActions(variant).invoke(c) as android.webkit.WebView }, Modifier.fillMaxWidth().weight(1f))
    }
}

private val fontSizeLabels = listOf("小", "较小", "标准", "大", "特大")

/** fontSizeSettings: the font size level 1..5 (stored as font_size_level) with its preview. */
@Composable
internal fun FontSizePage(onBack: () -> Unit) {
    val prefs = LocalContext.current.getSharedPreferences("belleno_prefs", Context.MODE_PRIVATE)
    val level = remember { mutableStateOf(prefs.getInt("font_size_level", 3)) }
    RoutePage("字体大小", onBack) {
        Column(Modifier.padding(16.dp)) {
            // Stored levels run 1 to 5, and the label index is clamped: level 3 shows the third
            // label, and an out-of-range 7 shows the last.
            app.privacy.FontSizeCard(fontSizeLabels[(level.value - 1).coerceIn(0, 4)], Color(0xFF7C3AED), prefs, level)
            // The preview size grows by 2 per level: level 1 gives 14 and level 3 gives 18.
            FontSizePreviewCard(12f + 2 * level.value)
        }
    }
}

private val languages = listOf("auto" to "跟随系统", "zh" to "简体中文", "en" to "English")

/** languageSettings: the app's language (belleno_prefs app_lang, read by app.ui.LocaleHelper); a change recreates the activity. */
@Composable
internal fun LanguagePage(onBack: () -> Unit) {
    val context = LocalContext.current
    val prefs = context.getSharedPreferences("belleno_prefs", Context.MODE_PRIVATE)
    // Nothing stored counts as "auto".
    val current = remember { mutableStateOf(prefs.getString("app_lang", null) ?: "auto") }
    RoutePage("语言", onBack) {
        languages.forEach { (code, name) ->
            Row(Modifier.fillMaxWidth().selectable(current.value == code) {
                // Tapping the language already chosen neither writes nor recreates. A change is
                // saved, then the activity is recreated so the new language takes effect. When the
                // context is not an Activity, nothing is recreated.
                if (current.value != code) {
                    current.value = code
                    prefs.edit().putString("app_lang", code).apply()
                    (context as? android.app.Activity)?.recreate()
                }
            }.padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                RadioButton(current.value == code, null)
                Text(name, fontSize = 16.sp)
            }
        }
    }
}

/** favorites: the favourite messages (app.ui4.loadFavoritesPage), 30 at a time; rows are app.ui4.ItemRowContent kind 0, one removed (RemoveFavorite). */
@Composable
internal fun FavoritesPage(onBack: () -> Unit) {
    val scope = rememberCoroutineScope()
    val items = remember { mutableStateOf<List<FavoriteItem>>(emptyList()) }
    val keyword = remember { mutableStateOf("") }
    val hasMore = remember { mutableStateOf(false) }
    val loading = remember { mutableStateOf(true) }
    // Loads the first page once, into the same states the rows and the removal use.
    LaunchedEffect(Unit) { app.ui4.loadFavoritesPage(false, items, keyword, hasMore, loading) }
    RoutePage("我的收藏", onBack) {
        Note(if (loading.value) "加载中…" else if (items.value.isEmpty()) "暂无收藏" else null)
        // Each row is app.ui4.ItemRowContent kind 0: FavoriteItemCard, whose 删除 runs RemoveFavorite (DispatchAction
        // kind 2); a tap opens nothing, as no route shows one favourite.
        val list = items.value
        androidx.compose.foundation.lazy.LazyColumn {
            items(list.size) { i -> app.ui4.ItemRowContent(list, { _: FavoriteItem -> }, scope, items, 0)(this, i) }
        }
    }
}

/** The libraries the build bundles (pom.xml's dependencies past the test and provided ones), each with its licence. */
private val licences = listOf(
    "Kotlin Standard Library" to "Apache License 2.0", "kotlinx.coroutines" to "Apache License 2.0", "kotlinx.serialization" to "Apache License 2.0",
    "Guava" to "Apache License 2.0", "AndroidX (Activity, AppCompat, Core, Fragment, Lifecycle, Biometric, WebKit …)" to "Apache License 2.0",
    "Jetpack Compose (UI, Foundation, Material, Material 3)" to "Apache License 2.0", "Navigation" to "Apache License 2.0",
    "Media3 ExoPlayer" to "Apache License 2.0", "Coil" to "Apache License 2.0", "OkHttp" to "Apache License 2.0", "Retrofit" to "Apache License 2.0",
    "Gson" to "Apache License 2.0", "Socket.IO Java Client" to "MIT License", "ZXing" to "Apache License 2.0",
    "Google Play services (Base, Basement, Tasks)" to "Android Software Development Kit License", "ML Kit Barcode Scanning" to "ML Kit Terms of Service",
    "Firebase Components and Encoders" to "Apache License 2.0", "Android Data Transport" to "Apache License 2.0", "Stream WebRTC Android" to "Apache License 2.0",
)

/** openSourceLicenses: the bundled open-source libraries and their licences. */
@Composable
internal fun OpenSourceLicensesPage(onBack: () -> Unit) {
    RoutePage("开源许可", onBack) {
        // The list scrolls, as it is longer than one screen.
        Column(Modifier.verticalScroll(rememberScrollState())) { licences.forEach { (name, licence) -> RouteRow(name, licence) } }
    }
}

/**
 * dataExport: the signed-in user's own data as the server has it (profile, friends, groups, favourite messages) and the
 * messages cached on this device (belleno_cache's msg_cache_ entries), written to one JSON file in the cache folder and
 * handed on with a share intent through the app's FileProvider.
 */
@Composable
internal fun DataExportPage(onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val message = remember { mutableStateOf<String?>(null) }
    val exporting = remember { mutableStateOf(false) }
    RoutePage("数据导出", onBack) {
        Note("个人资料、好友、群组、收藏和本机缓存的聊天记录，导出为一个 JSON 文件")
        Button(enabled = !exporting.value, modifier = Modifier.fillMaxWidth().padding(16.dp), onClick = {
            exporting.value = true
            scope.launch {
                // A null result means a read failed and its message is already set, so nothing is
                // shared.
                exportData(context, message)?.let { file ->
                    val uri = androidx.core.content.FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
                    val send = android.content.Intent(android.content.Intent.ACTION_SEND).setType("application/json")
                        .putExtra(android.content.Intent.EXTRA_STREAM, uri).addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    context.startActivity(android.content.Intent.createChooser(send, "导出数据"))
                }
                // This is reset after the share and after a failure alike, so the button comes
                // back in both cases.
                exporting.value = false
            }
        }) { Text(if (exporting.value) "导出中…" else "导出数据") }
        Note(message.value)
    }
}

/** Reads the data and writes the file; null (and what failed in [message]) when a read fails. */
private suspend fun exportData(context: Context, message: MutableState<String?>): java.io.File? {
    // Each load suspends in turn, so all three reads finish before any result is checked.
    val reads = listOf(Triple("profile", "个人资料", load { getProfile() }), Triple("friends", "好友", load { getFriends() }), Triple("groups", "群组", load { getGroups() }))
    // Only the first failed read is reported, and the export stops there.
    reads.firstOrNull { it.third.error != null }?.let { message.value = "读取${it.second}失败：${it.third.error}"; return null }
    // A LinkedHashMap, so the JSON keys keep their order: profile, friends, groups, favorites,
    // cachedMessages.
    val data = linkedMapOf<String, Any?>().apply { reads.forEach { put(it.first, it.third.data) } }
    // The favourites page by page (30 at a time, each after the last one's id), as the favourites page reads them.
    val favorites = mutableListOf<FavoriteItem>()
    do {
        // The first read passes no cursor; after that, the last item's id asks for what follows
        // it.
        val read = load { getFavoriteMessages(30, favorites.lastOrNull()?.id, null) }
        val page = read.data ?: run { message.value = "读取收藏失败：${read.error}"; return null }
        favorites += page
    } while (page.size >= 30)
    data["favorites"] = favorites
    val cache = context.getSharedPreferences("belleno_cache", Context.MODE_PRIVATE).all
    data["cachedMessages"] = cache.filterKeys { it.startsWith("msg_cache_") }
        .mapValues { (_, json) -> runCatching { com.google.gson.JsonParser.parseString(json as String) }.getOrNull() }
    // The name depends only on the user id, or 0 with no user, so each export overwrites the last
    // one.
    val file = java.io.File(context.cacheDir, "belleno_export_${SessionManager.getUser()?.id ?: 0}.json")
    // The file is written on the IO dispatcher, keeping the disk write off the calling thread.
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { file.writeText(com.google.gson.Gson().toJson(data)) }
    message.value = "已导出到 ${file.name}"
    return file
}
