/*
 * Click handler that sets the busy state and then hands a startup job to j5.v_2.t on the captured
 * scope. Type 0 marks busy as TRUE and starts a StartupLoader, which also receives the busy state.
 * Any other type marks busy as FALSE and starts a StartupSession without it.
 */
package app.ui4;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class StartupActionProvider implements Function0 {
    public final int $type;
    public final CoroutineScope $scope;
    public final MutableState $busyState;
    public final int $index;
    public final Context $context;
    public final Function0 $onFinished;
    public final MutableState $resultState;

    /**
     * The first int is the index and the second is the type. Swapping them changes which job runs
     * and with what index.
     */
    public StartupActionProvider(int n, int n2, MutableState mutableState, MutableState mutableState2, Function0 function0, Context context, CoroutineScope coroutineScope) {
        this.$type = n2;
        this.$scope = coroutineScope;
        this.$busyState = mutableState;
        this.$index = n;
        this.$context = context;
        this.$onFinished = function0;
        this.$resultState = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.$type) {
            case 0: {
                this.$busyState.setValue(Boolean.TRUE);
                j5.v_2.t(this.$scope, null, null, new StartupLoader(this.$index, this.$context, this.$onFinished, this.$resultState, this.$busyState, null), 3);
                return Unit.INSTANCE;
            }
            default: {
                this.$busyState.setValue(Boolean.FALSE);
                j5.v_2.t(this.$scope, null, null, new StartupSession(this.$index, this.$context, this.$onFinished, this.$resultState, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
