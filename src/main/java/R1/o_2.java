package R1;

import androidx.navigation.NavController;

/** The hotel booking's done callback (kind 1): the order made opens its payment, in the booking's place. */
public final class o_2 implements kotlin.jvm.functions.Function1 {
    public final int hotelId;
    public final int roomTypeId;
    public final int kind;
    public final NavController navController;

    public o_2(int hotelId, int roomTypeId, int kind, NavController navController) {
        this.hotelId = hotelId;
        this.roomTypeId = roomTypeId;
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public Object invoke(Object orderNo) {
        navController.popBackStack();
        navController.navigate("hotelPay/" + orderNo);
        return kotlin.Unit.INSTANCE;
    }
}
