package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.network.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private val TagAccent = Color(0xFFA855F7)

/** The remark of [contactName] (RemarkTagEditor), at most 20 characters. */
@Composable
internal fun RemarkSection(contactName: String, remark: MutableState<String>) {
    Column(Modifier.padding(16.dp)) {
        Text("备注名", fontSize = 13.sp, color = Color.Gray)
        OutlinedTextField(remark.value, { remark.value = it.take(20) }, Modifier.fillMaxWidth().padding(top = 6.dp), singleLine = true,
            placeholder = { Text(contactName) })
    }
}

/**
 * The chosen tags (a tap removes one), the preset tags to add, and a tag of one's own: [editing]
 * shows its field, whose text [input] holds. RemarkTagEditor.addTag keeps them to five.
 */
@Composable
internal fun TagSection(tags: MutableState<List<String>>, editing: MutableState<Boolean>, input: MutableState<String>) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("标签（${tags.value.size}/5）", fontSize = 13.sp, color = Color.Gray)
        ChipRows(tags.value, true) { RemarkTagEditor.removeTag(tags, it) }
        Text("常用标签", fontSize = 13.sp, color = Color.Gray)
        ChipRows(RemarkTagEditor.presetTags.filter { it !in tags.value }, false) { RemarkTagEditor.addTag(tags, it) }
        if (editing.value) Row(verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(input.value, { input.value = it.take(10) }, Modifier.weight(1f), singleLine = true, placeholder = { Text("自定义标签") })
            TextButton(onClick = { RemarkTagEditor.addTag(tags, input.value.trim()); input.value = ""; editing.value = false }) { Text("添加") }
        } else TextButton(onClick = { editing.value = true }) { Text("+ 自定义标签") }
    }
}

@Composable
private fun ChipRows(items: List<String>, chosen: Boolean, onTap: (String) -> Unit) {
    for (row in items.chunked(4)) Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for (tag in row) Text(if (chosen) "$tag ×" else tag, fontSize = 13.sp, color = if (chosen) Color.White else TagAccent,
            modifier = Modifier.clip(RoundedCornerShape(14.dp)).background(if (chosen) TagAccent else Color(0xFFF3E8FF))
                .clickable { onTap(tag) }.padding(horizontal = 12.dp, vertical = 5.dp))
    }
}

/** How the remark and the tags are used. */
@Composable
internal fun TagTipsSection() {
    Column(Modifier.padding(12.dp)) {
        Text("备注名会代替昵称显示在聊天和通讯录中；标签用于给好友分组，最多 5 个。", fontSize = 12.sp, color = Color.Gray)
    }
}

/** Saves the remark and the tags of friend [contactId]; on success [onSave], then [onDismiss]. */
internal fun saveRemarkAndTags(scope: CoroutineScope, contactId: Int, onSave: () -> Unit, onDismiss: () -> Unit,
                               remark: MutableState<String>, tags: MutableState<List<String>>) {
    scope.launch {
        val ok = runCatching {
            SessionManager.createAuthApi().updateFriendRemark(contactId, mapOf("remark" to remark.value.trim(), "tags" to tags.value)).success
        }.getOrDefault(false)
        if (ok) { onSave(); onDismiss() }
    }
}
