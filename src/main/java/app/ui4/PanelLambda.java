/*
 * Holds the arguments of one of three composable calls in shared untyped slots and replays that
 * call when invoked. Each constructor fixes kind and decides which slot holds what, and invoke
 * casts the slots back according to kind, so a slot's meaning changes from branch to branch.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

// Restart lambda; kind selects which composable is invoked again.
public final class PanelLambda implements kotlin.jvm.functions.Function2 {

    /**
     * Set only by the constructors: the (String, Function1, ...) one gives 0, the ImageVector one
     * gives 1 and the Modifier one gives 2.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final int firstInt;
    public final int secondInt;

    public PanelLambda(Modifier modifier, Alignment alignment, boolean propagateMinConstraints, a1.e_2 content, int changed, int defaults) {
        this.kind = 2;
        this.first = modifier;
        this.second = alignment;
        this.flag = propagateMinConstraints;
        this.third = content;
        this.firstInt = changed;
        this.secondInt = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // For kind 0 the change bits live in secondInt while firstInt holds the plain
                // number argument, the reverse of kinds 1 and 2, so swapping these reads would
                // pass wrong flags.
                int i = S0.i_2.K(this.secondInt | 1);
                AuthScreenKt.verifyCodeField((String) this.first, (kotlin.jvm.functions.Function1) this.second, this.firstInt, this.flag, (kotlin.jvm.functions.Function0) this.third, composer, i);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int i = S0.i_2.K(this.firstInt | 1);
                // Here second holds the icon and first the label, swapped relative to the call's
                // argument order, and secondInt is passed last as the defaults value.
                HotelDetailDialogs.IconInfoRow((ImageVector) this.second, (String) this.first, (String) this.third, this.flag, composer, i, this.secondInt);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int i = S0.i_2.K(this.firstInt | 1);
                o0.b_2.a((Modifier) this.first, (Alignment) this.second, this.flag, (a1.e_2) this.third, composer, i, this.secondInt);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public PanelLambda(String value, kotlin.jvm.functions.Function1 onValueChange, int number, boolean enabled, kotlin.jvm.functions.Function0 onAction, int changed) {
        this.kind = 0;
        this.first = value;
        this.second = onValueChange;
        this.firstInt = number;
        this.flag = enabled;
        this.third = onAction;
        this.secondInt = changed;
    }

    public PanelLambda(ImageVector icon, String label, String value, boolean enabled, int changed, int defaults) {
        this.kind = 1;
        this.second = icon;
        this.first = label;
        this.third = value;
        this.flag = enabled;
        this.firstInt = changed;
        this.secondInt = defaults;
    }
}
