/*
 * On click, passes the captured category number and the room type's id to the captured
 * two-argument callback.
 */
package app.ui4;

import com.belleno.app.data.model.HotelRoomType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RoomSelectHandler implements Function0 {
    public final Function2 $onAccount;
    public final int $roomCategory;
    public final HotelRoomType $roomType;

    public RoomSelectHandler(Function2 function2, int i, HotelRoomType hotelRoomType) {
        this.$onAccount = function2;
        this.$roomCategory = i;
        this.$roomType = hotelRoomType;
    }

    @Override
    public final Object invoke() {
        // $roomType must be non-null at click time, because getId is called on it here rather than
        // in the constructor.
        this.$onAccount.invoke(this.$roomCategory, this.$roomType.getId());
        return Unit.INSTANCE;
    }
}
