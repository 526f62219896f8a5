package app.ui4;

import app.chat.CallViewModel;

public final class RecorderStopAction implements Z4.a_2 {
    public final int classId;
    public final CallViewModel viewModel;

    public RecorderStopAction(CallViewModel callViewModel, int i) {
        this.classId = i;
        this.viewModel = callViewModel;
    }

    @Override
    public final Object invoke() {
        // Both classId values call rejectCall, so every instance rejects the call.
        switch (this.classId) {
            case 0:
                this.viewModel.rejectCall();
                return M4.B_2.a;
            default:
                this.viewModel.rejectCall();
                return M4.B_2.a;
        }
    }
}
