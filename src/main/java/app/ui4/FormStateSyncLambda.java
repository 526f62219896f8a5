/*
 * A no-argument callback that writes into Compose MutableState holders captured at construction,
 * chosen by the isEditing flag. When not editing, it sets the title state to a string resource
 * looked up through the context. When editing, it copies the brand input into the brand state and
 * the model input into the model state, then sets the enabled flag to true. It returns Unit either
 * way.
 */
package app.ui4;

import android.content.Context;
import androidx.compose.runtime.MutableState;

public final class FormStateSyncLambda implements kotlin.jvm.functions.Function0 {
    public final boolean isEditing;
    public final Context context;
    public final MutableState titleState;
    public final MutableState brandInput;
    public final MutableState brandState;
    public final MutableState modelInput;
    public final MutableState modelState;
    public final MutableState enabledState;

    public FormStateSyncLambda(boolean z, Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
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
        if (!this.isEditing) {
            this.titleState.setValue(this.context.getString(2131820882));
        } else {
            this.brandState.setValue(this.brandInput.getValue());
            MutableState mutableState = this.modelState;
            String str = (String) this.modelInput.getValue();
            // A null model input is stored as an empty string, so this path never writes null into
            // the model state.
            if (str == null) str = "";
            mutableState.setValue(str);
            this.enabledState.setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
