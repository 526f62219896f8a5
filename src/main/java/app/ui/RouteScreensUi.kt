/*
 * Draws several routed pages: a chat search with keyword highlighting and picture or file lists, a
 * friend's permission editor, restaurant and merchant ordering, the mall cart with its checkout
 * bar, and music sharing with comments. Each @JvmStatic entry takes the caller's Composer and runs
 * its body through drawWith, and the plain @Composable functions are called from those bodies.
 * Page state lives in remembered MutableState values. Each page hands these to helper classes in
 * app.ui4 and app.state and redraws from what the states then hold. Loads start in LaunchedEffect
 * blocks keyed on the id or mode they depend on, and taps launch coroutines in a remembered scope.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.withStyle
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavController
import app.navigation2.LoadedContent
import app.navigation2.RoutePage
import app.navigation2.RouteRow
import app.navigation2.drawWith
import app.navigation2.load
import app.navigation2.rememberLoad
import app.navigation2.rememberReload
import com.belleno.app.data.model.FriendPermissions
import com.belleno.app.data.model.MiniappItem
import kotlinx.coroutines.launch

/** Going back from a route whose content has nothing to show. */
object NavigationKt {
    /**
     * The Boolean from popBackStack, which says whether an entry was popped, is discarded.
     */
    @JvmStatic fun navigateBack(navController: NavController) { navController.popBackStack() }
}


/**
 * chatSearch/{contactId}/{contactName}/{contactAvatar}/{chatType}: the chat's messages that hold a keyword, or, opened
 * by the chat's 图片 / 文件 (the entry's "messageType"), the chat's pictures / files (app.ui4.SubmitActionHandler: LoadUserItems).
 */
