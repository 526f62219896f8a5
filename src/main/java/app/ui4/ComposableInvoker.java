/*
 * Re-invokes one of three picker composables with the captured selected value, count, dialog
 * callback and $icon, each time Compose calls it with a Composer and an Integer. $id 0 goes to
 * HotelScreensKt.RoomDetailScreen and 1 goes to StatsScreenKt.MonthPicker; both cast $icon to
 * Function2. Any other value goes to StatsScreenKt.MonthSelector, which casts it to Function1. The
 * stored function must therefore match the arity expected for its $id, or the cast throws.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for three picker composables; {@code $id} selects which one and how {@code $icon} is typed.
 */
public final class ComposableInvoker implements Function2 {
    public final int $id;
    public final int $selected;
    public final int $count;
    public final Function0 $dialog;
    public final Function $icon;
    public final int $color;

    /**
     * The last int is $id. The third, $color, is used only as the changed flags passed to the
     * composable.
     */
    public ComposableInvoker(int i, int i2, Function0 function0, Function function, int i3, int i4) {
        this.$id = i4;
        this.$selected = i;
        this.$count = i2;
        this.$dialog = function0;
        this.$icon = function;
        this.$color = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int updateChangedFlags;
        switch (this.$id) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // $color gets its lowest bit set before updateChangedFlags, so a value of 4 is
                // passed as 5. The same step is repeated in every branch.
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$color | 1);
                HotelScreensKt.RoomDetailScreen(this.$selected, this.$count, this.$dialog, (Function2) this.$icon, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$color | 1);
                StatsScreenKt.MonthPicker(this.$selected, this.$count, this.$dialog, (Function2) this.$icon, composer2, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$color | 1);
                StatsScreenKt.MonthSelector(this.$selected, this.$count, this.$dialog, (Function1) this.$icon, composer3, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
