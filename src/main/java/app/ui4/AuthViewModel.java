/*
 * Continuation for FriendSearchKt.markFriendStatus. On resume it stores the incoming result in
 * resumeValue, sets the top bit of suspendFlags, and calls markFriendStatus again with a null
 * first argument and this object. The items, iterator, current and collected fields are public,
 * and this class never writes them.
 */
package app.ui4;

import java.util.Collection;
import java.util.Iterator;

import app.ui.FriendSearchKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuthViewModel extends ContinuationImpl {
    public Collection items;
    public Iterator iterator;
    public SearchUser current;
    public Collection collected;
    public Object resumeValue;
    public int suspendFlags;

    @Override
    public final Object invokeSuspend(Object obj) {
        resumeValue = obj;
        // Mark the state machine as resumed before re-entering it.
        suspendFlags |= 0x80000000;
        return FriendSearchKt.markFriendStatus(null, this);
    }

    public AuthViewModel(Continuation continuation) {
        super(continuation);
    }
}
