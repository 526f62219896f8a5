/*
 * Suspend lambda that consumes a one-shot Boolean flag. If the flag is TRUE, it resets it to FALSE
 * and calls ContactsScreenKt.requestContactsPermission with the context, launcher, scope and the
 * loading and error states. If the flag is FALSE, the body does nothing. create copies every
 * captured field into the new instance, and invoke runs the body once and returns Unit.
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
import androidx.activity.result.ActivityResultLauncher;
import app.ui.ContactsScreenKt;

public final class ResetFlagSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState flag;
    public final Context context;
    public final ActivityResultLauncher viewModel;
    public final CoroutineScope scope;
    public final MutableState loading;
    public final MutableState error;

    public ResetFlagSuspend(MutableState flag, Context context, ActivityResultLauncher viewModel, CoroutineScope scope, MutableState loading, MutableState error, Continuation completion) {
        super(2, completion);
        this.flag = flag;
        this.context = context;
        this.viewModel = viewModel;
        this.scope = scope;
        this.loading = loading;
        this.error = error;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        MutableState loadingState = loading;
        MutableState errorState = error;
        return new ResetFlagSuspend(flag, context, viewModel, scope, loadingState, errorState, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ResetFlagSuspend coroutine = (ResetFlagSuspend) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MutableState flagState = flag;
        // The flag's value is unboxed, so it must hold a non-null Boolean, or this line throws
        // NullPointerException.
        if ((Boolean) flagState.getValue()) {
            // Clearing the flag before the call makes each TRUE value trigger the request only
            // once, even if this lambda runs again on the same state.
            flagState.setValue(Boolean.FALSE);
            MutableState loadingState = loading;
            MutableState errorState = error;
            ContactsScreenKt.requestContactsPermission(context, viewModel, scope, loadingState, errorState);
        }
        return Unit.INSTANCE;
    }
}
