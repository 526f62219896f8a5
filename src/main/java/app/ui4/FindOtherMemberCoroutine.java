/*
 * Coroutine body that finds, in the member list held by membersState, the first GroupMember whose
 * id differs from the current user's id. It writes that id into selectedIdState, or null when no
 * member qualifies. It never suspends: create builds a new instance with the same three captures,
 * and invoke runs that instance straight to completion and returns Unit.
 */
package app.ui4;

import androidx.compose.runtime.MutableState;

import com.belleno.app.data.model.GroupMember;
import com.belleno.app.data.model.User;

import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FindOtherMemberCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState membersState;

    public final User currentUser;

    public final MutableState selectedIdState;

    public FindOtherMemberCoroutine(MutableState membersState, User currentUser, MutableState selectedIdState, Continuation continuation) {
        super(2, continuation);
        this.membersState = membersState;
        this.currentUser = currentUser;
        this.selectedIdState = selectedIdState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new FindOtherMemberCoroutine(this.membersState, this.currentUser, this.selectedIdState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // create ignores the scope argument and keeps only the continuation.
        FindOtherMemberCoroutine findOtherMemberCoroutine = (FindOtherMemberCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        findOtherMemberCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // membersState must hold an Iterable of GroupMember, because each element is cast to
        // GroupMember below.
        Iterable iterable = (Iterable) this.membersState.getValue();
        User user = this.currentUser;
        Iterator it = iterable.iterator();
        // Select the first member that is not the current user.
        do {
            if (!it.hasNext()) {
                // Running past the last member resets obj, so the selection is cleared rather than
                // left at the last member tried.
                obj = null;
                break;
            }
            obj = it.next();
            GroupMember groupMember = (GroupMember) obj;
            // With no current user the first member is chosen. Example: for ids [5, 7] and user id
            // 5 this selects 7, and for a null user it selects 5.
            if (user == null || groupMember.getId() != user.getId()) {
                break;
            }
        } while (true);
        GroupMember groupMember2 = (GroupMember) obj;
        this.selectedIdState.setValue(groupMember2 != null ? new Integer(groupMember2.getId()) : null);
        return Unit.INSTANCE;
    }
}
