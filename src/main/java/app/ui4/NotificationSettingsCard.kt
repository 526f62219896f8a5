/*
 * Draws the six notification switches inside a settings tab. All six states start as true and are
 * replaced from the default shared preferences when the first-composition effect runs
 * NotificationPrefsLoader. Each row toggles through a NotificationSettingSetter built for that
 * row's index, with the row's state, the preferences and the context.
 */
package app.ui4

import android.preference.PreferenceManager
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope

/**
 * SettingsPageContent's tab 0: the notification switches as the notificationSettings page has them,
 * read by NotificationPrefsLoader and stored by NotificationSettingSetter.
 */
@Composable
fun NotificationSettingsCard(scope: CoroutineScope, notificationState: (Any?) -> Unit, loadedState: (Any?) -> Unit) {
    val context = LocalContext.current
    // This is remembered so the preferences object is fetched once per composition lifetime. It
    // uses the deprecated android.preference API.
    @Suppress("DEPRECATION") val prefs = remember { PreferenceManager.getDefaultSharedPreferences(context) }
    // Every switch reads as on until the loader has written the stored values.
    val states = remember { List(6) { mutableStateOf<Any?>(true) } }
    LaunchedEffect(Unit) { NotificationPrefsLoader(prefs, states[0], states[1], states[2], states[3], states[4], states[5], null).invoke(this, null) }
    val labels = listOf("新消息通知", "好友请求通知", "群消息通知", "朋友圈点赞通知", "声音", "振动")
    Column(Modifier.fillMaxWidth()) {
        labels.forEachIndexed { kind, label ->
            @Suppress("UNCHECKED_CAST")
            val setter = remember { NotificationSettingSetter(states[kind], prefs, context, kind) as (Boolean) -> Unit }
            // Only a value that is exactly Boolean true shows as on; null or any other value shows
            // off.
            val on = states[kind].value == true
            // The whole row is the toggle target and the Switch has no handler of its own. A tap
            // anywhere on the row passes !on to the setter.
            Row(Modifier.fillMaxWidth().toggleable(on, onValueChange = setter).padding(horizontal = 16.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(label, Modifier.weight(1f), fontSize = 16.sp)
                Switch(checked = on, onCheckedChange = null)
            }
            HorizontalDivider(color = Color(0xFFF0F0F0))
        }
    }
}
