/*
 * Maps a route kind number to the screen it draws. route and simple each switch on kind, then
 * either call a screen that takes the Composer directly or wrap a composable in drawWith, while
 * dialog draws the pay-password dialog. Each gets the NavHostController to navigate and pop, and
 * the back-stack entry whose arguments feed the screen; every argument read has a default, so a
 * null Bundle or a missing key still draws. The private pages below are drawn from here: pay
 * password, customer service, scan result and the QR card. The scan result page hands its raw text
 * on to QrLoginActions and GroupInviteActions.
 */
package routes

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.navigation2.RouteHandler
import app.navigation2.RoutePage
import app.navigation2.drawWith
import app.network.SessionManager
import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The screens of the graph's own route content classes, drawn by kind. */
object RouteScreens {
    /**
     * The when has no else, so a kind not listed draws nothing. Every back callback is one
     * popBackStack on the same controller, so it returns to whatever entry lies below this one.
     */
    @JvmStatic fun route(kind: Int, controller: NavHostController, entry: NavBackStackEntry, composer: Composer) {
        val back: () -> Unit = { controller.popBackStack() }
        // Null when the entry has no arguments; every read below then falls back, to 0 for ids and
        // "" for text.
        val args = entry.arguments
        when (kind) {
            // Entries such as this one pass the composer straight through instead of wrapping in
            // drawWith.
            15 -> app.ui.WalletRoute.draw(controller, composer)
            // groupList: app.ui's GroupListContent; a group opens its chat, the action creates a group.
            9 -> app.ui.GroupListContent(back, { g -> controller.navigate(app.navigation2.ChatRoute.buildChatRouteWithDefaults(g.id, g.name, g.avatar ?: "", "group", false)) }, { controller.navigate("createGroup") }, composer, 0)
            5 -> app.ui4.CheckInRoute.draw(controller, composer)
            13 -> app.ui4.OpenPayRoute.draw(controller, entry, composer)
            // scan: the camera (or a picture) decoded; the result opens a user's page or scanResult.
            7 -> drawWith(composer) { app.ui4.ScanScreen(onResult = remember(controller) { RouteHandler(controller, 1) }, onBack = back) }
            // The raw text arrives URL-encoded in the route, so it is decoded before display. For
            // example "a%2Fb+c" becomes "a/b c", since URLDecoder also turns '+' into a space.
            8 -> drawWith(composer) { ScanResultPage(URLDecoder.decode(args?.getString("raw") ?: "", "UTF-8"), back) }
            // work: the AI job-matching card (OrderButtonsLambda.AI_MATCHING_CARD, 立即匹配) opens jobMatch, then the work page.
            11 -> drawWith(composer) {
                Column {
                    // The card is wrapped in a clickable Column, so a tap anywhere on it navigates
                    // to jobMatch, and the contacts list is drawn below it.
                    Column(Modifier.clickable { controller.navigate("jobMatch") }) { app.ui4.OrderButtonsLambda.AI_MATCHING_CARD(this) }
                    app.ui4.ContactsScreen(back)
                }
            }
            // contactsImport: ContactsScreenKt's ContactFriendsScreen (the phone's contacts matched to users).
            2 -> app.ui.ContactsScreenKt.ContactFriendsScreen(back, composer, 0)
            3 -> drawWith(composer) { app.ui4.DataSyncScreen(back) }
            19 -> drawWith(composer) {
                // The id may be declared as a string or an int argument. A string "42" parses to
                // 42. An int 42 makes getString return null, so getInt gives 42. A string that is
                // not a number also falls through to getInt. The same pattern is used for the
                // other ids below.
                app.ui4.OpenRedPacketScreen(args?.getString("id")?.toIntOrNull() ?: args?.getInt("id") ?: 0, args?.getString("message") ?: "",
                    args?.getString("sender") ?: "", back) { route -> controller.navigate(route.replace("redpacket_detail/", "redPacketDetail/")) } // the screen names the graph's redPacketDetail/{id} so
            }
            12 -> drawWith(composer) {
                // All three OAuth values are URL-encoded in the route and decoded here; each one
                // is "" when absent.
                OAuthAuthorizePage(URLDecoder.decode(args?.getString("clientId") ?: "", "UTF-8"), URLDecoder.decode(args?.getString("redirectUri") ?: "", "UTF-8"),
                    URLDecoder.decode(args?.getString("state") ?: "", "UTF-8"), back)
            }
            // chatType falls back to "private" when the route gives none. The page's own route
            // string is passed to navigate unchanged.
            18 -> drawWith(composer) { app.ui4.SendRedPacketPage(args?.getString("contactId")?.toIntOrNull() ?: args?.getInt("contactId") ?: 0, args?.getString("name") ?: "", args?.getString("chatType") ?: "private", back) { controller.navigate(it) } }
            21 -> drawWith(composer) { app.ui4.FinanceStatsScreen(back) }
            17 -> drawWith(composer) { app.ui4.TransferDetailScreen(args?.getString("transferId")?.toIntOrNull() ?: args?.getInt("transferId") ?: 0, back) }
            22 -> drawWith(composer) { app.ui4.WalletRechargeScreen(back) }
            23 -> drawWith(composer) { app.ui4.WithdrawScreen(back) }
            14 -> drawWith(composer) { PaymentNotificationsPage(controller, back) }
            25 -> drawWith(composer) { app.ui4.TransactionDetailScreen(args?.getString("txId")?.toIntOrNull() ?: args?.getInt("txId") ?: 0, back) }
            // remarkTag: the friend's saved tags as the friend's page cached them; once saved, that page loads the friend again.
            1 -> drawWith(composer) {
                // The id is read once, because it serves both the page and the cache lookup and
                // removal below.
                val friendId = args?.getString("friendId")?.toIntOrNull() ?: args?.getInt("friendId") ?: 0
                app.ui4.RemarkTagEditor.RemarkTagContent(friendId, URLDecoder.decode(args?.getString("friendName") ?: "", "UTF-8"),
                    URLDecoder.decode(args?.getString("initialRemark") ?: "", "UTF-8"), app.cache.ImageCache.get(friendId)?.friend?.tags.orEmpty(), back) {
                    // The entry is removed under the cache's own lock, so the removal and the
                    // other holders of that lock do not interleave.
                    synchronized(app.cache.ImageCache.lock) { app.cache.ImageCache.cache.remove(friendId) }
                }
            }
            // popUpTo with inclusive removes realNameVerify itself, so back from the status page
            // skips the finished form.
            26 -> drawWith(composer) { app.ui4.RealNameVerifyPage(back) { controller.navigate("realNameStatus") { popUpTo("realNameVerify") { inclusive = true } } } }
            27 -> drawWith(composer) { app.ui4.RealNameStatusPage(back) }
            24 -> drawWith(composer) { WalletTransferPage(back) }
            6 -> drawWith(composer) { ShoppingPage(controller, back) }
            // friendDetail: app.ui's friend page (ProfileContent); 发消息 opens the chat, 语音/视频 call, the rows open remarkTag,
            // friendPermission and friendMomentsMusic (RouteHandler3 kinds 4-7), a stranger gets 加好友.
            29 -> drawWith(composer) {
                // Here friendId is read only as an int, with no string fallback. An empty decoded
                // name becomes null rather than "".
                app.ui.ProfileContent(args?.getInt("friendId") ?: 0, URLDecoder.decode(args?.getString("name") ?: "", "UTF-8").ifEmpty { null },
                    URLDecoder.decode(args?.getString("avatar") ?: "", "UTF-8"), back, remember(controller) { RouteHandler(controller, 9) },
                    remember(controller) { app.navigation2.RouteHandler3(controller, 4) }, remember(controller) { app.navigation2.RouteHandler3(controller, 5) },
                    remember(controller) { app.navigation2.RouteHandler3(controller, 6) }, remember(controller) { app.navigation2.RouteNavigationAction(controller, 0) },
                    remember(controller) { app.navigation2.RouteHandler3(controller, 7) }, remember(controller) { RouteHandler(controller, 28) })
            }
            // inviteMembers: FriendsScreenKt's FriendsScreen (search, select, invite; back once invited).
            10 -> app.ui.FriendsScreenKt.FriendsScreen(args?.getInt("groupId") ?: 0, 0, composer, back, back, URLDecoder.decode(args?.getString("groupName") ?: "", "UTF-8"))
            4 -> drawWith(composer) { SignaturePage(back) }
            16 -> drawWith(composer) {
                // userId follows the same string-then-int fallback, and the name is decoded the
                // same way as the other text arguments.
                TransferInChatPage(args?.getString("userId")?.toIntOrNull() ?: args?.getInt("userId") ?: 0, URLDecoder.decode(args?.getString("name") ?: "", "UTF-8"), back)
            }
            0 -> drawWith(composer) { FriendMomentsPage(args?.getString("friendId")?.toIntOrNull() ?: args?.getInt("friendId") ?: 0, URLDecoder.decode(args?.getString("friendName") ?: "", "UTF-8"), back) }
            20 -> drawWith(composer) { app.ui4.RedPacketDetailScreen(args?.getString("id")?.toIntOrNull() ?: args?.getInt("id") ?: 0, back) }
            28 -> drawWith(composer) { ServiceCenterPage(controller, back) }
        }
    }

