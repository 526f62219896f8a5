/*
 * Sends a job-matching form, read from six input states, to the authenticated AI job-match
 * endpoint and writes the returned jobs, reasons and summary into three output states. The
 * category sent is fixed rather than read from a state.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import kotlin.coroutines.cancellation.CancellationException
import app.network.SessionManager

suspend fun JobSearchAction(
    skillsState: MutableState<Any?>,
    expectedCityState: MutableState<Any?>,
    workExperienceState: MutableState<Any?>,
    educationState: MutableState<Any?>,
    expectedSalaryState: MutableState<Any?>,
    introTextState: MutableState<Any?>,
    jobs: MutableState<Any?>,
    reasonsState: MutableState<Any?>,
    summary: MutableState<Any?>
) {
    // Any failure here, including a state value that is not a String, leaves every output
    // state untouched.
    val response = try {
        val apiService = SessionManager.createAuthApi()

        // The work experience and education values are sent untrimmed, unlike the other text
        // fields.
        apiService.aiMatchJobs(
            mapOf(
                "skillsText" to (skillsState.value as String).trim(),
                "expectedCategory" to "技术",
                "expectedCity" to (expectedCityState.value as String).trim(),
                "workExperience" to (workExperienceState.value as String),
                "education" to (educationState.value as String),
                "expectedSalary" to (expectedSalaryState.value as String).trim(),
                "introText" to (introTextState.value as String).trim()
            )
        )
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine still stops, while every other failure returns
        // silently.
        throw e
    } catch (e: Exception) {
        return
    }
    // Outputs change only when the response reports success and carries data, so earlier results
    // otherwise stay visible.
    if (response.success && response.data != null) {
        val jobListResponse = try { response.data.jobs } catch (e: Exception) { return }
        try {
            // A successful response with null lists or a null summary yields empty values instead
            // of null.
            jobs.value = jobListResponse ?: emptyList<com.belleno.app.data.model.Job>()
            reasonsState.value = response.data.reasons ?: emptyList<String>()
            summary.value = response.data.summary?.trim() ?: ""
        } catch (e: Exception) { }
    }
}
