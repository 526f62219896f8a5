package app.media

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.ui3.ComposeContent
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
    // The dialog is app.ui3.ComposeContent's kind 0: 立即更新 opens the download page (the default one when none is
    // given), 稍后再说 and a dismissal put it off; a forced update stays.
    val onUpdate = {
        val url = v.downloadUrl?.takeUnless { it.isBlank() } ?: "https://www.app-download.example/"
        runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
        if (!v.force) info = null
    }
    val onLater = { if (!v.force) info = null }
    val content = remember(v) { ComposeContent(v, onUpdate, v.title ?: "发现新版本", v.latestVersion.orEmpty(), v.releaseNotes.orEmpty(), onLater) }
    Dialog(onDismissRequest = onLater, properties = DialogProperties(usePlatformDefaultWidth = false)) { content.invoke(currentComposer, 0) }
}
