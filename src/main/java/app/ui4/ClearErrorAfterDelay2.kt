/*
 * Suspends for two seconds and then clears the error state, but only if an error was set.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * 自动清除错误提示
 */
internal class ClearErrorAfterDelay2(
     val errorState: MutableState<String?>
) {
    suspend fun clear() {
    
            if (errorState.value != null) {
                delay(2000)
                errorState.value = null
            }
        
    }
}
