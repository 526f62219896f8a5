/*
 * Coroutine body that shows the toast message held in a MutableState and then clears it. create
 * copies the holder and Context for a new continuation, and invoke chains create with
 * invokeSuspend.
 */
package app.ui4;

import android.content.Context;
import android.widget.Toast;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ToastShower extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState pool;
    public final Context context;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        a4.b7.b(obj);
        MutableState toastTrigger = this.pool;
        String message = (String) toastTrigger.getValue();
        // A null value means no message is waiting. After the toast is shown, the holder is reset
        // to null, so the same text is not shown again the next time this body runs.
        if (message != null) {
            Context ctx = this.context;
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast toast = Toast.makeText(ctx, message, 0);
            toast.show();
            toastTrigger.setValue(null);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ToastShower shower = (ToastShower) create((CoroutineScope) obj, (Continuation) obj2);
        return shower.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ToastShower(continuation, this.pool, this.context);
    }

    public ToastShower(Continuation continuation, MutableState p0, Context context) {
        super(2, continuation);
        this.pool = p0;
        this.context = context;
    }
}
