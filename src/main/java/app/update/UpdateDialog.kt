package app.update

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import app.navigation2.drawWith
import com.belleno.app.data.model.AppVersionInfo

/** The new-version dialog: the latest version and its release notes; 立即更新 runs [onUpdate], 稍后 (not for a forced update) [onDismiss]. */
object UpdateDialog {
    @JvmStatic fun Show(info: AppVersionInfo, onUpdate: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) = drawWith(composer) {
        AlertDialog(
            onDismissRequest = { if (!info.force) onDismiss() },
            title = { Text("发现新版本 " + (info.latestVersion ?: "")) },
            text = { Text(info.releaseNotes ?: "") },
            confirmButton = { TextButton(onClick = onUpdate) { Text("立即更新") } },
            dismissButton = if (info.force) null else ({ TextButton(onClick = onDismiss) { Text("稍后") } })
        )
    }
}
