/*
 * Lazy-list item content that wraps one member's management UI in a card. It reads the member at
 * the item position and builds a shape and card colours. It then passes a GroupManageLambda
 * carrying the member, admin flag, scope, index, context and both states to O0.E4.d as the card
 * content. A new GroupManageLambda instance is created each time the body runs.
 */
package app.ui4;

import android.content.Context;

import app.chat.ChatTexts;

import com.belleno.app.data.model.GroupMember;

import java.util.ArrayList;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Shape;

/**
 * 群成员列表中的单个条目：以卡片包裹成员管理内容。
 */
public final class GroupMemberList implements kotlin.jvm.functions.Function4 {
    public final ArrayList members;
    public final boolean isAdmin;
    public final CoroutineScope scope;
    /**
     * This captured index, not the item position idx, is what GroupManageLambda receives; idx only
     * selects the member.
     */
    public final int index;
    public final Context context;
    public final MutableState queryState;
    public final MutableState pageState;

    public GroupMemberList(ArrayList membersIn,
                           boolean isAdminIn,
                           CoroutineScope scopeIn,
                           int indexIn,
                           Context contextIn,
                           MutableState queryStateIn,
                           MutableState pageStateIn) {
        this.members = membersIn;
        this.isAdmin = isAdminIn;
        this.scope = scopeIn;
        this.index = indexIn;
        this.context = contextIn;
        this.queryState = queryStateIn;
        this.pageState = pageStateIn;
    }

    @Override
    public final Object invoke(Object receiver, Object p, Object changed, Object extra) {
        androidx.compose.foundation.lazy.LazyItemScope $this$itemsIndexed = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
        int idx = ((Number) p).intValue();
        Composer $composer = (Composer) changed;
        int $dirty = ((Number) extra).intValue();

        // Compose recomposition skip guard
        if (($dirty & 6) == 0) {
            $dirty |= ((((Composer) $composer).changed($this$itemsIndexed)) ? 4 : 2);
        }
        if (($dirty & 48) == 0) {
            $dirty |= (((Composer) $composer).changed(idx)) ? 32 : 16;
        }

        // The card is drawn unless dirty masked with 147 equals 146 and the composer is skipping.
        // For example, incoming 128 with the scope unchanged and the position changed gives
        // 128|2|32 = 162, which masks to 130, so the card is redrawn.
        if (($dirty & 147) != 146 || !((Composer) $composer).getSkipping()) {
            // idx must be within members, or get throws.
            Object itemObj = members.get(idx);
            GroupMember member = (GroupMember) itemObj;

            ((Composer) $composer).startReplaceGroup(1647798409);

            Shape padding = x0.e_2.b(12);
            // Card colours are derived again from ChatTexts.rememberChatTexts each time the body
            // runs.
            androidx.compose.material3.CardColors rowState = O0.E4.r(ChatTexts.rememberChatTexts((Composer) $composer), (Composer) $composer, 0);

            final GroupMember finalMember = member;
            final boolean isAdminFinal = isAdmin;
            final MutableState queryFinal = queryState;
            final MutableState pageFinal = pageState;
            final CoroutineScope scopeFinal = scope;
            final int indexFinal = index;
            final Context ctxFinal = context;

            // The content lambda is registered through a1.f_2.d under its own key. The trailing
            // 196608 and 25 are passed through as given.
            O0.E4.d(
                    null, padding, rowState,
                    null, null,
                    a1.f_2.d(
                            361648912,
                            new GroupManageLambda(
                                    finalMember, isAdminFinal,
                                    scopeFinal, indexFinal, ctxFinal,
                                    queryFinal, pageFinal),
                            (Composer) $composer
                    ),
                    (Composer) $composer, 196608, 25
            );

            ((Composer) $composer).endReplaceGroup();
        } else {
            ((Composer) $composer).skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
