/*
 * Function2 that re-runs PayScreens.switchRow with eight captured values in constructor order,
 * plus the change flags with bit 0 set after they pass through S0.i_2.K. The integer argument is
 * unboxed but unused. $query and $context carry the two long arguments, $extra and $selectedPlace
 * the two callbacks, and $places the change flags.
 */
package app.ui4;

import app.ui.PayScreens;
import androidx.compose.runtime.Composer;

public final class SwitchRow implements kotlin.jvm.functions.Function2 {
    public final long $context;
    public final String $data;
    public final boolean $enabled;
    public final kotlin.jvm.functions.Function0 $extra;
    public final boolean $filteredFilterItems;
    public final int $places;
    public final long $query;
    public final kotlin.jvm.functions.Function0 $selectedPlace;

    public SwitchRow(boolean z, boolean z2, String str, long j, long j2, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, int i) {
        this.$enabled = z;
        this.$filteredFilterItems = z2;
        this.$data = str;
        this.$query = j;
        this.$context = j2;
        this.$extra = function0;
        this.$selectedPlace = function02;
        this.$places = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The arguments follow the order the constructor received them, so any change to the
        // constructor's parameter order must be made here too.
        PayScreens.switchRow(this.$enabled, this.$filteredFilterItems, this.$data, this.$query, this.$context, this.$extra, this.$selectedPlace, composer, S0.i_2.K(this.$places | 1));
        return kotlin.Unit.INSTANCE;
    }
}
