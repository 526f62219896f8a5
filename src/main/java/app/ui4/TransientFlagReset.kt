/*
 * Hides a shown flag after 2.5 seconds; a flag that is already hidden returns at once.
 */
package app.ui4

import androidx.compose.runtime.MutableState

class TransientFlagReset(private val visible: MutableState<Boolean>) {
    suspend fun reset() {
        if (visible.value) {
            kotlinx.coroutines.delay(2500)
            visible.value = false
        }
    }
}