object ChatSearchScreenKt {
    /**
     * Chooses between two views using the back-stack entry's saved "messageType". Any value other
     * than "text" shows the picture or file list. Otherwise the page is a keyword search that
     * loads only after 搜索 is tapped.
     */
    @JvmStatic fun SearchChatScreen(contactId: Int, contactName: String, contactAvatar: String, chatType: String, onBack: () -> Unit, composer: Composer, changed: Int) = drawWith(composer) {
        // Typing changes only keyword. The query below changes only when 搜索 is tapped, so the
        // results are not reloaded on every keystroke.
        val keyword = remember { mutableStateOf("") }
        val query = remember { mutableStateOf<String?>(null) }
        // The cast uses as?, so a page hosted by anything other than a NavBackStackEntry gets a
        // null entry, and mode falls back to "text".
        val entry = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current as? androidx.navigation.NavBackStackEntry
        // Because remember has no key, the saved value is read once, on first composition.
        val mode = remember { mutableStateOf(entry?.savedStateHandle?.get<String>("messageType") ?: "text") }
        if (mode.value != "text") MessagesOfType(mode, keyword, contactId, contactName, contactAvatar, chatType, onBack)
        else RoutePage("查找聊天记录：$contactName", onBack) {
            // The trailing 搜索 button trims the keyword and turns an empty result into null. A
            // keyword of only spaces therefore hides the results instead of searching.
            OutlinedTextField(keyword.value, { keyword.value = it }, label = { Text("搜索") }, singleLine = true,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                trailingIcon = { TextButton(onClick = { query.value = keyword.value.trim().ifEmpty { null } }) { Text("搜索") } })
            val q = query.value
            if (q != null) {
                val found = rememberLoad(q) { searchMessages(contactId, chatType, q) }
                // An empty result still draws the LazyColumn beneath the 没有找到相关记录 line; it simply
                // has no rows.
                LoadedContent(found.value) { list ->
                    if (list.isEmpty()) Text("没有找到相关记录", color = Color.Gray, modifier = Modifier.padding(16.dp))
                    LazyColumn {
                        items(list) { m ->
                            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp)) {
                                // The bold marks use the committed query q, not the field's
                                // current text. They keep matching the rows shown even while the
                                // user edits the field.
                                HighlightedText(m.content, q, currentComposer, 0)
                                // The time line is drawn only when createdAt is non-null.
                                m.createdAt?.let { Text(it, color = Color.Gray, fontSize = 12.sp) }
                            }
                        }
                    }
                }
            }
        }
    }

    /** The chat's messages of [mode]'s kind ("image": each picture, a tap opens its preview; "file": each file's name), newest first. */
    @androidx.compose.runtime.Composable
    private fun MessagesOfType(mode: androidx.compose.runtime.MutableState<String>, keyword: androidx.compose.runtime.MutableState<String>, contactId: Int,
                               contactName: String, contactAvatar: String, chatType: String, onBack: () -> Unit) {
        val scope = rememberCoroutineScope()
        val loading = remember { mutableStateOf(true) }
        val items = remember { mutableStateOf<List<Any>>(emptyList()) }
        val preview = remember { mutableStateOf<String?>(null) }
        // When SessionManager has no user, a User built with id 0 is passed instead, so the
        // handler always receives a non-null user.
        val user = app.network.SessionManager.getUser() ?: com.belleno.app.data.model.User(0, "")
        // Keyed on mode.value, so the list loads when the page opens and again whenever the mode
        // changes. The mutableStateOf(false) argument is created anew on each run and is held by
        // no state of this page.
        androidx.compose.runtime.LaunchedEffect(mode.value) {
            app.ui4.SubmitActionHandler(mode.value, mode, keyword, scope, loading, mutableStateOf(false), contactId, chatType, user, contactName, contactAvatar, items).invoke()
        }
        // While preview holds a URL, a full-width dialog shows that picture. Dismissing the dialog
        // or using the preview's own close sets preview back to null.
        preview.value?.let { url -> androidx.compose.ui.window.Dialog({ preview.value = null }, androidx.compose.ui.window.DialogProperties(usePlatformDefaultWidth = false)) { app.ui3.ImagePreview(url) { preview.value = null } } }
        RoutePage((if (mode.value == "image") "聊天图片：" else "聊天文件：") + contactName, onBack) {
            // The empty message appears only once loading has ended with no items, so a load in
            // progress shows an empty list rather than 没有图片 or 没有文件.
            if (!loading.value && items.value.isEmpty()) Text(if (mode.value == "image") "没有图片" else "没有文件", color = Color.Gray, modifier = Modifier.padding(16.dp))
            LazyColumn {
                // Only RecordItem entries are drawn; entries of any other type in items are
                // skipped.
                items(items.value.filterIsInstance<app.ui4.RecordItem>()) { r ->
                    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp)) {
                        // One resolved URL feeds both the 120dp cropped thumbnail and, on tap, the
                        // preview dialog.
                        if (mode.value == "image") coil.compose.AsyncImage(app.network.SessionManager.resolveImageUrl(r.mediaUrl), "图片",
                            Modifier.size(120.dp).clickable { preview.value = app.network.SessionManager.resolveImageUrl(r.mediaUrl) },
                            contentScale = androidx.compose.ui.layout.ContentScale.Crop)
                        else Text(r.content, fontSize = 15.sp)
                        Text(r.senderName + "  " + r.time, color = Color.Gray, fontSize = 12.sp)
                    }
                }
            }
        }
    }

    /** [text] with each occurrence of [keyword] (any case) drawn bold in the accent colour (ActionDispatch kind 0's composable). */
    @JvmStatic fun HighlightedText(text: String, keyword: String, composer: Composer, changed: Int) = drawWith(composer) {
        // Walks text from start, copying the plain part up to each match and then the match in
        // bold green. start then moves past the match, so matches never overlap. Example: text
        // "Hello hello" with keyword "lo" matches at 3 and 9, giving "Hel", bold "lo", " hel",
        // bold "lo", and an empty tail.
        val shown = androidx.compose.ui.text.buildAnnotatedString {
            var start = 0
            // indexOf with an empty keyword would return start on every pass and never advance.
            // The loop is therefore skipped and the whole text is appended plain.
            if (keyword.isNotEmpty()) {
                var hit = text.indexOf(keyword, 0, ignoreCase = true)
                while (hit >= 0) {
                    append(text.substring(start, hit))
                    withStyle(androidx.compose.ui.text.SpanStyle(color = Color(0xFF07C160), fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)) {
                        // The slice is cut from text, not taken from keyword, so the match keeps
                        // its original case.
                        append(text.substring(hit, hit + keyword.length))
                    }
                    start = hit + keyword.length
                    hit = text.indexOf(keyword, start, ignoreCase = true)
                }
            }
            // Appends what follows the last match, or the whole text when nothing matched.
            append(text.substring(start))
        }
        Text(shown, fontSize = 15.sp)
    }

    /**
     * TaskLaunchAction variant 0: blocks [user] (id [userId]), or unblocks when [blocked] holds true, where no chat view
     * model is at hand. Dropped while [busy]; the sheet ([dialog]) closes; [message] gets [blockedText] or
     * [unblockedText] after the call, or the server's message ([failureText] when it has none).
     */
    @JvmStatic fun performSearch(
        scope: kotlinx.coroutines.CoroutineScope, busy: androidx.compose.runtime.MutableState<Boolean>,
        dialog: androidx.compose.runtime.MutableState<Boolean>, message: androidx.compose.runtime.MutableState<String?>,
        userId: Int, blockedText: String, @Suppress("UNUSED_PARAMETER") user: com.belleno.app.data.model.User,
        unblockedText: String, failureText: String, blocked: androidx.compose.runtime.MutableState<Boolean>,
    ) {
        // A tap while a request is in flight is ignored, so a second block or unblock cannot go
        // out before the first one answers.
        if (busy.value) return
        // The sheet closes before the request starts, whatever the outcome.
        dialog.value = false
        busy.value = true
        scope.launch {
            try {
                val api = app.network.SessionManager.createAuthApi()
                // blocked.value chooses the call: true sends unblockFriend, false sends
                // blockFriend.
                val response = if (blocked.value) api.unblockFriend(userId) else api.blockFriend(userId)
                if (response.success) {
                    // The flag flips only on success, and the message reads the flipped value.
                    // After a successful block, blocked is true and blockedText shows.
                    blocked.value = !blocked.value
                    message.value = if (blocked.value) blockedText else unblockedText
                } else {
                    message.value = response.message ?: failureText
                }
            } catch (e: Exception) {
                // Any thrown Exception shows failureText, because no server message is available
                // then.
                message.value = failureText
            } finally {
                // finally clears busy after success, failure and exception alike, so the action
                // can be tried again.
                busy.value = false
            }
        }
    }
}

