/*
 * Submits a password reset (phone, verification code, new password) and reports the outcome
 * through the given AuthViewModel. The class is a suspend function of CoroutineScope whose invoke
 * ignores the scope and delegates to run. The previous error is cleared first, and isLoading is
 * reset in finally whatever the outcome.
 */
package app.chat

import kotlinx.coroutines.CoroutineScope

import app.network.SessionManager
import retrofit2.HttpException

class ResetPasswordAction(
 private val owner: AuthViewModel, 
 private val phone: String, 
 private val code: String, 
 private val newPassword: String, 
 private val onSuccess: () -> Unit
) : suspend (CoroutineScope) -> Unit {
 override suspend fun invoke(scope: CoroutineScope) = run()
 suspend fun run() { 
 owner.isLoading.value = true 
 owner.setErrorMessage(null) 
 try { 
 // Only the code is trimmed. The phone and the new password are sent as given.
 val response = SessionManager.getApiService().resetPassword(mapOf( 
 "phone" to phone, 
 "code" to code.trim(), 
 "newPassword" to newPassword
)) 

 if (response.success) { 
 onSuccess() 
 } else { 
 owner.setErrorMessage(response.message ?: "重置失败") 
 } 
 } catch (e: HttpException) { 
 // For HTTP errors, a parsed server message is preferred, and the fallback text carries the status
 // code, for example 400.
 owner.setErrorMessage(owner.parseErrorMessage(e) ?: "重置失败（${e.code()}）") 
 } catch (e: Exception) { 
 owner.setErrorMessage(e.message ?: "网络错误，请重试") 
 } finally { 
 owner.isLoading.value = false 
 } 
 }
}
