/*
 * Holds the jobs and list pieces behind SettingsActionHandler's privacy switches. Each coroutine
 * class keeps the switch's new value and the shared settings state. Its invoke passes them to the
 * update function for that switch. The composables draw the rows and footer of the handler's list.
 */
package app.ui4

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belleno.app.data.model.PrivacySettings
import kotlinx.coroutines.CoroutineScope

/** SettingsActionHandler 0: saves the nearby (location) switch (updateNearbySetting). */
class SaveToggleCoroutine(
    private val enabled: Boolean,
    private val state: MutableState<*>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not read. The update runs inside whichever coroutine invokes this object.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast is unchecked because of erasure, so a state of another type only fails where
        // updateNearbySetting reads or writes the value.
        @Suppress("UNCHECKED_CAST")
        updateNearbySetting(enabled, state as MutableState<PrivacySettings>)
    }
}

/** SettingsActionHandler 1-2: saves the typing or online status switch [name] (PrivacyToggleUpdate). */
class SaveStatusSettingCoroutine(
    private val name: String,
    private val enabled: Boolean,
    private val state: MutableState<*>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The name picks which status switch PrivacyToggleUpdate saves. The state cast is unchecked,
     * the same as in SaveToggleCoroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        PrivacyToggleUpdate(name, enabled, state as MutableState<PrivacySettings>)
    }
}

/** One line of SettingsActionHandler's list (action 8): the item's text. */
@Composable
fun SettingsListItem(item: String, scope: CoroutineScope, state: MutableState<*>) {
    // The row shows only the item's text and has no click handler of its own.
    Text(item, fontSize = 15.sp, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp))
    // The divider is inset 16 dp, the same as the text's horizontal padding, so it lines up under
    // the text.
    HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp), color = Color(0xFFF0F0F0))
}

/** The space closing SettingsActionHandler's list. */
@Composable
fun SettingsListFooter() {
    // Leaves 24 dp after the last row so the list does not end flush at the bottom.
    Spacer(Modifier.height(24.dp))
}
