package app.ui4

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.runtime.currentComposer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation2.RoutePage
import kotlinx.coroutines.launch

/**
 * dataSync: the cloud backups (GET /api/sync/status: how many, their size, the latest) on the cloud sync card; 立即备份 makes a full one
 * through runBackup (POST /api/sync/backup), and the status is read again once it is done.
 */
@Composable
fun DataSyncScreen(onBack: () -> Unit) {
    val scope = rememberCoroutineScope()
    val done = remember { mutableStateOf(0) }
    val backingUp = remember { mutableStateOf(false) }
    RoutePage("数据同步", onBack) {
        // The status (SyncStatusLoader), read again after each backup.
        val autoSync = remember { mutableStateOf(false) }
        val wifiOnly = remember { mutableStateOf(true) }
        val backupCount = remember { mutableStateOf(0) }
        val totalSize = remember { mutableStateOf("") }
        val lastSyncAt = remember { mutableStateOf<String?>(null) }
        val loading = remember { mutableStateOf(true) }
        LaunchedEffect(done.value) { SyncStatusLoader(autoSync, wifiOnly, backupCount, totalSize, lastSyncAt, loading) }
        if (!loading.value) {
            // The cloud sync card (CloudSyncContent): the latest backup's time, how many there are and their size.
            val card = CloudSyncContent(lastSyncAt.value, backupCount.value, totalSize.value)
            Card(Modifier.fillMaxWidth().padding(16.dp)) { card(this, currentComposer, 0) }
        }
        Button(
            onClick = { backingUp.value = true; scope.launch { runBackup("full", done, backingUp) } },
            enabled = !backingUp.value,
            modifier = Modifier.fillMaxWidth().padding(16.dp)
        ) { Text(if (backingUp.value) "备份中…" else "立即备份") }
    }
}
