/*
 * Builds the booking screen's lazy list. Each call on a LazyListScope adds, in this order, the
 * room card, the booking card, the cancel-policy settings row, the tag card and the price card. A
 * remark row is added only when remarkText holds a non-null value. The private wrappers below cast
 * the untyped MutableState<Any?> holders to the typed states that the shared card composables
 * take.
 */
package app.ui4

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.ui3.FriendSettingsContent
import com.belleno.app.data.model.HotelRoomType

class HotelRoomContent(
    private val roomSelection: MutableState<Any?>,
    private val roomType: HotelRoomType,
    private val checkInDate: MutableState<Any?>,
    private val checkOutDate: MutableState<Any?>,
    private val guestCount: Int,
    private val priceState: MutableState<Any?>,
    private val breakfastState: MutableState<Any?>,
    private val cancelPolicy: MutableState<Any?>,
    private val primaryState: MutableState<Any?>,
    private val discountState: MutableState<Any?>,
    private val couponState: MutableState<Any?>,
    private val nightlyRate: Double,
    private val remarkText: MutableState<Any?>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item { HotelRoomCard(roomSelection, roomType, 1) }
        scope.item { BookingCardLambda(checkInDate, checkOutDate, guestCount, priceState, breakfastState, 1) }
        scope.item { FriendSettingsContent(cancelPolicy, 29)(this, androidx.compose.runtime.currentComposer, 0) }
        scope.item { TagCardContent(2, primaryState, discountState, couponState)(this, androidx.compose.runtime.currentComposer, 0) }
        scope.item { PriceCardContent(roomType, guestCount, cancelPolicy, nightlyRate, 1) }
        // This check runs each time invoke builds the list, so a remark that is null at that
        // moment adds no row.
        if (remarkText.value != null) {
            scope.item { ScreenContentLambda(remarkText, 0)(this) }
        }
    }
}

// The booking list's rows under the names and with the states this file hands them.

/** The room being booked: HotelRoomCardContent's card (kind 1) over [state] and [type]. */
@androidx.compose.runtime.Composable
private fun androidx.compose.foundation.lazy.LazyItemScope.HotelRoomCard(state: MutableState<Any?>, type: HotelRoomType, kind: Int) {
    HotelRoomCardContent(state, type, kind)(this, androidx.compose.runtime.currentComposer, 0)
}

/**
 * These casts are unchecked and fail only when a value is read. Given how invoke fills the slots,
 * checkInDate and priceState must hold Booleans, and checkOutDate and breakfastState must hold
 * Strings.
 */
@Suppress("UNCHECKED_CAST")
@androidx.compose.runtime.Composable
private fun BookingCardLambda(checkInPicker: MutableState<Any?>, checkInDate: MutableState<Any?>, nights: Int, checkOutPicker: MutableState<Any?>, checkOutDate: MutableState<Any?>, kind: Int) =
    app.ui4.BookingCardLambda(checkInPicker as MutableState<Boolean>, checkInDate as MutableState<String>, nights, checkOutPicker as MutableState<Boolean>, checkOutDate as MutableState<String>, kind)()

/**
 * roomCount is cast unchecked to MutableState<Int>, and invoke passes cancelPolicy here, so that
 * state must hold an Int. nightlyRate arrives as totalPrice.
 */
@Suppress("UNCHECKED_CAST")
@androidx.compose.runtime.Composable
private fun PriceCardContent(roomType: HotelRoomType, nights: Int, roomCount: MutableState<Any?>, totalPrice: Double, kind: Int) =
    app.ui4.PriceCardContent(roomType, nights, roomCount as MutableState<Int>, totalPrice, kind)()
