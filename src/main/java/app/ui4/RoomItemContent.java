/*
 * Function2 that re-invokes HotelScreensKt.OrderSummaryCard with the Composer it is given and the
 * captured room name, type, price, image, rating, count, amount and two callbacks. The second
 * argument is unboxed but not used; the captured changed mask is what gets forwarded.
 */
package app.ui4;

import androidx.compose.runtime.Composer;

public final class RoomItemContent implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final kotlin.jvm.functions.Function0 $onAction;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final int $rating;
    public final String $roomCount;
    public final String $roomImage;
    public final String $roomName;
    public final String $roomPrice;
    public final String $roomType;
    public final double $amount;

    public RoomItemContent(String str, String str2, String str3, String str4, int i, String str5, double d, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, int i3) {
        this.$roomName = str;
        this.$roomType = str2;
        this.$roomPrice = str3;
        this.$roomImage = str4;
        this.$rating = i;
        this.$roomCount = str5;
        this.$amount = d;
        this.$onClick = function0;
        this.$onAction = function02;
        this.$$changed = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The mask has its lowest bit set before it reaches S0.i_2.K, so a captured 6 goes in as 7
        // and a 7 stays 7.
        HotelScreensKt.OrderSummaryCard(this.$roomName, this.$roomType, this.$roomPrice, this.$roomImage, this.$rating, this.$roomCount, this.$amount, this.$onClick, this.$onAction, composer, S0.i_2.K(this.$$changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
