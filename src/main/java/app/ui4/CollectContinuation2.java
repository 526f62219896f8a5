/*
 * Continuation for LifecycleGatedCollector.emit. When resumed, it stores the incoming value in
 * result and sets the sign bit of label to mark a resumption. It then calls emit again with
 * itself, so emit can pick up from its saved label rather than start over.
 */
package app.ui4;

import app.navigation2.LifecycleGatedCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final LifecycleGatedCollector flow;

    public CollectContinuation2(LifecycleGatedCollector lifecycleGatedCollector, Continuation continuation) {
        super(continuation);
        this.flow = lifecycleGatedCollector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