    /**
     * Works the same way as route but for simpler pages; few of them read arguments, and an
     * unlisted kind also draws nothing.
     */
    @JvmStatic fun simple(kind: Int, controller: NavHostController, entry: NavBackStackEntry, composer: Composer) {
        val back: () -> Unit = { controller.popBackStack() }
        when (kind) {
            0 -> drawWith(composer) { CustomerServicePage(back) }
            1 -> drawWith(composer) { PaymentQrPage(back) }
            4 -> drawWith(composer) { app.ui4.AddFriendPage(controller) }
            7 -> drawWith(composer) { QrCardPage(back) }
            9 -> drawWith(composer) { VipMemberPage(back) }
            12 -> app.ui4.StorageRoute.draw(controller, composer)
            29 -> drawWith(composer) { app.ui4.MomentsScreen(back, controller) }
            // One kind serves two routes; the page learns it is in onboarding only when the
            // entry's route is exactly "onboarding".
            6 -> drawWith(composer) { EditProfilePage(controller, entry.destination.route == "onboarding", back) }
            // userProfile/{userId}/{source}: app.ui ProfileUiKt's page; its back icon pops, 发消息 opens the chat with the user shown.
            5 -> app.ui.ProfileUiKt.ProfileScreen(entry.arguments?.getInt("userId") ?: 0, entry.arguments?.getString("source") ?: "search", null, null, back,
                { id: Int, name: String, avatar: String -> controller.navigate(app.navigation2.ChatRoute.buildChatRouteWithDefaults(id, name, avatar)) }, composer, 0)
            27 -> drawWith(composer) {
                // Both the file URL and the file name are URL-encoded in the route, so each is
                // decoded before use.
                FilePreviewPage(URLDecoder.decode(entry.arguments?.getString("fileUrl") ?: "", "UTF-8"), URLDecoder.decode(entry.arguments?.getString("fileName") ?: "", "UTF-8"), back)
            }
            8 -> drawWith(composer) { LanguagePage(back) }
            11 -> drawWith(composer) { FontSizePage(back) }
            13 -> drawWith(composer) { SearchMePage(back) }
            14 -> drawWith(composer) { LoginDevicesPage(back) }
            15 -> drawWith(composer) { LoginSecurityPage(controller, back) }
            16 -> drawWith(composer) { ChangePasswordPage(back) }
            17 -> drawWith(composer) { ChangePhonePage(back) }
            18 -> drawWith(composer) { BlacklistPage(back) }
            19 -> drawWith(composer) { DataExportPage(back) }
            20 -> drawWith(composer) { LegalHubPage(controller, back) }
            // The number after the title picks the web page variant, matching the privacyPolicy
            // (22) and userAgreement (23) kinds in LegalWebPage.
            21 -> drawWith(composer) { LegalWebPage("隐私政策", 22, back) }
            22 -> drawWith(composer) { LegalWebPage("用户协议", 23, back) }
            23 -> drawWith(composer) { OpenSourceLicensesPage(back) }
            25 -> drawWith(composer) { FavoritesPage(back) }
            // helpFeedback: app.ui.HelpScreens' FAQ; its header icon goes back, the card at its foot opens customerService.
            26 -> app.ui.HelpScreens.helpContent(back, { controller.navigate("customerService") }, composer, 0)
            24 -> drawWith(composer) { app.ui4.AboutPage(controller, back) }
            10 -> drawWith(composer) { app.ui4.NotificationSettingsPage(back) }
            3 -> drawWith(composer) { app.ui4.RedeemCardScreen(back) }
            2 -> drawWith(composer) { app.ui4.PhoneRechargePage(back) }
            // takeout: the merchants; one opens its restaurant page (restaurant/{id}/{name}), the action the orders.
            28 -> drawWith(composer) {
                // The name is encoded because it forms a path segment: "A/B" becomes "A%2FB", so
                // it cannot split the restaurant/{id}/{name} route.
                app.ui.MerchantListScreen({ id, name -> controller.navigate("restaurant/$id/${Uri.encode(name)}") }, { controller.navigate("orders") }, back)
            }
        }
    }

