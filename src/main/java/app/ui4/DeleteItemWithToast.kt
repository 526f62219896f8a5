/*
 * Deletes an item via the authenticated API and toasts the result. Only success clears the busy
 * flag and calls onDeleted; failures toast the server or exception message, or a fixed fallback.
 */
package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import app.network.SessionManager

suspend fun DeleteItemWithToast(
    itemId: Int,
    context: Context,
    onDeleted: () -> Unit,
    busyState: MutableState<Boolean>,
    dialogState: MutableState<Boolean>
) {
    try {
        val resp = SessionManager.createAuthApi().deleteCar(itemId)
        if (resp.success) {
            android.widget.Toast.makeText(context, "已删除", android.widget.Toast.LENGTH_SHORT).show()
            busyState.value = false
            onDeleted()
        } else android.widget.Toast.makeText(context, resp.message ?: "删除失败", android.widget.Toast.LENGTH_SHORT).show()
    } catch (e: Exception) { android.widget.Toast.makeText(context, e.message ?: "删除失败", android.widget.Toast.LENGTH_SHORT).show() }
    // Reached after success or after any caught failure, so the dialog closes either way.
    dialogState.value = false
}
