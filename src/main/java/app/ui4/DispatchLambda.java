/*
 * Function2 that takes a Composer and an Integer and calls one composable with the captured id.
 * Kind 0 calls PasswordUiKt.PinDots, 1 calls FriendProfileKt.LevelBadge, and any other value calls
 * CheckInUi.LevelTrack.
 */
package app.ui4;

import S0.i_2;
import androidx.compose.runtime.Composer;
import app.ui.FriendProfileKt;
import app.ui.PasswordUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda implements Function2 {
    public final int kind;
    public final int id;
    public final int changedFlags;

    public DispatchLambda(int id, int changedFlags, int kind) {
        this.kind = kind;
        this.id = id;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // Both casts happen before the switch, so a non-Composer first argument, or a null or
        // non-Integer second argument, throws for every kind. The Integer value itself is not
        // used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0: {
                // The captured changedFlags has its lowest bit forced on before i_2.K, for example
                // 2 becomes 3, and the same step repeats in each case.
                int changed = i_2.K(changedFlags | 1);
                PasswordUiKt.PinDots(id, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = i_2.K(changedFlags | 1);
                FriendProfileKt.LevelBadge(id, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = i_2.K(changedFlags | 1);
                CheckInUi.LevelTrack(id, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
