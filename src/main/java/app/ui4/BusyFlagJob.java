/*
 * Runs as a coroutine body that wraps the type, keyword, jobs, loading and context captures in a
 * LoadJobsCoroutine, hands it to j5.v_2.t on the captured scope, and then sets busyState to false.
 * create copies every capture into a fresh instance for each start. invoke runs that copy's
 * invokeSuspend once. The body has a single step with no suspension point, so it always returns
 * Unit straight through.
 */
package app.ui4;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

/**
 * 在给定作用域中启动加载任务，随后清除忙碌标志。
 */
public final class BusyFlagJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The scope the loader is handed to. It is not the scope this coroutine runs in, which create
     * receives as value and ignores.
     */
    public final CoroutineScope scope;
    public final Context context;
    public final MutableState typeState;
    public final MutableState keywordState;
    public final MutableState jobsState;
    public final MutableState loadingState;
    public final MutableState busyState;

    public BusyFlagJob(Continuation continuation,
                       MutableState typeStateIn,
                       MutableState keywordStateIn,
                       MutableState jobsStateIn,
                       MutableState loadingStateIn,
                       MutableState busyStateIn,
                       Context contextIn, CoroutineScope scopeIn) {
        super(2, continuation);
        this.scope = scopeIn;
        this.context = contextIn;
        this.typeState = typeStateIn;
        this.keywordState = keywordStateIn;
        this.jobsState = jobsStateIn;
        this.loadingState = loadingStateIn;
        this.busyState = busyStateIn;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // create discards value, and the new instance keeps the same seven captures, so every
        // start works on the same shared MutableState objects.
        MutableState loadingLocal = loadingState;
        MutableState busyLocal = busyState;
        CoroutineScope scopeLocal = scope;
        Context contextLocal = context;
        return new BusyFlagJob(completion,
                typeState, keywordState, jobsState,
                loadingLocal, busyLocal, contextLocal, scopeLocal);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        BusyFlagJob this_f = (BusyFlagJob) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit2 = Unit.INSTANCE;
        this_f.invokeSuspend(unit2);
        return unit2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        a4.b7.b(result);

        MutableState jobsOut = jobsState;
        MutableState loadingOut = loadingState;
        Context ctxOut = context;
        MutableState typeOut = typeState;
        MutableState keywordOut = keywordState;
        // The loader is built with a null continuation and only the type, keyword, jobs, loading
        // and context states; busyState is not given to it.
        LoadJobsCoroutine cont = new LoadJobsCoroutine(null, typeOut, keywordOut, jobsOut, loadingOut, ctxOut);
        j5.v_2.t(scope, null, null, cont, 3);

        // Cleared here, after the hand-off call returns, not by the loader, whose own flag is
        // loadingState.
        busyState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
