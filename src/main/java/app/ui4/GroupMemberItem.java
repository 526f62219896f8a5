/*
 * Lazy-list item content for one group member. It resolves the member at the item position and
 * remembers three handlers across recompositions. It then passes those handlers, the admin and
 * self flags and the viewer's user id to GroupSettingsComposables.memberItem. The handlers are
 * built from the same captured queryState, selectionState, scope, index and context, so they act
 * on state shared with the rest of the screen.
 */
package app.ui4;

import android.content.Context;

import app.ui3.ComposeUtils;

import com.belleno.app.data.model.GroupMember;
import com.belleno.app.data.model.User;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

/**
 * 群成员列表中的单个条目：按下标取出成员，记住各操作回调后绘制成员项。
 */
public final class GroupMemberItem implements kotlin.jvm.functions.Function4 {
    public final List members;
    public final boolean isAdmin;
    public final boolean isSelf;
    public final User user;
    public final CoroutineScope scope;
    public final int index;
    public final Context context;
    public final MutableState queryState;
    public final MutableState selectionState;

    public GroupMemberItem(List membersIn, boolean isAdminIn, boolean isSelfIn, User userIn,
                           CoroutineScope scopeIn, int indexIn, Context contextIn,
                           MutableState queryStateIn, MutableState selectionStateIn) {
        this.members = membersIn;
        this.isAdmin = isAdminIn;
        this.isSelf = isSelfIn;
        this.user = userIn;
        this.scope = scopeIn;
        this.index = indexIn;
        this.context = contextIn;
        this.queryState = queryStateIn;
        this.selectionState = selectionStateIn;
    }

    @Override
    public final Object invoke(Object receiver, Object p2, Object composerObj, Object changedObj) {
        androidx.compose.foundation.lazy.LazyItemScope $this$items = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
        int p = ((Number) p2).intValue();
        Composer $composer = (Composer) composerObj;
        int $dirty = ((Number) changedObj).intValue();
        // Bits 0x6 record whether the item scope changed (4) or not (2), and bits 0x30 do the same
        // for the position (32 or 16). The body is skipped only when dirty masked with 0x93 equals
        // 0x92 and the composer is skipping. For example, incoming 0x80 with both values unchanged
        // gives 0x92.
        if ((0x0006 & $dirty) == 0) {
            $dirty |= (((Composer) $composer).changed($this$items) ? 4 : 2);
        }
        if ((0x0030 & $dirty) == 0) {
            $dirty |= (((Composer) $composer).changed(p) ? 32 : 16);
        }
        if (($dirty & 0x0093) != 0x0092 || !((Composer) $composer).getSkipping()) {
            // p must be a valid position in members, or get throws. members is read on every run
            // of the body, not remembered.
            GroupMember member = (GroupMember) members.get(p);

            ((Composer) $composer).startReplaceGroup(1642081048);

            User u = user;
            // With no user, 0 is passed as the viewer id.
            int selfUserId = u != null ? u.getId() : 0;

            ((Composer) $composer).startReplaceGroup(-1332501857);
            // Remembered slots are read in call order, so the three handlers must keep this order.
            // A handler is rebuilt only when one of its keys changes or nothing is stored yet;
            // queryState and selectionState are not keys.
            boolean k = ((Composer) $composer).changedInstance(scope) | ((Composer) $composer).changed(index) | ((Composer) $composer).changedInstance(context);
            Object it = ((Composer) $composer).rememberedValue();
            Object empty = S0.n_2.a;
            if (k || it == empty) {
                CoroutineScope scopeLocal = scope;
                int idxLocal = index;
                Context ctxLocal = context;
                it = new RegionPickerScreen(idxLocal, queryState, selectionState, ctxLocal, scopeLocal);
                ((Composer) $composer).updateRememberedValue(it);
            }
            Function2 onItemTap = (Function2) it;

            // The accept handler is keyed on scope through ComposeUtils.rememberChangedWithFlow,
            // plus index and context. Its constructor takes index, queryState, selectionState,
            // context and scope in that order.
            k = ComposeUtils.rememberChangedWithFlow((Composer) $composer, false, -1332470836, scope) | ((Composer) $composer).changed(index);
            k = ((Composer) $composer).changedInstance(context) | k;
            it = ((Composer) $composer).rememberedValue();
            if (k || it == empty) {
                CoroutineScope scopeLocal = scope;
                int idxLocal = index;
                Context ctxLocal = context;
                it = new UserActionHandler(idxLocal, queryState, selectionState, ctxLocal, scopeLocal);
                ((Composer) $composer).updateRememberedValue(it);
            }
            kotlin.jvm.functions.Function1 onAccept = (kotlin.jvm.functions.Function1) it;

            // The remove handler uses another UserActionHandler constructor that also captures
            // user. It is therefore keyed on user instead of context and is rebuilt when the user
            // object changes.
            k = ComposeUtils.rememberChangedWithFlow((Composer) $composer, false, -1332444684, scope) | ((Composer) $composer).changed(index);
            k = ((Composer) $composer).changed(user) | k;
            it = ((Composer) $composer).rememberedValue();
            if (k || it == empty) {
                User uLocal = user;
                CoroutineScope scopeLocal = scope;
                int idxLocal = index;
                it = new UserActionHandler(scopeLocal, idxLocal, selectionState, queryState, uLocal);
                ((Composer) $composer).updateRememberedValue(it);
            }
            kotlin.jvm.functions.Function1 onRemove = (kotlin.jvm.functions.Function1) it;

            ((Composer) $composer).endReplaceGroup();

            // The inner replace group is already closed, so memberItem runs inside the outer group
            // only. Start and end calls must stay paired to keep the composer's groups balanced.
            GroupSettingsComposables.memberItem(member, isAdmin, isSelf, selfUserId,
                    onItemTap, onAccept, onRemove, (Composer) $composer, 0);
            ((Composer) $composer).endReplaceGroup();
        } else {
            ((Composer) $composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
