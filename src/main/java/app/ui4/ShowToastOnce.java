/*
 * Runs a coroutine body that shows the string held in messageState as a short Toast and then sets
 * the state to null. When the state already holds null, it does nothing and returns Unit.
 */
package app.ui4;

import android.content.Context;
import android.widget.Toast;
import androidx.compose.runtime.MutableState;

public final class ShowToastOnce extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;
    public final MutableState messageState;

    public ShowToastOnce(kotlin.coroutines.Continuation continuation, MutableState messageState, Context context) {
        super(2, continuation);
        this.messageState = messageState;
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ShowToastOnce(continuation, this.messageState, this.context);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowToastOnce) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        a4.b7.b(result);

        MutableState state = this.messageState;
        // The state must hold a String or null; any other value makes this cast throw.
        String msg = (String) state.getValue();
        if (msg != null) {
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.context, msg, 0).show();
            // Clearing after showing means a later run shows nothing until the state is given a
            // new message.
            state.setValue(null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
