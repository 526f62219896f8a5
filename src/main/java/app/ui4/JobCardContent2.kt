/*
 * Draws a form inside a column: a title, then a capped scrolling area and a row of cancel and
 * submit buttons. The scrolling area holds a radio list of label and value options, a row of
 * attachment entries ending in an image-picker button, and a free-text field. Every selection and
 * flag lives in MutableState objects owned by the caller, so this composable only reads and writes
 * them and recomposes when they change. What happens with a picked image is decided by the
 * callback the launcher was created with. Submit starts submitJobApplication in the caller's scope
 * with those same states, and while errorState is true the submit button shows a spinner and
 * cancel does nothing.
 */
package app.ui4

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.getStringResource
import app.theme.selectedItemColor
import com.belleno.app.data.model.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@androidx.compose.runtime.Composable
fun ColumnScope.JobCardContent2(
    items: List<Pair<String, String>>,
    launcher: ManagedActivityResultLauncher<String, Uri?>,
    selectedKey: MutableState<String>,
    loadState: MutableState<List<Any>>,
    selectedKey2: MutableState<String>,
    loadState2: MutableState<String>,
    scope: CoroutineScope,
    job: Job,
    context: Context,
    errorState: MutableState<Boolean>,
    isRefreshing: MutableState<Boolean>,
    progress: MutableState<Boolean>
) {
    Column(modifier = Modifier.padding(horizontal = 24.dp, vertical = 20.dp)) {
        // Accent gradient, built but not applied
        val gradient = Brush.horizontalGradient(listOf(Color(0xFFA855F7), Color(0xFFEC4899)))
        Text(
            text = getStringResource(R.string.key2),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            color = Color(0xFF111827),
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Capped at 220dp and scrollable, so a long option list or tall text field scrolls inside
        // the form instead of pushing the buttons off screen.
        Column(
            modifier = Modifier
                .heightIn(max = 220.dp)
                .verticalScroll(rememberScrollState())
        ) {
            Text(
                text = getStringResource(R.string.key3),
                fontSize = 14.sp,
                color = Color(0xFF6B7280)
            )
            Spacer(modifier = Modifier.height(12.dp))

            // Each pair is read as the label shown and the value stored. Selection compares
            // values, so two items sharing a value highlight together and picking either selects
            // both.
            items.forEach { (label, value) ->
                val isSelected = selectedKey.value == value
                // The whole row is clickable, not just the radio button. Clip comes first so the
                // ripple and highlight take the rounded shape. Background comes before padding so
                // the tint also covers the padded area.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .clickable { selectedKey.value = value }
                        .background(if (isSelected) selectedItemColor() else Color.Transparent)
                        .padding(horizontal = 12.dp, vertical = 10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    RadioButton(
                        selected = selectedKey.value == value,
                        onClick = { selectedKey.value = value },
                        colors = RadioButtonDefaults.colors(selectedColor = Color(0xFFA855F7))
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = label,
                        fontSize = 15.sp,
                        color = Color(0xFF374151)
                    )
                }
                Spacer(modifier = Modifier.height(4.dp))
            }
            Spacer(modifier = Modifier.height(12.dp))

            Text(
                text = getStringResource(R.string.key4),
                fontSize = 14.sp,
                color = Color(0xFF6B7280)
            )
            Spacer(modifier = Modifier.height(8.dp))

            // Attachment entries are shown with toString. Tapping one copies that text into
            // selectedKey2.
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(loadState.value) { entry ->
                    Text(
                        text = entry.toString(),
                        modifier = Modifier.clickable { selectedKey2.value = entry.toString() }
                    )
                }
                // The add button is the last item, so it always follows the current entries. The
                // image MIME filter limits the picker to images.
                item {
                    OutlinedButton(onClick = { launcher.launch("image/*") }) {
                        Text(text = "+")
                    }
                }
            }
            Spacer(modifier = Modifier.height(12.dp))

            // Bound to loadState2, so typed text and the cancel reset both go through the same
            // state.
            OutlinedTextField(
                value = loadState2.value,
                onValueChange = { loadState2.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(text = getStringResource(R.string.key5)) },
                minLines = 2,
                shape = RoundedCornerShape(12.dp),
                colors = OutlinedTextFieldDefaults.colors(focusedBorderColor = Color(0xFFA855F7))
            )
        }
        Spacer(modifier = Modifier.height(20.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Cancel resets the text, the attachments and the chosen option, and sets isRefreshing
            // to false. While errorState is true the tap is ignored. selectedKey2 and progress are
            // not reset here.
            OutlinedButton(
                onClick = {
                    if (!errorState.value) {
                        isRefreshing.value = false
                        loadState2.value = ""
                        loadState.value = emptyList()
                        selectedKey.value = ""
                    }
                },
                modifier = Modifier.weight(1f),
                shape = RoundedCornerShape(12.dp)
            ) {
                Text(text = getStringResource(android.R.string.cancel))
            }

            // Submitting needs at least one attachment, a chosen option and no request in flight
            val canSubmit = loadState.value.isNotEmpty() &&
                !selectedKey.value.isBlank() &&
                !errorState.value
            // Each tap launches a new coroutine. Repeat taps are blocked only after a
            // recomposition sees canSubmit turn false.
            Button(
                onClick = {
                    scope.launch {
                        // Arguments follow submitJobApplication's own parameter order, which
                        // differs from this composable's. Several are MutableState of the same
                        // type, so swapping two would still compile.
                        submitJobApplication(
                            job,
                            context,
                            errorState,
                            loadState2,
                            selectedKey,
                            loadState,
                            progress,
                            isRefreshing
                        )
                    }
                },
                modifier = Modifier.weight(1f),
                enabled = canSubmit,
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFA855F7))
            ) {
                // The spinner replaces the label under the same errorState condition that disables
                // the button.
                if (errorState.value) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = Color.White,
                        strokeWidth = 2.dp
                    )
                } else {
                    Text(text = getStringResource(R.string.key6))
                }
            }
        }
    }
}
