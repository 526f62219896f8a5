/*
 * Suspend lambda that shows a pending message from a nullable String state as a short Toast and
 * then clears it. create copies the state and context, and invoke runs the body once and returns
 * Unit.
 */
package app.ui4;

import android.content.Context;
import android.widget.Toast;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowToastCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState state;
    public final Context context;

    public ShowToastCoroutine2(Continuation completion, MutableState state, Context context) {
        super(2, completion);
        this.state = state;
        this.context = context;
    }

    @Override
    public final Continuation create(Object input, Continuation completion) {
        return new ShowToastCoroutine2(completion, state, context);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ShowToastCoroutine2 coroutine = (ShowToastCoroutine2) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MutableState messageState = state;
        String value = (String) messageState.getValue();
        if (value != null) {
            // Duration 0 is Toast.LENGTH_SHORT. Setting the state to null afterwards keeps the
            // same message from showing again on the next run, and a null value skips both steps.
            Toast.makeText(context, value, 0).show();
            messageState.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
