/*
 * Holds the state that a suspending call to MiniappScreen.searchMiniapps keeps across a resume:
 * the resumed result, a label word, three MutableState references and a Context. When resumed, it
 * records the result and re-enters searchMiniapps with null arguments and itself as the
 * continuation.
 */
package app.ui4;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.runtime.MutableState;

public final class InitSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int labelIndex;
    public MutableState userState;
    public MutableState passwordState;
    public MutableState visibleState;
    public Context context;

    public InitSuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        // Sets the sign bit, for example labelIndex 2 becomes 0x80000002; the int cast has no
        // effect because Integer.MIN_VALUE is already an int.
        labelIndex |= (int)Integer.MIN_VALUE;
        return MiniappScreen.searchMiniapps(null, null, null, null, this);
    }
}
