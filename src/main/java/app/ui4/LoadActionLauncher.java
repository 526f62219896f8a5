/*
 * A click action whose behaviour is fixed by the constructor that built it. Mode 0 clears a
 * Boolean flag and hands a GroupDisbandAction to j5.v_2.t with scope. Mode 1 hands over a
 * GroupMemberRemover only when a Set selection is non-empty and no removal is running. The two
 * constructors differ only in parameter order and mode.
 */
package app.ui4;

import java.util.Set;
import androidx.compose.runtime.MutableState;

public final class LoadActionLauncher implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Mode 0 writes FALSE into it, while mode 1 casts its value to Set, so its content must match
     * the constructor used.
     */
    public final MutableState selectionState;
    public final int limit;
    public final kotlin.jvm.functions.Function0 onDone;
    public final MutableState loadingState;

    public LoadActionLauncher(kotlinx.coroutines.CoroutineScope scope, MutableState selectionState, int limit, kotlin.jvm.functions.Function0 onDone, MutableState loadingState) {
        this.mode = 0;
        this.scope = scope;
        this.selectionState = selectionState;
        this.limit = limit;
        this.onDone = onDone;
        this.loadingState = loadingState;
    }

    public LoadActionLauncher(kotlinx.coroutines.CoroutineScope scope, MutableState selectionState, MutableState loadingState, int limit, kotlin.jvm.functions.Function0 onDone) {
        this.mode = 1;
        this.scope = scope;
        this.selectionState = selectionState;
        this.loadingState = loadingState;
        this.limit = limit;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // The flag is cleared before j5.v_2.t receives the disband body, so it already
                // reads FALSE when that call starts.
                this.selectionState.setValue(Boolean.FALSE);
                GroupDisbandAction disband = new GroupDisbandAction(this.limit, this.onDone, this.loadingState, (kotlin.coroutines.Continuation) null);
                j5.v_2.t(this.scope, null, null, disband, 3);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                MutableState selection = this.selectionState;
                // Only start removing when something is selected and no removal is running yet.
                if (!((Set) selection.getValue()).isEmpty()) {
                    MutableState removing = this.loadingState;
                    if (!(Boolean) removing.getValue()) {
                        // TRUE is written before the remover reaches j5.v_2.t, so a second invoke
                        // right after sees TRUE and starts nothing; the remover also receives
                        // selection and removing.
                        removing.setValue(Boolean.TRUE);
                        GroupMemberRemover remover = new GroupMemberRemover(this.limit, this.onDone, selection, removing, (kotlin.coroutines.Continuation) null);
                        j5.v_2.t(this.scope, null, null, remover, 3);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