/**
 * friendPermission/{friendId}/{friendName}: what the friend may do and see, loaded by app.ui4.FetchFriendPermissions, drawn
 * by app.ui3.FriendSettingsContent's two cards (kind 10: chat, voice and video calls; kind 11: moments and the blacklist),
 * whose switches change [edited]; each change goes to the server (the chat and call rows send the whole set,
 * app.ui4.FriendPermissionSync; the moments and block rows their three flags, FriendPermissionsSync, with the saving mark)
 * and the cards then show what the server took.
 */
object FriendScreenKt {
    @JvmStatic fun FriendDetailScreen(friendId: Int, friendName: String, onBack: () -> Unit, composer: Composer, changed: Int) = drawWith(composer) {
        // permissions holds the last set the server accepted. edited holds what the switches show,
        // and it differs from permissions only while a change is on its way.
        val permissions = remember { mutableStateOf<FriendPermissions?>(null) }
        val edited = remember { mutableStateOf<Any?>(null) }
        val loading = remember { mutableStateOf(true) }
        val saving = remember { mutableStateOf(false) }
        // Keyed on friendId. After FetchFriendPermissions, edited copies permissions, so the cards
        // start from the loaded values.
        androidx.compose.runtime.LaunchedEffect(friendId) {
            app.ui4.FetchFriendPermissions(friendId, permissions, loading)
            edited.value = permissions.value
        }
        // edited is typed Any? and cast back here. Null means no set has loaded yet.
        val shown = edited.value as FriendPermissions?
        androidx.compose.runtime.LaunchedEffect(shown) {
            val before = permissions.value
            // Nothing is sent while either set is missing or when the shown set equals the
            // accepted one. That includes the run right after loading, when edited has just been
            // copied from permissions.
            if (shown == null || before == null || shown == before) return@LaunchedEffect
            // Copying before's chat and call flags into shown and comparing the result with before
            // tells whether only those flags changed. Example: turning off voice calls changes
            // only canVoiceCall, so the copy equals before and the whole set goes to
            // FriendPermissionSync. A moments or block change takes the second branch.
            if (shown.copy(canChat = before.canChat, canVoiceCall = before.canVoiceCall, canVideoCall = before.canVideoCall) == before) {
                // permissions takes next's value when FriendPermissionSync calls back.
                val next = mutableStateOf(shown)
                app.ui4.FriendPermissionSync(friendId, { permissions.value = next.value }, next)
            } else {
                // saving is raised before HotelActionLambda runs and is handed to it together with
                // permissions.
                saving.value = true
                // app.state.HotelActionLambda mode 1 launches FriendPermissionsSync in the scope; coroutineScope waits for it
                @Suppress("UNCHECKED_CAST")
                kotlinx.coroutines.coroutineScope {
                    app.state.HotelActionLambda(friendId, permissions as androidx.compose.runtime.MutableState<Any?>, saving as androidx.compose.runtime.MutableState<Any?>, this).invoke(shown)
                }
            }
            // (a switch turned meanwhile stays as turned: its own change follows)
            if (edited.value === shown) edited.value = permissions.value
        }
        RoutePage("朋友权限：$friendName", onBack) {
            // Until the first set arrives, shown is null. The page shows 加载中... while loading is
            // true and 加载失败 once it has ended without a set.
            if (shown == null) Text(if (loading.value) "加载中..." else "加载失败", color = Color.Gray, modifier = Modifier.padding(16.dp))
            else Column(Modifier.padding(16.dp)) {
                // Kinds 10 and 11 draw the two cards, each in its own Card, and both work on the
                // same edited state.
                for (kind in listOf(10, 11)) {
                    androidx.compose.material3.Card(Modifier.fillMaxWidth().padding(bottom = 12.dp)) {
                        app.ui3.FriendSettingsContent(edited, kind).invoke(this, androidx.compose.runtime.currentComposer, 0)
                    }
                }
            }
        }
    }
}

