/*
 * Renders a cache settings section that shows the current cache size, lets the user request a
 * clean, and offers three text fields whose contents can be masked or shown. The card holds no
 * state of its own: every value it shows or changes lives in MutableState objects passed in by the
 * caller. A write here, such as setting clearState, therefore recomposes anything else that reads
 * that state and is acted on elsewhere. Its only entry point is invoke, which needs a ColumnScope
 * receiver, so it is called from inside a Column.
 */
package app.ui4

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import kotlinx.coroutines.CoroutineScope

/**
 * Each MutableState parameter is shared with the caller. The card reads them during composition
 * and writes them from click and edit callbacks, so Compose recomposes this card whenever the
 * caller changes one of them.
 */
class CacheSettingsCard(
    private val cacheSize: String,
    private val context: Context,
    private val scope: CoroutineScope,
    private val labelState: androidx.compose.runtime.MutableState<String>,
    private val progressState: androidx.compose.runtime.MutableState<Int>,
    private val clearState: androidx.compose.runtime.MutableState<Boolean>,
    private val pendingState: androidx.compose.runtime.MutableState<Boolean>,
    private val imageCacheLabelState: androidx.compose.runtime.MutableState<String>,
    private val imageCacheEnabledState: androidx.compose.runtime.MutableState<Boolean>,
    private val messageCacheLabelState: androidx.compose.runtime.MutableState<String>,
    private val messageCacheEnabledState: androidx.compose.runtime.MutableState<Boolean>,
    private val otherCacheLabelState: androidx.compose.runtime.MutableState<String>,
    private val otherCacheEnabledState: androidx.compose.runtime.MutableState<Boolean>
) {

    /**
     * As an operator extension on ColumnScope, this is invoked on the card from within a column's
     * content lambda. It emits one padded Column that holds the whole section in a fixed
     * top-to-bottom order.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        Column(modifier = androidx.compose.ui.Modifier.padding(14.dp)) {
                Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                    Icon(
                        imageVector = Icons.Default.Info,
                        contentDescription = null,
                        modifier = androidx.compose.ui.Modifier.size(18.dp),
                        tint = AppColors.IconTint
                    )
                    Spacer(modifier = androidx.compose.ui.Modifier.width(6.dp))
                    Text(
                        text = stringResource(R.string.settings_cache_title),
                        color = AppColors.LabelText,
                        fontSize = 13.sp
                    )
                }
                // The empty onValueChange together with readOnly means this field always shows the
                // cacheSize string passed at construction. A new size only appears when the caller
                // builds the card again with a different value.
                OutlinedTextField(
                    value = cacheSize,
                    onValueChange = {},
                    modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
                    readOnly = true,
                    textStyle = LocalTextStyle.current.copy(fontSize = 14.sp)
                )
                Spacer(modifier = androidx.compose.ui.Modifier.height(12.dp))
                Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                    Icon(
                        imageVector = Icons.Default.Delete,
                        contentDescription = null,
                        modifier = androidx.compose.ui.Modifier.size(18.dp),
                        tint = AppColors.IconTint
                    )
                    Spacer(modifier = androidx.compose.ui.Modifier.width(6.dp))
                    Text(
                        text = stringResource(R.string.settings_clean_title),
                        color = AppColors.LabelText,
                        fontSize = 13.sp
                    )
                }
                Spacer(modifier = androidx.compose.ui.Modifier.height(4.dp))
                Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                    // The weight(1f) modifier makes this field take all the width the Row has left
                    // after the spacer and the button. Every keystroke is written straight back to
                    // labelState.
                    OutlinedTextField(
                        value = labelState.value,
                        onValueChange = { labelState.value = it },
                        modifier = androidx.compose.ui.Modifier.weight(1f),
                        textStyle = LocalTextStyle.current.copy(fontSize = 14.sp),
                        placeholder = { Text(text = "") },
                        singleLine = true
                    )
                    Spacer(modifier = androidx.compose.ui.Modifier.width(8.dp))
                    // Pressing only sets clearState to true, and the card never resets it, so
                    // whatever watches clearState must do the work and clear the flag. The button
                    // is enabled only while progressState is 0; with progress 37, for example, it
                    // is disabled and shows 37.
                    Button(
                        onClick = {
                            clearState.value = true
                        },
                        enabled = progressState.value == 0
                    ) {
                        // The label is the raw progress number, so it reads 0 whenever the button
                        // is usable.
                        Text(text = progressState.value.toString())
                    }
                }
                // The cacheSize string is passed as the format argument of settings_clean_button,
                // so the hint under the row repeats the size shown in the read-only field above.
                Text(
                    text = stringResource(R.string.settings_clean_button, cacheSize),
                    modifier = androidx.compose.ui.Modifier.padding(top = 4.dp),
                    color = AppColors.HintText,
                    fontSize = 11.sp
                )
                Spacer(modifier = androidx.compose.ui.Modifier.height(16.dp))
                // The divider separates the size and clean controls from the three per-cache
                // fields below.
                HorizontalDivider(color = AppColors.Divider)
                Spacer(modifier = androidx.compose.ui.Modifier.height(12.dp))
                Text(
                    text = stringResource(R.string.settings_cache_immediate_title),
                    color = AppColors.LabelText,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium
                )
                Spacer(modifier = androidx.compose.ui.Modifier.height(8.dp))
                // Masked unless the matching toggle state is set
                OutlinedTextField(
                    value = imageCacheLabelState.value,
                    onValueChange = { imageCacheLabelState.value = it },
                    modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
                    textStyle = LocalTextStyle.current.copy(fontSize = 14.sp),
                    label = { Text(text = "Image cache") },
                    placeholder = { Text(text = "") },
                    trailingIcon = {
                        IconButton(onClick = { imageCacheEnabledState.value = !imageCacheEnabledState.value }) {
                            // Clicking the lock flips imageCacheEnabledState. When it is true the
                            // text shows as typed; when it is false the text goes through
                            // PasswordVisualTransformation, which changes only the display and not
                            // the stored value.
                            Icon(imageVector = Icons.Default.Lock, contentDescription = null)
                        }
                    },
                    visualTransformation = if (imageCacheEnabledState.value) VisualTransformation.None else PasswordVisualTransformation(),
                    singleLine = true
                )
                Spacer(modifier = androidx.compose.ui.Modifier.height(8.dp))
                // Same pattern as the image field, bound to messageCacheLabelState and toggled by
                // messageCacheEnabledState.
                OutlinedTextField(
                    value = messageCacheLabelState.value,
                    onValueChange = { messageCacheLabelState.value = it },
                    modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
                    textStyle = LocalTextStyle.current.copy(fontSize = 14.sp),
                    label = { Text(text = "Message cache") },
                    placeholder = { Text(text = "") },
                    trailingIcon = {
                        IconButton(onClick = { messageCacheEnabledState.value = !messageCacheEnabledState.value }) {
                            Icon(imageVector = Icons.Default.Lock, contentDescription = null)
                        }
                    },
                    visualTransformation = if (messageCacheEnabledState.value) VisualTransformation.None else PasswordVisualTransformation(),
                    singleLine = true
                )
                Spacer(modifier = androidx.compose.ui.Modifier.height(8.dp))
                // Same pattern again, bound to otherCacheLabelState and toggled by
                // otherCacheEnabledState.
                OutlinedTextField(
                    value = otherCacheLabelState.value,
                    onValueChange = { otherCacheLabelState.value = it },
                    modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
                    textStyle = LocalTextStyle.current.copy(fontSize = 14.sp),
                    label = { Text(text = "Other cache") },
                    placeholder = { Text(text = "") },
                    trailingIcon = {
                        IconButton(onClick = { otherCacheEnabledState.value = !otherCacheEnabledState.value }) {
                            Icon(imageVector = Icons.Default.Lock, contentDescription = null)
                        }
                    },
                    visualTransformation = if (otherCacheEnabledState.value) VisualTransformation.None else PasswordVisualTransformation(),
                    singleLine = true
                )

            }
    }
}
