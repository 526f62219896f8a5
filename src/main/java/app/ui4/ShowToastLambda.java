/*
 * Runs as a coroutine body that shows a pending message as a toast and then clears it. The
 * MutableState works as a one-slot queue: null means nothing to show, and a String means show it
 * once.
 */
package app.ui4;

import android.content.Context;
import android.widget.Toast;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class ShowToastLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState message;
    public final Context context;

    public ShowToastLambda(Continuation continuation, MutableState message, Context context) {
        super(2, continuation);
        this.message = message;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowToastLambda(continuation, this.message, this.context);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ShowToastLambda showToastLambda = (ShowToastLambda) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        showToastLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        a4.b7.b(result);
        MutableState state = this.message;
        String str = (String) state.getValue();
        if (str != null) {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.context, str, 0).show();
            // Clearing the state after showing keeps the same text from appearing again on a later
            // run; another toast needs a new message written to the state.
            state.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