/** A restaurant's menu and order (restaurant/{id}/{name}); the order placed is handed on (null), 去结算 hands on the id (the checkout). */
object ShopScreenKt {
    @JvmStatic fun ShopItemScreen(itemId: Int, name: String, onBack: () -> Unit, onItemClick: (Any?) -> Unit, composer: Composer, changed: Int) = drawWith(composer) {
        Box {
            Column {
                // PlaceOrderScreen fills the upper weighted part. Its order-placed callback hands
                // null to onItemClick.
                Box(Modifier.weight(1f)) { PlaceOrderScreen(itemId, name, onBack) { onItemClick(null) } }
                // The menu: each category's header and its products, whose 加入购物车 fills the cart that 下单 and 去结算
                // order (app.state.HotelActionLambda mode 5); the last add's answer shows above it.
                val scope = rememberCoroutineScope()
                val categories = remember { mutableStateOf<List<app.api.ProductCategory>>(emptyList()) }
                val added = remember { mutableStateOf<Any?>(null) }
                androidx.compose.runtime.LaunchedEffect(itemId) {
                    // A failed request and a null data field both leave an empty menu rather than
                    // showing an error.
                    categories.value = try { app.api.ApiProvider.api.getProductList(itemId).data.orEmpty() } catch (e: Exception) { emptyList() }
                }
                // The latest add's answer is shown through toString, above the menu.
                added.value?.let { Text(it.toString(), color = Color(0xFFFF5925), modifier = Modifier.padding(horizontal = 16.dp)) }
                // remember(itemId) rebuilds the menu builder only when the page moves to another
                // restaurant.
                val menu = remember(itemId) { app.state.HotelActionLambda(categories, added, scope, itemId, 5) }
                // The 72dp bottom padding keeps the last rows clear of the checkout button laid
                // over the bottom of the Box.
                LazyColumn(Modifier.weight(1f).padding(bottom = 72.dp)) { menu(this) }
            }
            // Drawn over the Column at the Box's bottom centre. It hands the restaurant id to
            // onItemClick.
            androidx.compose.material3.Button({ onItemClick(itemId) }, Modifier.align(Alignment.BottomCenter).padding(16.dp), content = app.order.ui.OrderScreenSlots.checkoutButton)
        }
    }
}

