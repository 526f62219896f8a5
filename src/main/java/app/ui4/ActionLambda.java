package app.ui4;

import androidx.compose.runtime.MutableState;
import app.ui.FriendsScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The invite page's friend click (kind 1, a selected friend's chip or row): the friend leaves or joins the selection. */
public final class ActionLambda implements Function0<Unit> {
    public final InvitableFriend friend;
    public final int kind;
    public final MutableState selection;

    public ActionLambda(InvitableFriend friend, int kind, MutableState selection) {
        this.friend = friend;
        this.kind = kind;
        this.selection = selection;
    }

    @Override
    public Unit invoke() {
        FriendsScreenKt.toggleSelection(selection, friend.getId());
        return Unit.INSTANCE;
    }
}
