/*
 * A suspend lambda that shows a pending String from messageState as a short Android Toast and then
 * sets the state to null, so a later run finds null and shows nothing. It has no suspension
 * points: invoke makes a fresh copy and runs its body directly.
 */
package app.ui4;

import android.content.Context;
import android.widget.Toast;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class ToastEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState messageState;
    public final Context context;

    public ToastEffect(Continuation continuation, MutableState state, Context context2) {
        super(2, continuation);
        messageState = state;
        context = context2;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // create ignores the scope argument; the copy keeps the same state and Context.
        return new ToastEffect(continuation, messageState, context);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ToastEffect effect = (ToastEffect) create((CoroutineScope)object, (Continuation)object2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        a4.b7.b(object);
        // A null value means there is nothing to show; a value that is not a String makes this
        // cast throw.
        object = (String)this.messageState.getValue();
        if (object != null) {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText((Context)this.context, (CharSequence)object, (int)0).show();
            // Clearing happens after show, so the toast is already queued when the state drops
            // back to null.
            this.messageState.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
