/*
 * Suspends while the session source runs its second step.
 */
package app.ui.compose

class SecondStepJob(
    val step: SessionSource,
) {
    suspend operator fun invoke() {
        step.runSecond()
    }
}
