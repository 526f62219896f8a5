/*
 * No-argument action that ends a call on the captured CallViewModel. It passes the current int
 * from the MutableIntState and a mode string: "video" for classId 0 and "voice" for any other
 * value.
 */
package app.ui4;

import app.chat.CallViewModel;
import androidx.compose.runtime.MutableIntState;

public final class MediaModeAction implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final CallViewModel viewModel;
    public final MutableIntState callback;

    public MediaModeAction(CallViewModel callViewModel, MutableIntState mutableIntState, int i) {
        this.classId = i;
        this.viewModel = callViewModel;
        this.callback = mutableIntState;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                CallViewModel callViewModel = this.viewModel;
                // The state is read each time the action runs, not at construction, so later
                // updates to it are picked up.
                int e = ((MutableIntState) this.callback).getIntValue();
                callViewModel.endCall(e, "video");
                return kotlin.Unit.INSTANCE;
            default:
                CallViewModel callViewModel2 = this.viewModel;
                int e2 = ((MutableIntState) this.callback).getIntValue();
                callViewModel2.endCall(e2, "voice");
                return kotlin.Unit.INSTANCE;
        }
    }
}