    /**
     * setPayPassword (0): a new six-digit pay password, twice; changePayPassword (1): the old one, then the new one. Once saved,
     * the wallet under the dialog is drawn again from the account as the server has it (WalletRoute.refresh).
     */
    @JvmStatic fun dialog(kind: Int, controller: NavHostController, entry: NavBackStackEntry, composer: Composer) = drawWith(composer) {
        val scope = rememberCoroutineScope()
        // refresh runs first and the pop follows in the same coroutine, so the wallet below is
        // already refreshed when the dialog closes.
        PayPasswordDialogPage(kind == 1) { scope.launch { app.ui.WalletRoute.refresh(); controller.popBackStack() } }
    }
}

/**
 * Holds both entries, the error line and the saving flags as remembered state. The button sends
 * the set path to ChangePasswordAction2 and the change path to PasswordChanger.
 */
@androidx.compose.runtime.Composable
private fun PayPasswordDialogPage(change: Boolean, onDone: () -> Unit) {
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    val first = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf("") }
    val second = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf("") }
    val message = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<String?>(null) }
    val saving = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
    val saved = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
    androidx.compose.material3.Surface(shape = androidx.compose.foundation.shape.RoundedCornerShape(16.dp)) {
        Column(Modifier.padding(20.dp)) {
            Text(if (change) "修改支付密码" else "设置支付密码", fontSize = 18.sp)
            // Only digits are kept, up to six: typing "12a3456789" leaves "123456". The second
            // field below follows the same rule.
            androidx.compose.material3.OutlinedTextField(first.value, { first.value = it.filter(Char::isDigit).take(6) },
                label = { Text(if (change) "原支付密码" else "支付密码（6位数字）") }, modifier = Modifier.fillMaxWidth())
            androidx.compose.material3.OutlinedTextField(second.value, { second.value = it.filter(Char::isDigit).take(6) },
                label = { Text(if (change) "新支付密码" else "再次输入") }, modifier = Modifier.fillMaxWidth())
            message.value?.let { Text(it, fontSize = 13.sp, color = androidx.compose.ui.graphics.Color.Red) }
            // The button is enabled only when both entries hold exactly six digits.
            Button(enabled = first.value.length == 6 && second.value.length == 6, modifier = Modifier.fillMaxWidth().padding(top = 12.dp), onClick = {
                if (!change && first.value != second.value) { message.value = "两次输入不一致"; return@Button }
                // a new pay password is set by ChangePasswordAction2; the change below keeps its own call
                if (!change) { scope.launch { app.ui4.ChangePasswordAction2(saving, first, saved, message).invoke(this); if (saved.value) onDone() }; return@Button }
                scope.launch {
                    // The change: app.ui4.PasswordChanger (a refused old password clears both entries).
                    if (change) return@launch app.ui4.PasswordChanger(onDone, androidx.compose.runtime.mutableStateOf(false), message, first, second,
                        androidx.compose.runtime.mutableStateOf(""), androidx.compose.runtime.mutableIntStateOf(0)).change()
                    val nonce = SessionManager.generateRandomId()
                    val ts = SessionManager.currentTimestamp()
                    val res = app.navigation2.load { setPayPassword(nonce, ts, mapOf("password" to first.value)) }
                    if (res.error == null) onDone() else message.value = res.error
                }
            }) { Text("确定") }
        }
    }
}

