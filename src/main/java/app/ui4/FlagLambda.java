/*
 * Re-invokes one of two composables with the same captured label, two flags, click callback and
 * change bits: kind 0 calls AuthScreenKt.loginButton, any other kind calls
 * PasswordUiKt.ShowSettingCard.
 */
package app.ui4;

import app.ui.PasswordUiKt;
import androidx.compose.runtime.Composer;

public final class FlagLambda implements kotlin.jvm.functions.Function2 {

    /**
     * Only 0 selects the login button; every other value, not just 1, falls through to the
     * settings card.
     */
    public final int kind;
    public final String label;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;

    public FlagLambda(String label, boolean firstFlag, boolean secondFlag, kotlin.jvm.functions.Function0 onClick, int changed, int kind) {
        this.kind = kind;
        this.label = label;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // The captured changed value, with its low bit set, is what goes through S0.i_2.K
                // to the callee, not p2.
                int flags = S0.i_2.K(this.changed | 1);
                AuthScreenKt.loginButton(this.label, this.firstFlag, this.secondFlag, this.onClick, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int flags = S0.i_2.K(this.changed | 1);
                PasswordUiKt.ShowSettingCard(this.label, this.firstFlag, this.secondFlag, this.onClick, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
