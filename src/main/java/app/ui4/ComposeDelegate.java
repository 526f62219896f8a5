/*
 * Restart lambda for one of two labelled input fields; it re-invokes a composable with exactly the
 * arguments captured at construction. $t 0 routes to AuthValidator.inputField and any other value
 * routes to PasswordUiKt.ShowLabeledField. Both receive the same values in the same order, with
 * the composer passed in at call time.
 */
package app.ui4;

import app.ui.PasswordUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ComposeDelegate implements Function2 {
    public final int $$changed;
    public final int $default;
    public final int $$default1;
    public final Function1 $onValueChange;
    public final int $t;
    public final String $label;
    public final ImageVector $leadingIcon;
    public final Modifier $modifier;
    public final String $placeholder;

    public ComposeDelegate(String str, Function1 function1, String str2, ImageVector imageVector, int i, Modifier modifier, int i2, int i3, int i4) {
        this.$t = i4;
        this.$label = str;
        this.$onValueChange = function1;
        this.$placeholder = str2;
        this.$leadingIcon = imageVector;
        this.$default = i;
        this.$modifier = modifier;
        this.$$changed = i2;
        this.$$default1 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$t) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The saved change flags are passed with their lowest bit set, so saved 6 becomes
                // 7. $$default1 is passed unchanged, so a re-invocation keeps the caller's default
                // mask.
                AuthValidator.inputField(this.$label, this.$onValueChange, this.$placeholder, this.$leadingIcon, this.$default, this.$modifier, composer, S0.i_2.K(this.$$changed | 1), this.$$default1);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                PasswordUiKt.ShowLabeledField(this.$label, this.$onValueChange, this.$placeholder, this.$leadingIcon, this.$default, this.$modifier, composer2, S0.i_2.K(this.$$changed | 1), this.$$default1);
                return Unit.INSTANCE;
        }
    }
}