/** customerService: the contact email of the app's config (app.ui4.loadContactEmail). */
@androidx.compose.runtime.Composable
private fun CustomerServicePage(onBack: () -> Unit) {
    // email stays null until loadContactEmail fills it, and loading starts true so the first frame
    // shows the loading text.
    val email = remember { androidx.compose.runtime.mutableStateOf<String?>(null) }
    val loading = remember { androidx.compose.runtime.mutableStateOf(true) }
    androidx.compose.runtime.LaunchedEffect(Unit) { app.ui4.loadContactEmail(email, loading) }
    RoutePage("联系客服", onBack) {
        Text("联系邮箱", fontSize = 14.sp, modifier = Modifier.padding(16.dp, 16.dp, 16.dp, 4.dp))
        // Shows the email when present; otherwise the loading text while loading is true, then the
        // none text.
        Text(email.value ?: if (loading.value) "加载中…" else "暂无", fontSize = 16.sp, modifier = Modifier.padding(horizontal = 16.dp))
    }
}

/** scanResult/{raw}: what the scan read, to copy, or to open when it is a web address. */
@androidx.compose.runtime.Composable
private fun ScanResultPage(raw: String, onBack: () -> Unit) {
    // The context is needed both for the clipboard service and for opening a link in the browser.
    val context = LocalContext.current
    RoutePage("扫描结果", onBack) {
        Text(raw, fontSize = 16.sp, modifier = Modifier.padding(16.dp))
        OutlinedButton(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), onClick = {
            (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("scan", raw))
        }) { Text("复制") }
        if (raw.startsWith("http://") || raw.startsWith("https://")) {
            Button(modifier = Modifier.fillMaxWidth().padding(16.dp), onClick = {
                (context as? com.belleno.app.MainActivity)?.let { com.belleno.app.MainActivity.openUrlInBrowser(it, raw) }
            }) { Text("打开链接") }
        }
        // Each of these checks raw itself and draws nothing unless it is its own link kind, so a
        // plain text shows only copy.
        QrLoginActions(raw, onBack)
        GroupInviteActions(raw)
    }
}

