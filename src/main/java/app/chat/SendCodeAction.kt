/*
 * Requests a forgot-password code for a phone number, using the same invoke-to-run shape as the
 * reset action. It never touches isLoading. onFinally runs after success, failure or an exception,
 * so the caller manages its own busy state.
 */
package app.chat

import kotlinx.coroutines.CoroutineScope

import app.network.SessionManager

class SendCodeAction(
 private val owner: AuthViewModel, 
 private val phone: String, 
 private val onSuccess: () -> Unit, 
 private val onFinally: () -> Unit
) : suspend (CoroutineScope) -> Unit {
 override suspend fun invoke(scope: CoroutineScope) = run()
 suspend fun run() {
 owner.setErrorMessage(null) 
 try { 
 val response = SessionManager.getApiService().sendForgotPasswordCode(mapOf("phone" to phone)) 
 if (response.success) { 
 onSuccess() 
 } else { 
 owner.setErrorMessage(response.message ?: "发送失败") 
 } 
 } catch (e: Exception) { 
 owner.setErrorMessage(e.message ?: "网络错误，请重试") 
 } finally { 
 onFinally() 
 }
 }
}
