/*
 * Captures two colour longs and a changed mask. On invocation it composes the dots loading row for
 * variant 0, or the applied-status view for any other variant, passing both colours in the same
 * order.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import app.state.ComposerKt;
import app.ui.FriendSearchKt;
import app.ui.loading.LoadingAnimationsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColorContent implements Function2 {
    public final int variant;
    public final long backgroundColor;
    public final long tintColor;
    public final int changed;

    public ColorContent(long j4, long j5, int i, int i4) {
        this.variant = i4;
        this.backgroundColor = j4;
        this.tintColor = j5;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Both branches only type-check the Integer and pass the stored mask with bit 0
                // set, so changed 0 becomes 1.
                LoadingAnimationsKt.DotsRow(this.backgroundColor, this.tintColor, composer, ComposerKt.changedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                FriendSearchKt.AppliedStatus(this.backgroundColor, this.tintColor, composer2, ComposerKt.changedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
