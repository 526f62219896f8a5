/*
 * Uploads the three identity images one after another on the IO dispatcher, then submits the
 * trimmed name, the normalized ID number and the three returned URLs for verification. On success
 * it runs PaymentPasswordSetupLambda on the main dispatcher, waits 800 ms and sets successLive.
 * Otherwise the server or exception message goes to messageLive.
 */
package app.ui4

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.RealNameVerifyRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.Locale

suspend fun realNameSubmitTask(
    context: Context,
    loadingLive: MutableState<Boolean>,
    frontImage: MutableState<Uri?>,
    backImage: MutableState<Uri?>,
    holdingImage: MutableState<Uri?>,
    nameInput: MutableState<String>,
    idNumberInput: MutableState<String>,
    successLive: MutableState<Boolean>,
    messageLive: MutableState<String?>
) {
    loadingLive.value = true
    try {
        // Each image state must be non-null; a null throws here, the catch turns it into a
        // message, and no later upload or submit runs.
        val frontUrl = withContext(
            Dispatchers.IO,
            ImageUploadTask(context, frontImage.value!!, "id_front", null)
        ) as String
        val backUrl = withContext(
            Dispatchers.IO,
            ImageUploadTask(context, backImage.value!!, "id_back", null)
        ) as String
        val holdingUrl = withContext(
            Dispatchers.IO,
            ImageUploadTask(context, holdingImage.value!!, "id_holding", null)
        ) as String
        // The ID number is trimmed and upper-cased with Locale.ROOT, so " 12x " becomes "12X" on
        // any device locale.
        val response = SessionManager.createAuthApi().submitRealNameVerify(
            RealNameVerifyRequest(
                nameInput.value.trim(),
                idNumberInput.value.trim().uppercase(Locale.ROOT),
                frontUrl,
                backUrl,
                holdingUrl
            )
        )
        if (response.success) {
            withContext<Unit>(Dispatchers.Main, PaymentPasswordSetupLambda(context, null))
            delay(800L)
            successLive.value = true
        } else {
            messageLive.value = response.message ?: "提交失败，请重试"
        }
    } catch (e: Exception) {
        messageLive.value = e.message ?: "提交失败"
    }
    loadingLive.value = false
}
