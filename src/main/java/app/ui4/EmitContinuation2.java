/*
 * Continuation for LifecycleGatedCollector.emit: when resumed, it stores the result and calls emit
 * again with itself as the continuation.
 */
package app.ui4;

import app.navigation2.LifecycleGatedCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * LifecycleGatedCollector.emit 的续体，恢复时重新进入 emit。
 */
public final class EmitContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;

    public final LifecycleGatedCollector flow;

    public EmitContinuation2(LifecycleGatedCollector flowIn, Continuation continuationIn) {
        super(continuationIn);
        this.flow = flowIn;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit is the usual Kotlin state-machine flag that lets emit recognise a
        // resume of this object rather than a fresh call.
        label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
