package S0;

import androidx.navigation.NavController;

/**
 * Callbacks holding three values; kind 5: a restaurant's order placed (null) opens the orders, its checkout (the id) orders?merchantId=id;
 * kind 2: the region picker's list (the regions, the selected index, the select callback) on a LazyListScope;
 * kind 4: the chat settings' screenshot notice switch (the preferences, the peer's id, the switch's state).
 */
public final class x0_2 implements kotlin.jvm.functions.Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public x0_2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 2) {
            app.ui4.RegionListKt.regionItems((androidx.compose.foundation.lazy.LazyListScope) value, (java.util.List) first,
                    (Integer) second, (kotlin.jvm.functions.Function1) third);
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 4) {
            // The chat settings' screenshot notice switch: kept per peer as screenshot_notify_<id>.
            boolean on = (Boolean) value;
            ((androidx.compose.runtime.MutableState) third).setValue(on);
            ((android.content.SharedPreferences) first).edit().putBoolean("screenshot_notify_" + second, on).apply();
            return kotlin.Unit.INSTANCE;
        }
        ((NavController) first).navigate(value == null ? "orders" : "orders?merchantId=" + second);
        return kotlin.Unit.INSTANCE;
    }
}
