/*
 * Passes one FriendRequest to a FriendRequestUi header composable. Mode 0 calls
 * FriendRequestHeader, and any other mode calls SentRequestHeader.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import app.ui.FriendRequestUi;
import com.belleno.app.data.model.FriendRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FriendRequestAction implements Function2 {
    public final FriendRequest request;
    public final int flags;
    public final int mode;

    public FriendRequestAction(FriendRequest request, int flags, int mode) {
        this.mode = mode;
        this.request = request;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.mode) {
            case 0:
                FriendRequestUi.FriendRequestHeader(this.request, composer, S0.i_2.K(this.flags | 1));
                return Unit.INSTANCE;
            default:
                FriendRequestUi.SentRequestHeader(this.request, composer, S0.i_2.K(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
