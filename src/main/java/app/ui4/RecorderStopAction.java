/*
 * No-argument action that calls rejectCall on the CallViewModel fixed at construction and returns
 * Unit. Both classId branches make this same call, so the classId value does not change what
 * happens.
 */
package app.ui4;

import app.chat.CallViewModel;

public final class RecorderStopAction implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final CallViewModel viewModel;

    public RecorderStopAction(CallViewModel callViewModel, int i) {
        this.classId = i;
        this.viewModel = callViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.viewModel.rejectCall();
                return kotlin.Unit.INSTANCE;
            default:
                this.viewModel.rejectCall();
                return kotlin.Unit.INSTANCE;
        }
    }
}
