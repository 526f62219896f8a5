/*
 * Click handler that picks, by kind, one of several background loads tied to a CoroutineScope and
 * three MutableState holders. Kinds 1 to 3 set loadingState to true first and then launch a
 * coroutine object through j5.v_2.t with the same states. Kind 0 delegates to
 * MusicShareUi.startLoading and any other kind to VideoScreens.onSearchSubmit, both receiving the
 * states and scope unchanged.
 */
package app.ui4;

import androidx.compose.runtime.MutableState;
import app.ui.MusicShareUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchAction2 implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final MutableState loadingState;
    public final MutableState resultState;
    public final MutableState inputState;

    /**
     * This four-argument form fixes kind at 2, so invoking it sets loadingState to true and
     * launches LoadListTask.
     */
    public LaunchAction2(MutableState mutableState, CoroutineScope coroutineScope, MutableState mutableState2, MutableState mutableState3) {
        this.kind = 2;
        this.loadingState = mutableState;
        this.scope = coroutineScope;
        this.resultState = mutableState2;
        this.inputState = mutableState3;
    }

    /**
     * Here kind comes from the caller; values outside 0 to 3 fall to the default branch and
     * VideoScreens.onSearchSubmit.
     */
    public LaunchAction2(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.loadingState = mutableState;
        this.resultState = mutableState2;
        this.inputState = mutableState3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        MutableState mutableState = this.loadingState;
        CoroutineScope coroutineScope = this.scope;
        switch (i) {
            case 0:
                MusicShareUi.startLoading(mutableState, coroutineScope, this.resultState, this.inputState);
                return Unit.INSTANCE;
            case 1:
                mutableState.setValue(Boolean.TRUE);
                // OperationJob gets resultState, then inputState, with loadingState last, so the
                // launched job can reach the flag that was just raised.
                OperationJob operationJob = new OperationJob(this.resultState, this.inputState, mutableState, null);
                j5.v_2.t(coroutineScope, null, null, operationJob, 3);
                return Unit.INSTANCE;
            case 2:
                Boolean bool = Boolean.TRUE;
                mutableState.setValue(bool);
                LoadListTask loadListTask = new LoadListTask(this.resultState, this.inputState, mutableState, null);
                j5.v_2.t(coroutineScope, null, null, loadListTask, 3);
                return Unit.INSTANCE;
            case 3:
                mutableState.setValue(Boolean.TRUE);
                // Unlike kinds 1 and 2, kind 3 also clears resultState to false before launching,
                // and passes inputState ahead of resultState to its coroutine.
                this.resultState.setValue(Boolean.FALSE);
                FetchTakeoutUrlCoroutine fetchTakeoutUrlCoroutine = new FetchTakeoutUrlCoroutine(this.inputState, this.resultState, mutableState, null);
                j5.v_2.t(coroutineScope, null, null, fetchTakeoutUrlCoroutine, 3);
                return Unit.INSTANCE;
            default:
                VideoScreens.onSearchSubmit(mutableState, coroutineScope, this.resultState, this.inputState);
                return Unit.INSTANCE;
        }
    }
}
