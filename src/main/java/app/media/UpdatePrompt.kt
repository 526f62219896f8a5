package app.media

import android.content.Intent
import android.net.Uri
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import app.network.SessionManager
import com.belleno.app.data.model.AppVersionInfo

/**
 * Over the main screen: asks the server once whether this version has an update and offers it;
 * a forced update can't be put off.
 */
@Composable
fun UpdatePrompt() {
    val context = LocalContext.current
    var info by remember { mutableStateOf<AppVersionInfo?>(null) }
    LaunchedEffect(Unit) {
        info = try {
            @Suppress("DEPRECATION")
            val pkg = context.packageManager.getPackageInfo(context.packageName, 0)
            @Suppress("DEPRECATION")
            val res = SessionManager.createAuthApi().getAppVersion("android", pkg.versionName ?: "1.0", pkg.versionCode)
            res.data?.takeIf { res.success && it.hasUpdate }
        } catch (e: Exception) { null }
    }
    val v = info ?: return
    AlertDialog(
        onDismissRequest = { if (!v.force) info = null },
        title = { Text(v.title ?: "发现新版本 ${v.latestVersion.orEmpty()}") },
        text = { Text(v.releaseNotes.orEmpty()) },
        confirmButton = {
            TextButton(onClick = {
                v.downloadUrl?.let { url ->
                    runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
                }
                if (!v.force) info = null
            }) { Text("立即更新") }
        },
        dismissButton = if (v.force) null else { { TextButton(onClick = { info = null }) { Text("稍后") } } },
    )
}
