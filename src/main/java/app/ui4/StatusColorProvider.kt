/*
 * Picks a color from the current transfer's status: pending, completed, or the default for any
 * other status or for no transfer.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.belleno.app.data.model.TransferDetail

private class StatusColorProvider(
    private val pendingColor: Color,
    private val completedColor: Color,
    private val defaultColor: Color,
    private val transferState: MutableState<TransferDetail?>,
) : () -> Color {
    override fun invoke(): Color {
        // The state is read inside each call, so Compose can track it wherever the lambda runs.
        val transfer = transferState.value
        return when (transfer?.status) {
            "pending" -> pendingColor
            "completed" -> completedColor
            else -> defaultColor
        }
    }
}
