/*
 * Packs the arguments of five different composable calls into one Function2, so a caller can run
 * any of them again with a new Composer. Each constructor records a mode in $type and spreads its
 * arguments across the shared Object slots $primary, $secondary and $extra, plus the typed slots.
 * invoke switches on $type, casts the slots back to the types that constructor stored, and makes
 * the matching call. What a slot means therefore depends on which constructor filled it.
 */
package app.ui4;

import app.chat.IncomingCall;
import app.ui.BackupScreens;
import app.ui.CallScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ActionLambda5 implements Function2 {
    public final boolean $compact;
    public final int $iconMask$inlined;
    /**
     * Holds an ImageVector for modes 0 and 1, the IncomingCall for mode 2, a Function0 for mode 3
     * and a String for mode 4. The casts in invoke depend on this mapping.
     */
    public final Object $primary;
    public final Object $secondary;
    public final Object $extra;
    public final int $type;
    public final Function0 $onClick;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each case casts p1 to Composer and unboxes p2 as an Integer, then discards the number; a
        // non-Integer throws ClassCastException. Every call passes $iconMask$inlined with bit 0
        // set through S0.i_2.K.
        switch (this.$type) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ChatScreenUtils.renderIconRow((ImageVector) this.$primary, (String) this.$secondary, this.$compact, (Modifier) this.$extra, this.$onClick, composer, S0.i_2.K(this.$iconMask$inlined | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                BackupScreens.ToggleRow((ImageVector) this.$primary, (String) this.$secondary, (String) this.$extra, this.$compact, this.$onClick, composer, S0.i_2.K(this.$iconMask$inlined | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                CallScreens.showCallControls((IncomingCall) this.$primary, this.$compact, this.$onClick, (Function0) this.$secondary, (Function0) this.$extra, composer, S0.i_2.K(this.$iconMask$inlined | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                VolumeHelper.showSheet(this.$compact, this.$onClick, (Function0) this.$primary, (Function0) this.$secondary, (Function0) this.$extra, composer, S0.i_2.K(this.$iconMask$inlined | 1));
                return Unit.INSTANCE;
            }
            // Only the fifth constructor sets mode 4. Any $type other than 0 to 3 lands here.
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ActionLauncher.launch((String) this.$secondary, (String) this.$primary, this.$compact, this.$onClick, (Modifier) this.$extra, composer, S0.i_2.K(this.$iconMask$inlined | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Mode 0 keeps the Modifier in $extra, matching where renderIconRow expects it.
     */
    public ActionLambda5(ImageVector icon, String string2, boolean bl, Modifier modifier, Function0 function0, int n) {
        this.$type = 0;
        this.$primary = icon;
        this.$secondary = string2;
        this.$compact = bl;
        this.$extra = modifier;
        this.$onClick = function0;
        this.$iconMask$inlined = n;
    }

    public ActionLambda5(ImageVector icon, String string2, String string3, boolean bl, Function0 function0, int n) {
        this.$type = 1;
        this.$primary = icon;
        this.$secondary = string2;
        this.$extra = string3;
        this.$compact = bl;
        this.$onClick = function0;
        this.$iconMask$inlined = n;
    }

    public ActionLambda5(IncomingCall incomingCall, boolean bl, Function0 function0, Function0 function02, Function0 function03, int n) {
        this.$type = 2;
        this.$primary = incomingCall;
        this.$compact = bl;
        this.$onClick = function0;
        this.$secondary = function02;
        this.$extra = function03;
        this.$iconMask$inlined = n;
    }

    public ActionLambda5(boolean bl, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int n) {
        this.$type = 3;
        this.$compact = bl;
        this.$onClick = function0;
        this.$primary = function02;
        this.$secondary = function03;
        this.$extra = function04;
        this.$iconMask$inlined = n;
    }

    /**
     * Mode 4 stores its first String in $secondary and its second in $primary. invoke passes
     * $secondary first, so launch receives the strings in the same order as this constructor.
     */
    public ActionLambda5(String string2, String string3, boolean bl, Function0 function0, Modifier modifier, int n) {
        this.$type = 4;
        this.$secondary = string2;
        this.$primary = string3;
        this.$compact = bl;
        this.$onClick = function0;
        this.$extra = modifier;
        this.$iconMask$inlined = n;
    }
}
