/*
 * Runs one of four member operations when invoked, each as a coroutine block launched in the
 * stored scope. The variant picks the block: 0 a MuteMemberAction, 1 a MuteGroupMemberTask, 2 a
 * GroupMemberUpdater, and any other value a GroupAdminPromoter. Every block gets the same user id,
 * member, context and two states, and the handler itself always returns Unit.
 */
package app.ui4;

import android.content.Context;

import com.belleno.app.data.model.GroupMember;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

public final class GroupMemberActionHandler implements Function0<Unit> {
    public final int variant;
    public final CoroutineScope scope;
    public final int userId;
    public final GroupMember member;
    public final Context context;
    public final MutableState statusState;
    public final MutableState resultState;

    /**
     * The first int is the user id and the second the variant; the two states map to the status
     * and result fields in that order, and the scope comes last.
     */
    public GroupMemberActionHandler(int i, int i2, MutableState mutableState, MutableState mutableState2, Context context, GroupMember groupMember, CoroutineScope coroutineScope) {
        this.variant = i2;
        this.scope = coroutineScope;
        this.userId = i;
        this.member = groupMember;
        this.context = context;
        this.statusState = mutableState;
        this.resultState = mutableState2;
    }

    @Override
    public final Unit invoke() {
        // A fresh block is built on every call, so invoking the handler twice launches two
        // separate runs. Values outside 0 to 2, such as 3 or -1, all take the admin-promotion
        // branch.
        switch (this.variant) {
            case 0:
                {
                    MuteMemberAction muteMemberAction = new MuteMemberAction(this.userId, this.member, this.context, this.statusState, this.resultState, null);
                    CoroutineLauncher.launch(this.scope, null, null, muteMemberAction, 3);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    MuteGroupMemberTask muteGroupMemberTask = new MuteGroupMemberTask(this.userId, this.member, this.context, this.statusState, this.resultState, null);
                    CoroutineLauncher.launch(this.scope, null, null, muteGroupMemberTask, 3);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    GroupMemberUpdater groupMemberUpdater = new GroupMemberUpdater(this.userId, this.member, this.context, this.statusState, this.resultState, null);
                    CoroutineLauncher.launch(this.scope, null, null, groupMemberUpdater, 3);
                    return Unit.INSTANCE;
                }
            default:
                {
                    GroupAdminPromoter groupAdminPromoter = new GroupAdminPromoter(this.userId, this.member, this.context, this.statusState, this.resultState, null);
                    CoroutineLauncher.launch(this.scope, null, null, groupAdminPromoter, 3);
                    return Unit.INSTANCE;
                }
        }
    }
}
