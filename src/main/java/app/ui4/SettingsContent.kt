/*
 * Draws a settings section as two cards. The first card has six switch rows, each showing its own
 * Boolean state and wired to a PrefToggleHandler built from the shared preferences, the context
 * and a distinct number from 0 to 5. The second card is tappable, and its body comes from
 * SettingsComposables.actionCardContent. Each row reads its state's current value, so changing
 * that state recomposes the switch. Handlers are remembered against prefs and context, so they
 * survive recomposition and are rebuilt only when either of those changes.
 */
package app.ui4

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.ui.PrivacyToggleRow
import com.belleno.app.R

private class SettingsContent(
    private val prefs: SharedPreferences,
    private val context: Context,
    private val notificationEnabled: MutableState<Boolean>,
    private val soundEnabled: MutableState<Boolean>,
    private val vibrateEnabled: MutableState<Boolean>,
    private val popupEnabled: MutableState<Boolean>,
    private val showPreview: MutableState<Boolean>,
    private val allowSearch: MutableState<Boolean>,
) {
    /**
     * Must be called from a composable context; the cards and spacer are emitted into whatever
     * layout calls it.
     */
    @Composable
    operator fun invoke(pageScope: ColumnScope) {
        // The two cards share the same width, 16 dp side padding, 16 dp corners and background
        // colour, so they line up as one group.
        Card(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground()),
        ) {
            Column {
                // Row order here sets the order on screen; when moving a row, keep each state
                // paired with the same number it has now, since its handler receives both.
                PrivacyToggleRow(
                    stringResource(R.string.notify),
                    notificationEnabled.value,
                    remember(prefs, context) { PrefToggleHandler(notificationEnabled, prefs, context, 0) },
                )
                // Dividers sit only between rows, so five dividers separate the six rows.
                HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp), color = AppColors.divider)
                // This label comes from a numeric resource id instead of an R.string name, so it
                // only resolves to the intended text if that id exists in the generated resources.
                PrivacyToggleRow(
                    stringResource(2131821161),
                    soundEnabled.value,
                    remember(prefs, context) { PrefToggleHandler(soundEnabled, prefs, context, 1) },
                )
                HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp), color = AppColors.divider)
                PrivacyToggleRow(
                    stringResource(R.string.state_launcher_shortcuts_intro),
                    vibrateEnabled.value,
                    remember(prefs, context) { PrefToggleHandler(vibrateEnabled, prefs, context, 2) },
                )
                HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp), color = AppColors.divider)
                PrivacyToggleRow(
                    stringResource(R.string.userfeed),
                    popupEnabled.value,
                    remember(prefs, context) { PrefToggleHandler(popupEnabled, prefs, context, 3) },
                )
                HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp), color = AppColors.divider)
                PrivacyToggleRow(
                    stringResource(R.string.log_arb),
                    showPreview.value,
                    remember(prefs, context) { PrefToggleHandler(showPreview, prefs, context, 4) },
                )
                HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp), color = AppColors.divider)
                PrivacyToggleRow(
                    stringResource(R.string.settings_overlay_desc),
                    allowSearch.value,
                    remember(prefs, context) { PrefToggleHandler(allowSearch, prefs, context, 5) },
                )
            }
        }
        // Adds 12 dp of vertical space between the toggle card and the action card.
        Spacer(modifier = Modifier.height(12.dp))
        // The click callback is remembered per context, so the same instance is reused across
        // recompositions until the context changes.
        Card(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
                .clickable(onClick = remember(context) { coil.decode.b_2(context, 5) }),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground()),
            content = SettingsComposables.actionCardContent,
        )
    }
}