/** A merchant's menu and order; placed, [onAction] opens the orders. */
object MerchantScreenKt {
    /**
     * Parameters arrive in a different order from the other entries here, with changed and
     * composer before the callbacks. The page is PlaceOrderScreen alone.
     */
    @JvmStatic fun MerchantScreen(merchantId: Int, changed: Int, composer: Composer, onBack: () -> Unit, onAction: () -> Unit, merchantName: String) = drawWith(composer) {
        PlaceOrderScreen(merchantId, merchantName, onBack, onAction)
    }
}

/** The mall cart: its items, quantities and prices; − and + change a quantity, 删除 removes the item (app.ui4.CartItemActionCallback). */
object CartComposables {
    @JvmStatic fun CartScreen(onBack: () -> Unit, composer: Composer, changed: Int) = drawWith(composer) {
        RoutePage("购物车", onBack) {
            val scope = rememberCoroutineScope()
            // null means not yet loaded, which keeps it apart from an empty cart. 购物车是空的 shows
            // only after a load has returned no items.
            val items = remember { mutableStateOf<List<com.belleno.app.data.model.ShopCartItem>?>(null) }
            val loading = remember { mutableStateOf(false) }
            androidx.compose.runtime.LaunchedEffect(Unit) { app.ui4.CartRefresher.refresh(items, loading, scope) }
            val list = items.value ?: emptyList()
            if (items.value != null && list.isEmpty()) Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) { Text("购物车是空的", color = Color.Gray) }
            LazyColumn {
                // key = id keeps each row's composition state with its item when rows are removed
                // or reordered.
                items(list, key = { it.id }) { c ->
                    RouteRow(c.product?.name ?: "商品${c.productId}", "×${c.quantity}", c.product?.let { "¥" + app.ui4.ShopScreensKt.chargedPrice(it) })
                    Row(Modifier.padding(horizontal = 8.dp)) {
                        // The box shows c.checked as held in items. A tap launches CartCheckSync
                        // with the new value and does not change the box by itself.
                        androidx.compose.material3.Checkbox(c.checked, { on -> scope.launch { app.ui4.CartCheckSync(c, on, scope, items, loading) } })
                        // − uses a different CartItemActionCallback constructor from + and 删除,
                        // which pass 1 and 2 as their last argument.
                        TextButton(onClick = { app.ui4.CartItemActionCallback(items, loading, c, scope).invoke() }) { Text("−") }
                        TextButton(onClick = { app.ui4.CartItemActionCallback(scope, c, items, loading, 1).invoke() }) { Text("+") }
                        TextButton(onClick = { app.ui4.CartItemActionCallback(scope, c, items, loading, 2).invoke() }) { Text("删除") }
                    }
                }
            }
            // The checkout bar appears only when the cart holds at least one item.
            if (list.isNotEmpty()) CartCheckoutBar(items, loading)
        }
    }
}