/**
 * qrCode: my QR card, the user link the scan opens (bingyu://user/{id}), with the app's icon over its middle
 * (SharePosterCreator through LoadAccountDetail); the user as the server has it now (QrCodeLoader); 保存二维码 saves the
 * poster of the code, avatar, nickname and id to the gallery (saveQrPoster).
 */
@androidx.compose.runtime.Composable
private fun QrCardPage(onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The session's user, read once. It is the starting value for the name and supplies the id for
    // the link.
    val me = remember { SessionManager.getUser() }
    val user = remember { mutableStateOf(me) }
    // When the fetch throws or returns no data, the session's copy stays, so the name still shows
    // offline.
    LaunchedEffect(me?.id) { me?.id?.let { id -> runCatching { app.ui4.loadQrCode(id) }.getOrNull()?.data?.let { user.value = it } } }
    // With no signed-in user the link ends in 0.
    val link = "bingyu://user/" + (me?.id ?: 0)
    val qr = remember { mutableStateOf<Any?>(null) }
    // The link is rebuilt each composition, but the effect is keyed on it, so the code is
    // generated again only when the id changes.
    LaunchedEffect(link) { app.ui4.LoadAccountDetail(context, link).run(qr) }
    val saving = remember { mutableStateOf(false) }
    val msg = remember { mutableStateOf<String?>(null) }
    RoutePage("我的二维码", onBack) {
        Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(user.value?.nickname ?: user.value?.username ?: "", fontSize = 18.sp)
            (qr.value as? ImageBitmap)?.let { Image(it, contentDescription = "我的二维码", modifier = Modifier.size(240.dp).padding(top = 16.dp)) }
            Text("扫一扫上面的二维码，加我为朋友", fontSize = 13.sp, modifier = Modifier.padding(top = 12.dp))
            msg.value?.let { Text(it, fontSize = 13.sp, modifier = Modifier.padding(top = 8.dp)) }
            // Saving is allowed only once the code and the user are both present, and not while a
            // save is running. saving is set before the launch, so a second tap cannot start
            // another save.
            OutlinedButton(enabled = qr.value != null && user.value != null && !saving.value, modifier = Modifier.padding(top = 16.dp), onClick = {
                saving.value = true
                scope.launch(Dispatchers.IO) { app.ui4.saveQrPoster(context, qr.value as ImageBitmap, user.value!!, saving, msg) }
            }) { Text("保存二维码") }
        }
    }
}
