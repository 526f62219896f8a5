/*
 * Holds the suspend state of GroupListScreen.loadGroups: the context, two MutableState holders,
 * the label and the last result survive each suspension, and resuming re-enters loadGroups with
 * this same object.
 */
package app.ui4;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import app.ui.GroupListScreen;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CheckStateContinuation extends ContinuationImpl {
    public Context context;
    public int label;
    public MutableState groupsState;
    public MutableState loadingState;
    public Object result;

    public CheckStateContinuation(Continuation completion) {
        super(completion);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells loadGroups that it is being resumed with this frame rather
        // than called fresh.
        this.label |= Integer.MIN_VALUE;
        return GroupListScreen.loadGroups(null, null, null, false, this);
    }
}
