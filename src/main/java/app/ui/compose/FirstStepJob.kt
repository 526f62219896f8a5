/*
 * Suspends while the session source runs its first step.
 */
package app.ui.compose

class FirstStepJob(
    val step: SessionSource,
) {
    suspend operator fun invoke() {
        step.runFirst()
    }
}
