/*
 * Resume frame used by LifecycleGatedCollector.emit. On resume it keeps the result, sets label's
 * top bit so emit can recognise re-entry, and calls emit again with itself as the continuation.
 */
package app.navigation2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LifecycleGatedCollector flow;

    public FlowEmitContinuation(LifecycleGatedCollector flow, Continuation continuation) {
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