/** The cart's checkout: the default (or first) saved address, the checked items, the pay password; 结算 pays the order (app.ui4.CheckoutSubmitJob). */
@androidx.compose.runtime.Composable
private fun CartCheckoutBar(items: androidx.compose.runtime.MutableState<List<com.belleno.app.data.model.ShopCartItem>?>, loading: androidx.compose.runtime.MutableState<Boolean>) {
    val context = androidx.compose.ui.platform.LocalContext.current
    val scope = rememberCoroutineScope()
    val addresses = remember { mutableStateOf<List<com.belleno.app.data.model.ShopAddress>>(emptyList()) }
    // 0 means no address is chosen yet. The address below is then null unless a saved address has
    // id 0.
    val addressId = remember { androidx.compose.runtime.mutableIntStateOf(0) }
    val checked = remember { mutableStateOf<List<com.belleno.app.data.model.ShopCartItem>>(emptyList()) }
    val remark = remember { mutableStateOf("") }
    val payPassword = remember { mutableStateOf("") }
    val submitting = remember { mutableStateOf(false) }
    val pending = remember { mutableStateOf(false) }
    // Keyed on items.value, so each change to the cart reloads the addresses and the checked list
    // for the bar.
    androidx.compose.runtime.LaunchedEffect(items.value) { app.ui4.CartAddressLoader(addresses, addressId, checked).load() }
    Column(Modifier.padding(16.dp)) {
        val address = addresses.value.firstOrNull { it.id == addressId.intValue }
        // The delivery address (app.ui4.ShopAddressContent, in its card): with more than one saved, a chip picks another.
        app.ui4.ShopAddressContent(address, addresses, addressId, 1).invoke(this, androidx.compose.runtime.currentComposer, 0)
        // Counts pieces, not rows: two of one item and one of another show 已选 3 件.
        Text("已选 ${checked.value.sumOf { it.quantity }} 件", fontSize = 14.sp)
        // The total the checkout charges: each checked item at its charged price, and the highest freight among them.
        val total = checked.value.sumOf { c -> (c.product?.let { app.ui4.ShopScreensKt.chargedPrice(it) } ?: 0.0) * c.quantity } +
            (checked.value.maxOfOrNull { it.product?.freightFee ?: 0.0 } ?: 0.0)
        // Example: two items at charged price 10.0 with freight 5.0, plus one at 20.0 with freight
        // 8.0, give 40.0 plus the highest freight 8.0, so the total is ¥48.00. String.format uses
        // the device's default locale, so the decimal separator follows that locale.
        Text("合计 " + String.format("¥%.2f", total), fontSize = 16.sp, color = Color(0xFFEF4444))
        OutlinedTextField(remark.value, { remark.value = it }, label = { Text("备注") }, modifier = Modifier.fillMaxWidth())
        // Keeps digits only, and at most six. Typing or pasting "12a34567" leaves "123456".
        OutlinedTextField(payPassword.value, { payPassword.value = it.filter(Char::isDigit).take(6) }, label = { Text("支付密码") }, modifier = Modifier.fillMaxWidth(),
            visualTransformation = androidx.compose.ui.text.input.PasswordVisualTransformation(),
            keyboardOptions = androidx.compose.foundation.text.KeyboardOptions(keyboardType = androidx.compose.ui.text.input.KeyboardType.NumberPassword))
        // Enabled only with exactly six digits and no checkout pending. pending and submitting are
        // set before the launch, so a second tap cannot start another checkout.
        androidx.compose.material3.Button(enabled = !pending.value && payPassword.value.length == 6, modifier = Modifier.fillMaxWidth(), onClick = {
            pending.value = true; submitting.value = true
            scope.launch { app.ui4.CheckoutSubmitJob(context, { app.ui4.CartRefresher.refresh(items, loading, scope) }, addressId, remark, payPassword, submitting, pending).invoke() }
        }) { Text("结算") }
    }
}

/**
 * musicShare: the music shared by everyone (MusicShareUi.startLoading); 收藏 collects one and reloads the list (app.ui4.PostRemover);
 * 评论 opens a song's comments (app.ui4.MusicPostLoadContinuation) and 发表 posts one (app.ui4.SubmitCommentJob).
 */
