/*
 * Coroutine body that writes a fixed Chinese status message ("image cache cleared") into one state
 * holder, then hands the other four state holders, the Context and the CoroutineScope to
 * CancelAccountScreenKt.launchSaveSettings. The constructor stores all seven captured values.
 * create copies them into a fresh instance bound to the new continuation, and invoke chains create
 * with invokeSuspend, so each launch runs on its own copy. The body never suspends, so it finishes
 * in one invokeSuspend call and returns Unit.
 */
package app.ui4;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import app.ui.CancelAccountScreenKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CacheClearTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState something;
    public final MutableState disabled;
    public final MutableState listPostAlphaCode;
    public final MutableState listPostSampleCode;
    public final MutableState contriListNumber;
    public final Context preReserveRedundancy;
    public final CoroutineScope sign;

    public CacheClearTask(Continuation continuation, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, Context context, CoroutineScope coroutineScope) {
        // The arity 2 given to SuspendLambda matches the two-argument invoke: the CoroutineScope
        // receiver and the continuation.
        super(2, continuation);
        this.something = mutableState;
        this.sign = coroutineScope;
        this.preReserveRedundancy = context;
        this.disabled = mutableState2;
        this.listPostAlphaCode = mutableState3;
        this.listPostSampleCode = mutableState4;
        this.contriListNumber = mutableState5;
    }

    /**
     * The incoming obj (the scope the coroutine is started in) is not used; launchSaveSettings
     * later gets the captured sign scope instead.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState mutableState = this.listPostSampleCode;
        MutableState mutableState2 = this.contriListNumber;
        CoroutineScope coroutineScope = this.sign;
        Context context = this.preReserveRedundancy;
        return new CacheClearTask(continuation, this.something, this.disabled, this.listPostAlphaCode, mutableState, mutableState2, context, coroutineScope);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((CacheClearTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        a4.b7.b(obj);
        // The message is set first, so it is already in place even if launchSaveSettings throws.
        this.something.setValue("图片缓存已清除");

        MutableState mutableState = this.listPostSampleCode;
        MutableState mutableState2 = this.contriListNumber;
        CoroutineScope coroutineScope = this.sign;
        Context context = this.preReserveRedundancy;
        MutableState mutableState3 = this.disabled;
        MutableState mutableState4 = this.listPostAlphaCode;
        CancelAccountScreenKt.launchSaveSettings(coroutineScope, context, mutableState3, mutableState4, mutableState, mutableState2);
        return Unit.INSTANCE;
    }
}
