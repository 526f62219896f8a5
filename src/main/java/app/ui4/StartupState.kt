@file:JvmName("StartupState")
package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import android.preference.PreferenceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Reads the app's saved options (its default preferences) off the main thread into [mainOptions]. */
suspend fun loadState(context: Context, mainOptions: MutableState<Any?>) {
    mainOptions.value = withContext(Dispatchers.IO) { PreferenceManager.getDefaultSharedPreferences(context).all }
}
