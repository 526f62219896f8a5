/*
 * Clears the cache flag and writes a fixed status string into Compose state, then passes the
 * scope, context and four settings states to CancelAccountScreenKt.launchSaveSettings. It follows
 * the Kotlin SuspendLambda pattern. invoke builds a fresh copy through create and runs
 * invokeSuspend once with Unit. That body does all its work in one pass and never returns
 * COROUTINE_SUSPENDED.
 */
package app.ui4;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import app.ui.CancelAccountScreenKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that turns the cache flag off, shows the
 * "all cache cleared" status text, then hands the scope, the context
 * and the four captured settings states to
 * {@code CancelAccountScreenKt.launchSaveSettings}.
 */
public final class CacheClearAction extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Compose state written on each run; the class holds only the reference, so the write lands in
     * the caller's state object.
     */
    public final MutableState cacheEnabled;
    public final MutableState cacheStatus;
    public final CoroutineScope coroutineScope;
    public final MutableState cacheDir;
    public final MutableState cacheSize;
    public final MutableState cacheKey;
    public final MutableState cacheLimit;
    public final Context context;

    public CacheClearAction(Continuation continuation,
                     MutableState cacheEnabled,
                     MutableState cacheStatus,
                     MutableState cacheDir,
                     MutableState cacheSize,
                     MutableState cacheKey,
                     MutableState cacheLimit,
                     Context context,
                     CoroutineScope coroutineScope) {
        // Arity 2 matches Function2: a receiver scope plus the continuation.
        super(2, continuation);
        this.cacheEnabled = cacheEnabled;
        this.cacheStatus = cacheStatus;
        this.coroutineScope = coroutineScope;
        this.context = context;
        this.cacheDir = cacheDir;
        this.cacheSize = cacheSize;
        this.cacheKey = cacheKey;
        this.cacheLimit = cacheLimit;
    }

    /**
     * obj is ignored and the captured coroutineScope is reused, so the scope passed to invoke
     * never reaches the body or launchSaveSettings.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CacheClearAction(continuation,
                this.cacheEnabled,
                this.cacheStatus,
                this.cacheDir,
                this.cacheSize,
                this.cacheKey,
                this.cacheLimit,
                this.context,
                this.coroutineScope);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CacheClearAction cacheClearAction = (CacheClearAction) create(
                (CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded; since the body never suspends, returning Unit
        // directly gives the same outcome.
        cacheClearAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any state is changed.
        ResultKt.throwOnFailure(p0);
        // The flag is cleared and the status set before the save call, so launchSaveSettings runs
        // after both writes.
        this.cacheEnabled.setValue(Boolean.FALSE);
        this.cacheStatus.setValue("\u5168\u90e8\u7f13\u5b58\u5df2\u6e05\u9664");
        // cacheDir fills the third argument slot, followed by cacheSize, cacheKey and cacheLimit;
        // this order must match launchSaveSettings' parameters.
        MutableState state = this.cacheDir;
        CancelAccountScreenKt.launchSaveSettings(
                this.coroutineScope, this.context, state,
                this.cacheSize, this.cacheKey, this.cacheLimit);
        return Unit.INSTANCE;
    }
}
