/*
 * Holds the saved state of a suspended LifecycleGatedCollector.emit call. On resumption it records
 * the result and calls emit again with itself, so emit can continue from label.
 */
package app.ui4;

import app.navigation2.LifecycleGatedCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;

    public final LifecycleGatedCollector collector;

    public EmitContinuation3(LifecycleGatedCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        // Null is passed as the value; the resumed result reaches emit through the result field.
        return this.collector.emit(null, this);
    }
}
