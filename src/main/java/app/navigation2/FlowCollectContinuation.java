/*
 * Resume frame for a suspend call inside LifecycleGatedCollector.emit. invokeSuspend stores the
 * result, sets the sign bit of label so emit can tell a resume from a first call, then calls emit
 * again with this frame.
 */
package app.navigation2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LifecycleGatedCollector flow;

    public FlowCollectContinuation(LifecycleGatedCollector flow, Continuation continuation) {
        super((Continuation) continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit( null, this);
    }
}
