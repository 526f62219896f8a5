/*
 * Acts as a click handler that builds one coroutine object from the stored onDone callback and id,
 * then hands it with the stored scope to j5.v_2.t. Which constructor ran fixes kind. The (scope,
 * onDone, id) constructor gives 1 and an ApiRequestJob. The (scope, id, onDone) constructor gives
 * 0 and a CancelOrderCoroutine.
 */
package app.ui4;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class LaunchAction implements Function0 {
    // 0 launches the order cancellation, any other value the request job
    public final int kind;
    public final CoroutineScope scope;
    public final Function0 onDone;
    public final String id;

    public LaunchAction(CoroutineScope scope, Function0 onDone, String id) {
        this.kind = 1;
        this.scope = scope;
        this.onDone = onDone;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // A new job object is built on every invoke, with null as its first constructor
                // argument.
                CancelOrderCoroutine job = new CancelOrderCoroutine(null, this.onDone, this.id);
                j5.v_2.t(this.scope, null, null, job, 3);
                return Unit.INSTANCE;
            }
            default: {
                ApiRequestJob job = new ApiRequestJob(null, this.onDone, this.id);
                j5.v_2.t(this.scope, null, null, job, 3);
                return Unit.INSTANCE;
            }
        }
    }

    public LaunchAction(CoroutineScope scope, String id, Function0 onDone) {
        this.kind = 0;
        this.scope = scope;
        this.id = id;
        this.onDone = onDone;
    }
}
