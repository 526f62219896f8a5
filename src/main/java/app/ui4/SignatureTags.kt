package app.ui4

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation2.RoutePage
import app.navigation2.drawWith
import app.network.SessionManager

/** The signature editor under the name its restart lambda (ActionComposable's other id) calls. */
object SignatureTags {
    /** The ready-made signatures the signature page offers as chips (StateUpdater3 kind 16). */
    @JvmField val tags: List<String> = listOf("开心每一天", "努力加油", "旅行中", "忙碌中", "学习中", "保持热爱")

    /** A page titled [title]: the signature field (30 characters, the user's own to start), 保存 hands the text to [onResult]. */
    @JvmStatic
    fun SignatureScreen(title: String, onBack: () -> Unit, onResult: (String) -> Unit, composer: Composer, changed: Int) = drawWith(composer) {
        val text = remember { mutableStateOf(SessionManager.getUser()?.signature ?: "") }
        RoutePage(title, onBack) {
            OutlinedTextField(text.value, { text.value = it.take(30) }, modifier = Modifier.fillMaxWidth().padding(16.dp))
            Button(onClick = { onResult(text.value.trim()) }, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) { Text("保存") }
        }
    }
}
