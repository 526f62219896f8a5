/*
 * Coroutine body that shows the pending text in messageState as a short toast and then clears it.
 * invoke runs a fresh copy from create, which keeps the state and context and drops the scope
 * argument.
 */
package app.ui4;

import android.content.Context;
import android.widget.Toast;

import app.icons.b7;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowMessageLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState messageState;
    public final Context context;

    public ShowMessageLambda(Continuation continuation, MutableState messageState, Context context) {
        super(2, continuation);
        this.messageState = messageState;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowMessageLambda(continuation, messageState, context);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowMessageLambda lambda = (ShowMessageLambda) create((CoroutineScope) obj,
                (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        b7.b(obj);
        // The state must hold a String or null; any other type throws ClassCastException here.
        String value = (String) messageState.getValue();
        if (value != null) {
            Toast.makeText(context, value, 0).show();
            // Clearing to null after the toast means a later run finds nothing and shows no second
            // toast for the same message. A null value skips both steps.
            messageState.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
