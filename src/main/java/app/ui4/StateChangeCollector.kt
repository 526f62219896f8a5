package app.ui4

import app.network.SessionManager
import app.state.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * Runs each time the observed screen comes back to RESUMED (e.g. from the verification it sent the user to): reads the
 * real-name verification from the server again, its status into verifyStatus and the verified ID number into
 * verifiedCode, or the failure into errorMessage.
 */
class StateChangeCollector(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val verifyStatus: MutableState<String?>,
    private val verifiedCode: MutableState<String?>,
    private val errorMessage: MutableState<String?>,
    private val scope: CoroutineScope,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(state: Any?) {
        scope.launch {
            try {
                val response = SessionManager.createAuthApi().getRealNameVerifyStatus()
                val status = response.data
                if (response.success && status != null) {
                    verifyStatus.value = status.status
                    verifiedCode.value = status.idCard
                    errorMessage.value = null
                } else {
                    errorMessage.value = response.message
                }
            } catch (e: Exception) {
                errorMessage.value = e.message
            }
        }
    }
}
