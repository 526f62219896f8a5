/*
 * Holds the state that a suspending call to MiniappScreen.loadRecent keeps across a resume: the
 * resumed result, a label word, a MutableState and a Context.
 */
package app.ui4;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.runtime.MutableState;

public final class ContinuationCallback extends ContinuationImpl {
    public Object result;
    public int labelFlags;
    public MutableState state;
    public Context context;

    public ContinuationCallback(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of labelFlags (for example 1 becomes 0x80000001) and then re-enters
        // loadRecent with null for both regular arguments and this object as the continuation.
        labelFlags |= Integer.MIN_VALUE;
        return MiniappScreen.loadRecent(null, null, this);
    }
}
