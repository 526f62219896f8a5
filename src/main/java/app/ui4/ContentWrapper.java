/*
 * Re-invokes one of four composables, chosen by $id, with the stored $onClick object, the $visible
 * flag and the saved changed mask, as a two-argument function that takes the composer. $onClick is
 * cast to a different type in each branch: Function0 for 0, String for 1, the a1.e_2 content used
 * as a Function2 for 2, and a TextFieldSelectionManager for any other id. The second constructor
 * always sets $id to 2, which pairs it with the AppTheme branch.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.theme.ThemeKt;
import app.ui.CancelAccountScreenKt;
import app.ui.ChatScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {
    public final int $$changed;
    public final int $id;
    /**
     * Its runtime type must match what the chosen branch casts it to, or invoke throws
     * ClassCastException. A null value passes the cast.
     */
    public final Object $onClick;
    public final boolean $visible;

    public ContentWrapper(Object onClick, boolean visible, int changed, int id) {
        this.$id = id;
        this.$onClick = onClick;
        this.$visible = visible;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int id = this.$id;
        Composer composer = (Composer) p1;
        Integer changed = (Integer) p2;
        switch (id) {
            case 0: {
                changed.getClass();
                // The mask keeps its stored bits with bit 0 set, so a saved 4 becomes 5 before
                // updateChangedFlags. The p2 Integer is only dereferenced, which throws if it is
                // null.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ChatScreenKt.ChatScreen((Function0) this.$onClick, this.$visible, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                changed.intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                CancelAccountScreenKt.StatusIcon((String) this.$onClick, this.$visible, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                changed.getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                a1.e_2 content = (a1.e_2) this.$onClick;
                ThemeKt.AppTheme(this.$visible, (Function2) content, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                changed.intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                y0.u_2.i((androidx.compose.foundation.text.selection.TextFieldSelectionManager) this.$onClick, this.$visible, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    public ContentWrapper(boolean visible, a1.e_2 content, int changed) {
        this.$id = 2;
        this.$visible = visible;
        this.$onClick = content;
        this.$$changed = changed;
    }
}
