/*
 * If the state holds a value, waits 2000 ms and then sets it to null. A null state returns at
 * once.
 */
package app.ui4

suspend fun ClearErrorAfterDelay(state: S0.d0_2<String?>) {
    if (state.value != null) {
        kotlinx.coroutines.delay(2000L)
        state.value = null
    }
}
