package app.ui

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.os.Build
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.CallEnd
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.chat.AuthViewModel
import app.chat.CallViewModel
import app.chat.ChatViewModel
import app.chat.ConversationItem
import app.navigation2.FriendsRoute
import app.navigation2.RouteHandler
import components.ChatsPage
import dialog.DialogStateLambda
import model.SessionState
import ui.FriendsPage
import app.chat.IncomingCall
import app.chat.MessageCacheViewModel
import com.belleno.app.data.model.Friend

/** The selected tab's page of the main screen. */
@Composable
fun MainTabContent(
    selectedTab: PlayerEvent,
    navController: NavHostController,
    messageViewModel: ChatViewModel,
    authViewModel: AuthViewModel,
    callViewModel: CallViewModel,
    cacheViewModel: MessageCacheViewModel,
    showCreateMenu: MutableState<Boolean>
) {
    LaunchedEffect(selectedTab) {
        when (selectedTab) {
            PlayerEvent.Messages -> if (messageViewModel.conversations.isEmpty()) messageViewModel.refreshConversations()
            PlayerEvent.L -> messageViewModel.refreshFriends()
            else -> {}
        }
    }
    // The profile home (its cards: profile, level, moments, orders, favorites, settings, help, about), then the wallet, level
    // and service center (the first commit's profile menu rows: MenuRoute 28, 27).
    if (selectedTab == PlayerEvent.Profile) Column(Modifier.fillMaxSize()) {
        Box(Modifier.weight(1f)) { ProfileHome(navController) }
        listOf("钱包" to "wallet", "等级" to "level", "服务中心" to "serviceCenter").forEach { (label, route) -> TabRow(label, "", "") { navController.navigate(route) } }
        TabRow("退出登录", "", "") { authViewModel.logout() }
    } else if (selectedTab == PlayerEvent.Discover) Column(Modifier.fillMaxSize()) {
        // The first commit's discover page (HomeScreenKt.ServiceGrid): its cards and banner open through RouteHandler 29;
        // the work bench below it.
        Box(Modifier.weight(1f)) { DiscoverGrid(navController) }
        TabRow("工作台", "", "") { navController.navigate("work") }
    } else Box(Modifier.fillMaxSize()) {
        // The pages CacheScreenLambda's tab host draws, with the same entries: the chats page (its + opens the create menu,
        // showCreateMenu) and the friends page.
        val session = SessionState(messageViewModel, authViewModel)
        @Suppress("UNCHECKED_CAST") fun route(mode: Int) = FriendsRoute(navController, mode) as () -> Unit
        if (selectedTab == PlayerEvent.Messages) {
            @Suppress("UNCHECKED_CAST")
            ChatsPage.Content(session, RouteHandler(navController, 27), DialogStateLambda(showCreateMenu as MutableState<Any?>, 12),
                route(2), route(3), route(4), route(5), route(6), true, currentComposer, 384, showCreateMenu)
            // The strip that shows while the message cache syncs (a fresh cache at sign-in, then every five minutes).
            SyncStatusIndicator(cacheViewModel)
        } else FriendsPage.Content(session, RouteHandler(navController, 28), route(8), route(0), route(7), route(10), route(11), true, currentComposer, 0)
    }
}

/** HomeScreenKt.ServiceGrid, which takes the composer in hand; a card's action (its DiscoverItem key) goes to RouteHandler 29. */
@Composable
private fun DiscoverGrid(navController: NavHostController) {
    val onItemClick = remember(navController) { app.navigation2.RouteHandler(navController, 29) }
    HomeScreenKt.ServiceGrid(onItemClick, currentComposer, 0)
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun TabRow(title: String, subtitle: String, trailing: String, onLongClick: (() -> Unit)? = null, onClick: () -> Unit) {
    val press = if (onLongClick == null) Modifier.clickable(onClick = onClick) else Modifier.combinedClickable(onClick = onClick, onLongClick = onLongClick)
    Row(Modifier.fillMaxWidth().then(press).padding(16.dp, 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(title, fontSize = 16.sp, fontWeight = FontWeight.Medium)
            if (subtitle.isNotEmpty()) Text(subtitle, fontSize = 13.sp, color = AppColors.textSecondary, maxLines = 1)
        }
        if (trailing.isNotEmpty()) Text(trailing, fontSize = 12.sp, color = AppColors.textSecondary)
    }
}

/** Keeps the conversation cache in step with the cache view model while the main screen shows. */
@Composable
fun MessageCacheEffects(cacheViewModel: MessageCacheViewModel) {
    LaunchedEffect(cacheViewModel) {
        if (!cacheViewModel.isCacheFresh()) cacheViewModel.warmUpCache()
    }
}

/** The chat bubble the selected messages tab shows. */
val MessagesSelectedIcon: ImageVector by lazy {
    ImageVector.Builder("MessagesSelected", 24.dp, 24.dp, 24f, 24f).apply {
        path(fill = SolidColor(Color.White)) {
            moveTo(4f, 4f); lineTo(20f, 4f); curveTo(21.1f, 4f, 22f, 4.9f, 22f, 6f); lineTo(22f, 16f)
            curveTo(22f, 17.1f, 21.1f, 18f, 20f, 18f); lineTo(8f, 18f); lineTo(4f, 22f); lineTo(4f, 18f)
            curveTo(2.9f, 18f, 2f, 17.1f, 2f, 16f); lineTo(2f, 6f); curveTo(2f, 4.9f, 2.9f, 4f, 4f, 4f); close()
        }
    }.build()
}

/** The launcher's dynamic shortcuts: the most recent conversations, opening their chat. */
object ShortcutHelper {
    fun updateShortcuts(context: Context, chats: List<ConversationItem>, contacts: List<Friend>) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) return
        val manager = context.getSystemService(ShortcutManager::class.java) ?: return
        val shortcuts = chats.filter { it.id != 0 }.take(4).map { c ->
            val intent = Intent(Intent.ACTION_VIEW).setClassName(context, "com.belleno.app.MainActivity")
                .putExtra("open_chat", true).putExtra("chat_contactId", c.id)
                .putExtra("chat_contactName", c.name ?: "").putExtra("chat_contactAvatar", c.avatar ?: "")
                .putExtra("chat_chatType", c.chatType)
            ShortcutInfo.Builder(context, "chat_${c.chatType}_${c.id}")
                .setShortLabel((c.name ?: contacts.firstOrNull { it.id == c.id }?.nickname ?: "").ifBlank { "聊天" })
                .setIntent(intent).build()
        }
        runCatching { manager.dynamicShortcuts = shortcuts }
    }
}

/** The incoming call over everything: the banner, expanding to the full-screen prompt (CallScreens.kt). */
@Composable
fun IncomingCallScreen(call: IncomingCall, onAccept: () -> Unit, onReject: () -> Unit) =
    showIncomingCallPulse(call, onAccept, onReject)
