package app.ui4

suspend fun ClearErrorAfterDelay(state: S0.d0_2<String?>) {
    if (state.value != null) {
        j5.v_2.h(2000L)
        // Clears whatever value is current after the wait, even one set meanwhile.
        state.value = null
    }
}
