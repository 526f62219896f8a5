/*
 * Builds a full-screen Compose editor for a contact's remark and tags. RemarkTagContent keeps the
 * remark, tag list, tag-editing flag and error text as remembered states and hands them to the
 * section composables. The header's save button passes the remark and tags states, the contact id
 * and both callbacks to saveRemarkAndTags together with a composition-bound coroutine scope.
 * addTag and removeTag change the tag list by replacing it, never by mutating it.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui4.PaymentComponents
import app.ui.AppIcons

object RemarkTagEditor {
    /**
     * Twelve fixed tag labels, exposed as a static field.
     */
    @JvmField val presetTags: List<String> = listOf("\u5bb6\u4eba", "\u540c\u5b66", "\u540c\u4e8b", "\u670b\u53cb", "\u5ba2\u6237", "\u91cd\u8981", "\u95fa\u871c", "\u5144\u5f1f", "\u90bb\u5c45", "\u4eb2\u621a", "\u8001\u677f", "VIP")

    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun RemarkTagContent(contactId: Int, contactName: String, initialRemark: String, initialTags: List<String>, onDismiss: () -> Unit, onSave: () -> Unit) {
        // remember has no keys, so these states are seeded from the initial arguments only on
        // first composition. Later changes to initialRemark or initialTags do not overwrite what
        // the user has edited.
        val remark: MutableState<String> = remember { mutableStateOf(initialRemark) }
        val tags: MutableState<List<String>> = remember { mutableStateOf(initialTags) }
        val editingTags: MutableState<Boolean> = remember { mutableStateOf(false) }
        val remarkError: MutableState<String> = remember { mutableStateOf("") }
        // This scope is cancelled when the composable leaves the composition, and any work
        // launched in it is cancelled along with it.
        val scope = rememberCoroutineScope()
        Column(Modifier.fillMaxSize().background(PaymentComponents.backgroundColor())) {
            Box(Modifier.fillMaxWidth().background(PaymentComponents.surfaceColor()).padding(horizontal = 16.dp, vertical = 12.dp)) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Box(
                        Modifier.size(32.dp).clip(CircleShape).background(Color(0xFFF3F4F6)).clickable(onClick = onDismiss),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(AppIcons.ArrowBack, contentDescription = null, modifier = Modifier.size(16.dp), tint = Color(0xFFA855F7))
                    }
                    // Equal-weight spacers split the leftover width evenly, keeping the title
                    // centred between the back and save buttons.
                    Spacer(Modifier.weight(1f))
                    Text("\u8bbe\u7f6e\u5907\u6ce8\u548c\u6807\u7b7e", color = PaymentComponents.textPrimaryColor(), fontSize = 16.sp, fontWeight = FontWeight.Bold)
                    Spacer(Modifier.weight(1f))
                    Box(
                        Modifier.clip(RoundedCornerShape(50))
                            .background(Brush.horizontalGradient(listOf(Color(0xFFA855F7), Color(0xFFEC4899))))
                            .clickable { saveRemarkAndTags(scope, contactId, onSave, onDismiss, remark, tags) }
                            .padding(horizontal = 16.dp, vertical = 6.dp)
                    ) {
                        Text("\u4fdd\u5b58", color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.Medium)
                    }
                }
            }
            HorizontalDivider(color = PaymentComponents.dividerColor)
            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                Card(
                    Modifier.fillMaxWidth().padding(top = 12.dp),
                    shape = RoundedCornerShape(0.dp),
                    colors = CardDefaults.cardColors(containerColor = PaymentComponents.surfaceColor())
                ) {
                    RemarkSection(contactName, remark)
                }
                Spacer(Modifier.height(12.dp))
                Card(
                    Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(0.dp),
                    colors = CardDefaults.cardColors(containerColor = PaymentComponents.surfaceColor())
                ) {
                    // The error text state goes to the tag section, not to the remark section.
                    TagSection(tags, editingTags, remarkError)
                }
                Spacer(Modifier.height(12.dp))
                Card(
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(containerColor = Color.Transparent)
                ) {
                    TagTipsSection()
                }
                Spacer(Modifier.height(24.dp))
            }
        }
    }

    // Adds a non-blank tag that is not yet present, up to five tags
    @JvmStatic fun addTag(tags: MutableState<List<String>>, tag: String) {
        // For example, with four tags, adding "VIP" passes the size check and makes five, and any
        // further add is ignored. Matching is exact, so a tag that differs only by surrounding
        // spaces counts as new, while an all-whitespace tag is rejected.
        if (!tag.isBlank() && !tags.value.contains(tag) && tags.value.size < 5) {
            // A new list is assigned because the state notifies its readers only when its value is
            // replaced.
            tags.value = tags.value + tag
        }
    }

    @JvmStatic fun removeTag(tags: MutableState<List<String>>, tag: String) {
        // Every entry equal to tag is dropped. If none matches, an equal list is assigned, which
        // mutableStateOf's default policy, as used in RemarkTagContent, treats as no change.
        tags.value = tags.value.filter { it != tag }
    }
}