@androidx.compose.runtime.Composable
fun MusicSharePage(onBack: () -> Unit) {
    val scope = rememberCoroutineScope()
    // items, loading and tab are typed Any? here. Each call below casts them to the type that call
    // declares.
    val items = remember { mutableStateOf<Any?>(null) }
    val loading = remember { mutableStateOf<Any?>(true) }
    val tab = remember { mutableStateOf<Any?>(null) }
    val open = remember { mutableStateOf<com.belleno.app.data.model.MusicPost?>(null) }
    // Runs once, when the page enters composition.
    androidx.compose.runtime.LaunchedEffect(Unit) { MusicShareUi.startLoading(items, scope, loading, tab) }
    val context = androidx.compose.ui.platform.LocalContext.current
    val form = remember { mutableStateOf(false) }
    val publishing = remember { mutableStateOf(false) }
    // Three label-and-state pairs in fixed order, as the params map reads them: index 0 is the
    // title, 1 the artist, 2 the source link.
    val fields = remember { listOf("歌曲名", "歌手", "链接").map { it to mutableStateOf("") } }
    RoutePage("音乐分享", onBack) {
        // 发布音乐: the song's name, singer and link go to app.ui4.publishPostAction (POST /api/music/publish), which reloads the list.
        if (!form.value) TextButton(onClick = { form.value = true }) { Text("发布音乐") }
        else Column(Modifier.padding(horizontal = 16.dp)) {
            fields.forEach { (label, state) -> OutlinedTextField(state.value, { state.value = it }, label = { Text(label) }) }
            // Publishing needs a non-blank title. Singer and link may be left empty, and all three
            // are trimmed before sending.
            TextButton(enabled = !publishing.value && fields[0].second.value.isNotBlank(), onClick = {
                publishing.value = true
                val params = mutableMapOf<String, Any?>("title" to fields[0].second.value.trim(), "artist" to fields[1].second.value.trim(), "sourceUrl" to fields[2].second.value.trim())
                @Suppress("UNCHECKED_CAST")
                scope.launch { app.ui4.publishPostAction(params, context, { form.value = false }, publishing, scope, items as androidx.compose.runtime.MutableState<String?>,
                    loading as androidx.compose.runtime.MutableState<MutableList<android.net.Uri>?>, tab as androidx.compose.runtime.MutableState<String?>) }
            }) { Text("发布") }
        }
        // A null list means still loading or failed; loading's value decides which text shows.
        @Suppress("UNCHECKED_CAST") val list = items.value as List<com.belleno.app.data.model.MusicPost>?
        if (list == null) Text(if (loading.value == true) "加载中..." else "加载失败", color = Color.Gray, modifier = Modifier.padding(16.dp))
        else LazyColumn {
            items(list) { m ->
                Row(Modifier.fillMaxWidth().padding(start = 16.dp, end = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    // A missing title falls back to 音乐 followed by the post's id.
                    Column(Modifier.weight(1f)) { Text(m.title ?: "音乐${m.id}", fontSize = 16.sp); m.artist?.let { Text(it, fontSize = 13.sp, color = Color.Gray) } }
                    // The label reads isCollected from the list, so it changes only once the list
                    // is replaced.
                    TextButton(onClick = { scope.launch { app.ui4.PostRemover(m, scope, items, loading, tab).invoke() } }) { Text(if (m.isCollected) "已收藏" else "收藏") }
                    // Tapping the open song's 评论 closes it, and tapping another song's opens that
                    // one, so at most one comment section shows at a time.
                    TextButton(onClick = { open.value = if (open.value?.id == m.id) null else m }) { Text("评论 ${m.commentCount}") }
                }
                if (open.value?.id == m.id) MusicComments(m) {
                    // Replaces the list with a copy in which only the matching post's commentCount
                    // rises by one, for example 4 to 5. The count updates without reloading the
                    // list.
                    items.value = (items.value as List<*>).map { if (it is com.belleno.app.data.model.MusicPost && it.id == m.id) it.copy(commentCount = it.commentCount + 1) else it }
                }
            }
        }
    }
}

/** A song's comments, newest first, and the field that posts one ([onCommented] once it is posted). */
@androidx.compose.runtime.Composable
private fun MusicComments(post: com.belleno.app.data.model.MusicPost, onCommented: () -> Unit) {
    val scope = rememberCoroutineScope()
    val comments = remember { mutableStateOf<List<com.belleno.app.data.model.MusicComment>>(emptyList()) }
    val loading = remember { mutableStateOf(false) }
    val input = remember { mutableStateOf("") }
    val submitting = remember { mutableStateOf(false) }
    // Keyed on post.id, so the comments reload if this section is reused for another song.
    androidx.compose.runtime.LaunchedEffect(post.id) { app.ui4.MusicPostLoadContinuation(post, loading, comments)() }
    Column(Modifier.padding(horizontal = 24.dp)) {
        // A missing nickname or content is drawn as empty on either side of the full-width colon.
        comments.value.forEach { c -> Text((c.user?.nickname ?: "") + "：" + (c.content ?: ""), fontSize = 14.sp, modifier = Modifier.padding(vertical = 2.dp)) }
        Row(verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(input.value, { input.value = it }, modifier = Modifier.weight(1f), label = { Text("写评论") })
            // Enabled only with non-blank text and no send in progress. submitting is set before
            // SubmitCommentJob is launched.
            TextButton(enabled = input.value.isNotBlank() && !submitting.value, onClick = {
                submitting.value = true
                @Suppress("UNCHECKED_CAST")
                scope.launch { app.ui4.SubmitCommentJob(post, onCommented, input, comments as androidx.compose.runtime.MutableState<List<Any?>>, submitting) }
            }) { Text("发表") }
        }
    }
}
