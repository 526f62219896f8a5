/*
 * Chooses page content by selectedTab. Tab 0 shows NotificationSettingsCard with two remembered
 * ValueSetter objects wrapping isLoading and settings. Other tabs show a loader while isLoading is
 * true, else a card holding PrivacySettingsCard.
 */
package app.ui4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.CardBackground
import app.ui.loading.CatLoader
import androidx.compose.runtime.currentComposer
import com.belleno.app.data.model.PrivacySettings
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
@Composable
fun SettingsPageContent(
	selectedTab: Int,
	isLoading: MutableState<Boolean>,
	coroutineScope: CoroutineScope,
	settings: MutableState<PrivacySettings>
) {
	when (selectedTab) {
		0 -> NotificationSettingsCard(
			scope = coroutineScope,
			notificationState = remember {
				// Remembered without keys, so it keeps the first isLoading state it was given
				// across recompositions.
				ValueSetter(
					target = isLoading as MutableState<Any?>,
					kind = 26
				)
			},
			loadedState = remember {
				ValueSetter(
					target = settings as MutableState<Any?>,
					kind = 27
				)
			}
		)
		else -> {
			// Reading isLoading.value here subscribes this branch to recomposition when loading
			// finishes.
			if (isLoading.value) {
				Box(modifier = Modifier
					.fillMaxWidth()
					.height(120.dp),
					contentAlignment = Alignment.Center) {
					CatLoader(size = 72f)
				}
			} else {
				Spacer(modifier = Modifier.height(12.dp))
				Card(modifier = Modifier
					.fillMaxWidth()
					.padding(horizontal = 16.dp),
					shape = RoundedCornerShape(12.dp),
					colors = CardDefaults.cardColors(containerColor = CardBackground)) {
					// Tab 1 maps to caseIndex 0 and every other nonzero tab to 2. The returned
					// value is invoked directly with this card's ColumnScope, the current composer
					// and zero.
					PrivacySettingsCard(
						caseIndex = if (selectedTab == 1) 0 else 2,
						scope = coroutineScope,
						settingsState = settings
					).invoke(this, currentComposer, 0)
				}
			}
		}
	}
}
