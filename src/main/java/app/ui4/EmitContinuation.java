/*
 * Continuation for LifecycleGatedCollector.emit: on resume it stores the result, sets the sign bit
 * of label and calls emit again with a null event and itself, so emit can pick up from its stored
 * label and result.
 */
package app.ui4;

import app.navigation2.LifecycleGatedCollector;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int label;
    public final LifecycleGatedCollector collector;

    public EmitContinuation(LifecycleGatedCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
