package app.ui4;

import android.content.Context;
import android.widget.Toast;
import androidx.compose.runtime.MutableState;

public final class ShowToastOnce extends S4.i_2 implements Z4.e_2 {
    public final Context context;
    public final MutableState messageState;

    public ShowToastOnce(Q4.c_2 continuation, MutableState messageState, Context context) {
        super(2, continuation);
        this.messageState = messageState;
        this.context = context;
    }

    @Override
    public final Q4.c_2 create(Object value, Q4.c_2 continuation) {
        return new ShowToastOnce(continuation, this.messageState, this.context);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowToastOnce) create((j5.t_2) scope, (Q4.c_2) continuation)).invokeSuspend(M4.B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        R4.a_2 coroutineSingletons = R4.a_2.COROUTINE_SUSPENDED;
        a4.b7.b(result);

        MutableState state = this.messageState;
        // A null message shows nothing. After showing, the state is reset to null, so a later run
        // does not repeat it; setting the same text again shows it again. Duration 0 is
        // Toast.LENGTH_SHORT.
        String msg = (String) state.getValue();
        if (msg != null) {
            Toast.makeText(this.context, msg, 0).show();
            state.setValue(null);
        }
        return M4.B_2.a;
    }
}
