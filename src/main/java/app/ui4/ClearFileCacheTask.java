/*
 * Coroutine body that, when run, sets a shared message state to a fixed text and then hands the
 * scope, context and four flag states to CancelAccountScreenKt.launchSaveSettings. create copies
 * all captured fields into a fresh instance bound to the given continuation. invoke runs that copy
 * once with Unit. The body has no suspension point, so it finishes in a single call.
 */
package app.ui4;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.ui.CancelAccountScreenKt;

public final class ClearFileCacheTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState message;
    public final CoroutineScope scope;
    public final Context context;
    public final MutableState flagA;
    public final MutableState flagB;
    public final MutableState flagC;
    public final MutableState flagD;

    public ClearFileCacheTask(Continuation continuation, MutableState message, MutableState flagA, MutableState flagB, MutableState flagC, MutableState flagD, Context context, CoroutineScope coroutineScope) {
        super(2, continuation);
        this.message = message;
        this.scope = coroutineScope;
        this.context = context;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.flagD = flagD;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState flagC = this.flagC;
        MutableState flagD = this.flagD;
        MutableState message = this.message;
        CoroutineScope coroutineScope = this.scope;
        Context context = this.context;
        return new ClearFileCacheTask(continuation, message, this.flagA, this.flagB, flagC, flagD, context, coroutineScope);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is made on each call, so each run has its own continuation. The result of
        // invokeSuspend is dropped and Unit is returned.
        ClearFileCacheTask task = (ClearFileCacheTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value before any state is touched.
        ResultKt.throwOnFailure(obj);
        // The message is set before the save step, so it is already visible even if
        // launchSaveSettings throws.
        this.message.setValue("文件缓存已清除");
        MutableState flagC = this.flagC;
        MutableState flagD = this.flagD;
        CancelAccountScreenKt.launchSaveSettings(this.scope, this.context, this.flagA, this.flagB, flagC, flagD);
        return Unit.INSTANCE;
    }
}
