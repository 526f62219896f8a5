package app.navigation2

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.notification.Tracker
import kotlinx.coroutines.flow.collectLatest

class DataLoadCoroutine(
    private val navController: NavController,
    private val currentRoute: MutableState<String?>
) {
    /**
     * Handles every value of [Tracker.events] with [LoadSettingsCoroutine];
     * a new value cancels the handling of the previous one.
     */
    suspend operator fun invoke() {
        // One LoadSettingsCoroutine instance handles every value. This call stays suspended for as
        // long as collection runs.
        Tracker.events.collectLatest(
            LoadSettingsCoroutine(navController, currentRoute)
        )
    }
}
