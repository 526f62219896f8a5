/*
 * Continuation used by RedPacketResult.send. invokeSuspend stores the resumed result and sets the
 * sign bit of label. It then calls send again with zero, nulls and false for the other arguments
 * and this object as the continuation.
 */
package app.ui4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.runtime.MutableState;

public final class RedPacketSendState extends ContinuationImpl {
    public int index;
    public MutableState amountState;
    public Object result;
    public MutableState titleState;
    public MutableState countState;
    public MutableState messageState;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return RedPacketResult.send(0, null, null, null, null, false, this);
    }

    public RedPacketSendState(Continuation continuation) {
        super(continuation);
    }
}
