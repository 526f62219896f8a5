package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The hotel order pay bar's button (WalletBalanceScreen): books room type [roomTypeId] through SubmitHotelOrderAction
 * with the form's guest, dates, room count and request, unless an order is being submitted; [onResult] gets the order
 * number.
 */
class CheckoutClickAction(
    private val scope: CoroutineScope,
    private val guestName: MutableState<String>,
    private val guestPhone: MutableState<String>,
    private val roomTypeId: Int,
    private val onResult: (String) -> Unit,
    private val submitting: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val checkIn: MutableState<String>,
    private val checkOut: MutableState<String>,
    private val request: MutableState<String>,
    private val rooms: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        if (submitting.value) return
        scope.launch(block = SubmitHotelOrderAction(roomTypeId, onResult, submitting, error, checkIn, checkOut, rooms, guestName, guestPhone, request))
    }
}
