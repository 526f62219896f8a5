/*
 * Click handler with two modes, each of which hands a coroutine job to j5.v_2.t on the captured
 * scope. Mode 0 builds a ChatAction from the position, the completion callback and all four
 * states. Mode 1 first hides the dialog, then does the same with a ChatAction2 that gets no dialog
 * state.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class ChatActionProvider implements Function0 {
    public final int $type;
    public final CoroutineScope $scope;
    public final int $position;
    public final Function0 $onDone;
    public final MutableState $showDialog;
    public final MutableState $inputState;
    public final MutableState $statusState;
    public final MutableState $resultState;

    public ChatActionProvider(CoroutineScope scope, int n, Function0 function0, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.$type = 0;
        this.$scope = scope;
        this.$position = n;
        this.$onDone = function0;
        this.$showDialog = mutableState;
        this.$inputState = mutableState2;
        this.$statusState = mutableState3;
        this.$resultState = mutableState4;
    }

    /**
     * The two constructors differ only in where the int sits among the parameters. That position
     * is what selects mode 1 over mode 0.
     */
    public ChatActionProvider(CoroutineScope scope, MutableState mutableState, int n, Function0 function0, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.$type = 1;
        this.$scope = scope;
        this.$showDialog = mutableState;
        this.$position = n;
        this.$onDone = function0;
        this.$inputState = mutableState2;
        this.$statusState = mutableState3;
        this.$resultState = mutableState4;
    }

    @Override
    public final Object invoke() {
        switch (this.$type) {
            case 0: {
                ChatAction chatAction = new ChatAction(this.$position, this.$onDone, this.$showDialog, this.$inputState, this.$statusState, this.$resultState, null);
                j5.v_2.t(this.$scope, null, null, chatAction, 3);
                return Unit.INSTANCE;
            }
            default: {
                // The dialog is hidden synchronously, before the job is handed off, so it closes
                // whether or not the job has started yet.
                this.$showDialog.setValue(Boolean.FALSE);
                ChatAction2 chatAction2 = new ChatAction2(this.$position, this.$onDone, this.$inputState, this.$statusState, this.$resultState, null);
                j5.v_2.t(this.$scope, null, null, chatAction2, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
