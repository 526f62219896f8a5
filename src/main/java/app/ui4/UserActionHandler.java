/*
 * Function1 that takes an integer argument and passes a group task, together with the captured
 * scope, to j5.v_2.t. The constructor used decides the task. The Context constructor sets variant
 * 0, and invoke builds GroupMemberRemover2. The User constructor sets variant 1, and invoke builds
 * GroupOwnerTransferTask. Both tasks get groupId, the incoming int and the list and dialog states.
 */
package app.ui4;

import android.content.Context;

import com.belleno.app.data.model.User;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class UserActionHandler implements Function1 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ CoroutineScope scope;
    public final /* synthetic */ int groupId;
    /**
     * Holds a Context for variant 0 and a User for variant 1; invoke casts it by variant, so the
     * constructor and variant must stay paired.
     */
    public final /* synthetic */ Object payload;
    public final /* synthetic */ MutableState listState;
    public final /* synthetic */ MutableState dialogState;

    public UserActionHandler(int i, MutableState mutableState, MutableState mutableState2, Context context, CoroutineScope coroutineScope) {
        this.variant = 0;
        this.scope = coroutineScope;
        this.groupId = i;
        this.payload = context;
        this.listState = mutableState;
        this.dialogState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int iIntValue;
        switch (this.variant) {
            case 0:
                // Any Number is accepted and narrowed with intValue; for example, 3.9 becomes 3.
                iIntValue = ((Number) obj).intValue();
                GroupMemberRemover2 groupMemberRemover2 = new GroupMemberRemover2(this.groupId, iIntValue, (Context) this.payload, this.listState, this.dialogState, null);
                j5.v_2.t(this.scope, null, null, groupMemberRemover2, 3);
                break;
            default:
                iIntValue = ((Number) obj).intValue();
                // The null argument fills each task's continuation slot.
                GroupOwnerTransferTask groupOwnerTransferTask = new GroupOwnerTransferTask(this.groupId, iIntValue, this.listState, this.dialogState, (User) this.payload, null);
                j5.v_2.t(this.scope, null, null, groupOwnerTransferTask, 3);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Argument order differs from the other constructor: the scope comes first and the payload
     * last.
     */
    public UserActionHandler(CoroutineScope coroutineScope, int i, MutableState mutableState, MutableState mutableState2, User user) {
        this.variant = 1;
        this.scope = coroutineScope;
        this.groupId = i;
        this.listState = mutableState;
        this.dialogState = mutableState2;
        this.payload = user;
    }
}
