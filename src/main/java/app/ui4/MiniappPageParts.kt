package app.ui4

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Apps
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.json.JsonData
import app.network.SessionManager
import app.theme.textPrimary
import app.theme.textSecondary
import app.ui.MiniappHolder
import com.belleno.app.data.model.MiniappItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The parts MiniappPageLambda builds its three lambdas from.

/** A callback handed on as a plain action; kind 11 is the mini-app page's back (JsBridge's navigator). */
class CallbackLambda(private val callback: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = callback()
}

/** A lazy list's contentType over [list] (kind 4: the first section, 5: the second): one (null) type for all. */
class ListItemLambda(private val list: List<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        list[index]
        return null
    }
}

/**
 * The mini-app page's host for JsBridge (kind 1): toasts and loading text go to the bridge's
 * storage setter, dialogs to its alert setter, the title to its title setter, leaving to its
 * navigator; another mini-app is looked up on [scope] and queued in MiniappHolder before leaving.
 * [bridge] is set once the bridge is built.
 */
class ScopeLambda(private val kind: Int, private val scope: CoroutineScope) : MiniappUiHost {
    lateinit var bridge: JsBridge

    override fun showToast(message: String) = bridge.storage(message)
    override fun showLoading(title: String) = bridge.storage(title)
    override fun showAlert(title: String, message: String, confirm: String, callbackId: String) =
        bridge.permissions(BridgeAlert(title, message, confirm, null) { bridge.success(callbackId, JsBridge.success(null)) })
    override fun showConfirm(title: String, message: String, confirm: String, cancel: String, callbackId: String) =
        bridge.permissions(BridgeAlert(title, message, confirm, cancel) { ok ->
            bridge.success(callbackId, JsBridge.success(JsonData().putBoolean("confirm", ok)))
        })
    override fun openMiniapp(id: Int) {
        scope.launch {
            val found = runCatching { SessionManager.createAuthApi().getMiniappList(null, null).data }.getOrNull()?.firstOrNull { it.id == id }
            if (found == null) {
                bridge.storage("小程序不存在")
            } else {
                MiniappHolder.pending = found
                bridge.navigator()
            }
        }
    }
    override fun startActivity(url: String) {
        runCatching { bridge.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
    }
    override fun close() = bridge.navigator()
    override fun requestLocation(callbackId: String) = LocationRequestLambda(bridge, callbackId, 2).invoke()
    override fun setTitle(title: String) = bridge.deviceInfo(title)
}

/**
 * One mini-app of the hub's recent row: a tap opens it through the opener held in [callbackState];
 * holding it down opens its sheet ([sheetItem] takes the mini-app, [showSheet] turns true).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun MiniappRowItem(
    list: List<*>, scope: CoroutineScope, context: Context, sheetItem: MutableState<*>, showSheet: MutableState<*>,
    toastMessage: MutableState<*>, favorites: MutableState<*>, miniapps: MutableState<*>, recent: MutableState<*>,
    callbackState: MutableState<*>, index: Int
) {
    val item = list[index] as MiniappItem
    MiniappCard(
        item,
        size = 56f,
        onClick = { (callbackState.value as (MiniappItem) -> Unit)(item) },
        onLongPress = {
            (sheetItem as MutableState<Any?>).value = item
            (showSheet as MutableState<Any?>).value = true
        }
    )
}

/** The header of the first section: my mini-apps. */
@Composable
fun FirstListHeader() = SectionTitle("我的小程序")

/** The header of the second section: the recently used ones. */
@Composable
fun SecondListHeader() = SectionTitle("最近使用")

/** Shown when both sections are empty: a spinner while [loading] holds true, else the empty notice. */
@Composable
fun EmptyListContent(loading: MutableState<*>) {
    Column(Modifier.fillMaxWidth().padding(top = 40.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        if (loading.value == true) {
            CircularProgressIndicator()
        } else {
            Icon(Icons.Default.Apps, null, tint = Color.Gray)
            Text("暂无小程序", color = textSecondary(), fontSize = 13.sp)
        }
    }
}

/**
 * One mini-app of a section (0: my mini-apps, 1: recently used): a tap makes it the runner's
 * mini-app and runs [onOpen]; its action ([removeFavoriteText] / [removeRecentText]) takes it off
 * that list on the server and reloads the list ([favorites] / [recent]).
 */
@OptIn(ExperimentalFoundationApi::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun ListEntryItem(
    items: List<*>, scope: CoroutineScope, removeFavoriteText: String, removeRecentText: String, context: Context,
    onOpen: () -> Unit, favorites: MutableState<*>, recent: MutableState<*>, section: Int, index: Int
) {
    val item = items[index] as MiniappItem
    Row(
        Modifier.fillMaxWidth().combinedClickable(onClick = {
            MiniappHolder.current = item
            onOpen()
        }).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        MiniappIcon(item, 44f)
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(item.name, color = textPrimary(), fontSize = 15.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            item.description?.let { Text(it, color = textSecondary(), fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis) }
        }
        TextButton(onClick = {
            scope.launch {
                if (section == 0) {
                    MiniappUnfavoriteTask(item, context, favorites, null).invoke(this)
                } else {
                    try {
                        SessionManager.createAuthApi().removeRecentMiniapp(item.id)
                        loadRecent(context, recent as MutableState<List<MiniappItem>>)
                    } catch (_: Exception) {
                    }
                }
            }
        }) { Text(if (section == 0) removeFavoriteText else removeRecentText, fontSize = 13.sp) }
    }
}
