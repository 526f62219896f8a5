package app.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.ui.launchSaveSettings
import app.navigation2.CacheScreenLambda
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The storage page (route "storageManage"): the cache sizes, measured on entry, and their clear buttons. */
@Suppress("UNCHECKED_CAST")
@Composable
fun StorageScreen(controller: NavHostController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val sizes = remember { List(4) { mutableStateOf<Any?>("…") } }
    val (image, message, other, total) = sizes
    val status = remember { mutableStateOf<Any?>(null) }
    val confirm = remember { mutableStateOf<Any?>(false) }
    val clearing = remember { mutableStateOf<Any?>(false) }
    LaunchedEffect(Unit) { launchSaveSettings(scope, context, image, message, other, total) }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Row { TextButton(onClick = { controller.popBackStack() }) { Text("返回") }; Text("存储空间", fontSize = 20.sp, modifier = Modifier.padding(top = 12.dp)) }
        // The size card (CacheSettingsContent kind 0): the total, "缓存占用" below it.
        CacheSettingsContent(0, theme.ChatTexts.accent, total)
        (status.value as String?)?.let { Text(it) }
        // The cache card (app/navigation2 CacheScreenLambda kind 3): 图片缓存, 聊天记录缓存 and 文件缓存 with their sizes;
        // a row tapped runs its clear lambda (WalletSyncAction kinds 1-3: images, chat, other files).
        CacheScreenLambda(scope, context, image, status, message, other, total, 3).invoke(Unit, currentComposer, 0)
        // The clear-all button (CacheSettingsContent kind 1), its spinner turning while the confirmed clearing runs
        // (AllCacheCleaner's flag, which CacheClearAction turns off).
        androidx.compose.foundation.layout.Box(Modifier.fillMaxWidth().height(48.dp).clickable { confirm.value = true }) { CacheSettingsContent(1, theme.ChatTexts.accent, clearing) }
    }
    if (confirm.value == true) {
        AlertDialog(
            onDismissRequest = { confirm.value = false },
            title = { Text("清除全部缓存") },
            text = { Text("将删除图片、聊天记录和文件缓存") },
            confirmButton = { TextButton(onClick = { confirm.value = false; clearing.value = true; scope.launch(Dispatchers.IO) { AllCacheCleaner(clearing, status, image, message, other, total, context, scope)(this) } }) { Text("确定") } },
            dismissButton = { TextButton(onClick = { confirm.value = false }) { Text("取消") } },
        )
    }
}
