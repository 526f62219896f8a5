/*
 * Saves state for the suspending PasswordScreens.searchUser: result holds the resume value and the
 * three MutableState fields hold saved values. Resuming calls searchUser again, passing itself.
 */
package app.ui4;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public MutableState stateFirst;
	public MutableState stateThird;
	public MutableState stateSecond;
	public StateMachineContinuation(Continuation completion) {
		super(completion);
	}

@Override public final Object invokeSuspend(Object $result) {
this.result = $result;
// Setting the sign bit of label marks the next searchUser call as a resume of this frame rather
// than a new call.
this.label |= Integer.MIN_VALUE;
return PasswordScreens.searchUser(null, null, null, null, null, null, null, this);
}
}
