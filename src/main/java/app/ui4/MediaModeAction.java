package app.ui4;

import app.chat.CallViewModel;

public final class MediaModeAction implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final CallViewModel viewModel;
    public final S0.c0_2 callback;

    public MediaModeAction(CallViewModel callViewModel, S0.c0_2 mutableIntState, int i) {
        this.classId = i;
        this.viewModel = callViewModel;
        this.callback = mutableIntState;
    }

    @Override
    public final Object invoke() {
        // classId 0 ends the call as "video" and any other value ends it as "voice". The int is
        // read from the callback when the action runs, not when it is built.
        switch (this.classId) {
            case 0:
                CallViewModel callViewModel = this.viewModel;
                // At runtime the callback must be an S0.k0_2, or this cast throws
                // ClassCastException.
                int e = ((S0.k0_2) this.callback).e();
                callViewModel.endCall(e, "video");
                return kotlin.Unit.INSTANCE;
            default:
                CallViewModel callViewModel2 = this.viewModel;
                int e2 = ((S0.k0_2) this.callback).e();
                callViewModel2.endCall(e2, "voice");
                return kotlin.Unit.INSTANCE;
        }
    }
}
