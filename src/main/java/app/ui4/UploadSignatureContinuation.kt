package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager

// Saves the chosen signature to the profile, then reports it back.
internal class UploadSignatureContinuation(
    private val onSuccess: (String) -> Unit,
    private val onFinished: () -> Unit,
    private val signatureState: MutableState<String>,
    private val isSubmitting: MutableState<Boolean>
) {

    suspend operator fun invoke() {
        try {
            val response = SessionManager.createAuthApi().updateProfile(mapOf(Pair("signature", signatureState.getValue())))
            // Reached only when updateProfile returns with success, and onSuccess gets the state's
            // value read after the request.
            if (response.success) {
                onSuccess(signatureState.getValue())
                onFinished()
            }
        } catch (e: Exception) {
            // Failures are ignored; the submitting flag is cleared below.
        }
        // Cleared whether or not the update succeeded.
        isSubmitting.setValue(false)
    }
}
