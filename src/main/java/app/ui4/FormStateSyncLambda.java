package app.ui4;

import android.content.Context;

public final class FormStateSyncLambda implements Z4.a_2 {
    public final boolean isEditing;
    public final Context context;
    public final S0.d0_2 titleState;
    public final S0.d0_2 brandInput;
    public final S0.d0_2 brandState;
    public final S0.d0_2 modelInput;
    public final S0.d0_2 modelState;
    public final S0.d0_2 enabledState;

    public FormStateSyncLambda(boolean z, Context context, S0.d0_2 mutableState, S0.d0_2 mutableState2, S0.d0_2 mutableState3, S0.d0_2 mutableState4, S0.d0_2 mutableState5, S0.d0_2 mutableState6) {
        this.isEditing = z;
        this.context = context;
        this.titleState = mutableState;
        this.brandInput = mutableState2;
        this.brandState = mutableState3;
        this.modelInput = mutableState4;
        this.modelState = mutableState5;
        this.enabledState = mutableState6;
    }

    @Override
    public final Object invoke() {
        // When not editing, only the title changes, set from a string resource. When editing,
        // brand and model are copied from their inputs and enabledState becomes true.
        if (!this.isEditing) {
            this.titleState.setValue(this.context.getString(2131820882));
        } else {
            this.brandState.setValue(this.brandInput.getValue());
            S0.d0_2 mutableState = this.modelState;
            String str = (String) this.modelInput.getValue();
            // A null model input is stored as an empty string. The brand value is copied as it is,
            // null included.
            if (str == null) str = "";
            mutableState.setValue(str);
            this.enabledState.setValue(Boolean.TRUE);
        }
        return M4.B_2.a;
    }
}
