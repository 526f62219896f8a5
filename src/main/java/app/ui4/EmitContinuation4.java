/*
 * Continuation that carries LifecycleGatedCollector.emit across a suspension: result keeps the
 * value it was resumed with and label its resume point, and invokeSuspend calls emit again passing
 * itself so emit can read them.
 */
package app.ui4;

import app.navigation2.LifecycleGatedCollector;

public final class EmitContinuation4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final LifecycleGatedCollector this$0;

    public EmitContinuation4(LifecycleGatedCollector lifecycleGatedCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = lifecycleGatedCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
