/*
 * Item-content lambda for a lazy list of group members, with three card styles picked by $t. Each
 * call receives the item scope, the item index, the composer and change flags. It reads the member
 * at that index from $members and draws a card whose content is a GroupMemberContent built from
 * the shared group id, selection state, expanded-id state, context and scope. Case 0 and the
 * default use the theme card colour and no border, passing mode 2 and mode 1. Case 1 uses a fixed
 * colour, a 1-unit border and mode 0.
 */
package app.ui4;

import android.content.Context;

import app.theme.AppColors;

import com.belleno.app.data.model.GroupMember;

import java.util.ArrayList;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.graphics.Shape;

public final class MemberListItem implements kotlin.jvm.functions.Function4 {
    public final Context $context;
    public final MutableState $expandedId$delegate;
    public final int $groupId;
    public final CoroutineScope $scope;
    public final MutableState $selectedMembers$delegate;
    public final int $t;
    public final ArrayList $members;

    public MemberListItem(ArrayList arrayList, CoroutineScope coroutineScope, int i, Context context, MutableState mutableState, MutableState mutableState2, int i2) {
        this.$t = i2;
        this.$members = arrayList;
        this.$scope = coroutineScope;
        this.$groupId = i;
        this.$context = context;
        this.$selectedMembers$delegate = mutableState;
        this.$expandedId$delegate = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.$t) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int iIntValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int iIntValue2 = ((Number) obj4).intValue();
                int changed;
                // When the caller's flags leave the scope bits (mask 6) empty, the composer is
                // asked directly: 4 marks the scope as changed and 2 as unchanged.
                if ((iIntValue2 & 6) == 0) {
                    changed = (((Composer) composer).changed(lazyItemScope) ? 4 : 2) | iIntValue2;
                } else {
                    changed = iIntValue2;
                }
                // The index is handled the same way in the mask 48 bits: 32 if it changed, 16 if
                // not.
                if ((iIntValue2 & 48) == 0) {
                    changed |= ((Composer) composer).changed(iIntValue) ? 32 : 16;
                }
                // Skipping is possible only when the flags masked with 147 equal 146 (128+16+2).
                // That requires an unchanged scope, an unchanged index, bit 128 set by the caller
                // and bit 1 clear. For example, if the index changed, 32 replaces 16, the masked
                // value drops to 130 and the card is redrawn.
                boolean notSkippable = (changed & 147) != 146;
                Composer composerImpl = (Composer) composer;
                if ((notSkippable || !composerImpl.getSkipping())) {
                    // ArrayList.get throws IndexOutOfBoundsException for an index outside the
                    // list, so the item count given to the lazy list must not exceed
                    // $members.size().
                    GroupMember groupMember = (GroupMember) this.$members.get(iIntValue);
                    // Each case uses its own group key, so the three styles never share a group.
                    // startReplaceGroup must be matched by the endReplaceGroup below.
                    composerImpl.startReplaceGroup(1650361055);
                    Shape shape = x0.e_2.b(12);
                    androidx.compose.material3.CardColors cardColors = O0.E4.r(AppColors.cardColor(composerImpl), composerImpl, 0);
                    // The content lambda is keyed separately for each case, and here
                    // GroupMemberContent gets mode 2.
                    O0.E4.d(null, shape, cardColors, null, null,
                            a1.f_2.d(1168554645, new GroupMemberContent(this.$groupId, 2, this.$selectedMembers$delegate, this.$expandedId$delegate, this.$context, groupMember, this.$scope), composerImpl),
                            composerImpl, 196608, 25);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int iIntValue4 = ((Number) obj4).intValue();
                int changed2;
                if ((iIntValue4 & 6) == 0) {
                    changed2 = (((Composer) composer2).changed(lazyItemScope2) ? 4 : 2) | iIntValue4;
                } else {
                    changed2 = iIntValue4;
                }
                if ((iIntValue4 & 48) == 0) {
                    changed2 |= ((Composer) composer2).changed(iIntValue3) ? 32 : 16;
                }
                boolean notSkippable2 = (changed2 & 147) != 146;
                Composer composerImpl2 = (Composer) composer2;
                if ((notSkippable2 || !composerImpl2.getSkipping())) {
                    GroupMember groupMember2 = (GroupMember) this.$members.get(iIntValue3);
                    composerImpl2.startReplaceGroup(1656189303);
                    Shape shape2 = x0.e_2.b(12);
                    // A fixed colour and a 1-unit border stroke replace the theme card colour, so
                    // this style does not follow AppColors.
                    androidx.compose.material3.CardColors cardColors2 = O0.E4.r(n1.C_2.d(4294898418L), composerImpl2, 6);
                    BorderStroke borderStroke = i0.A_2.a(1, n1.C_2.d(4294894306L));
                    // GroupMemberContent gets mode 0 here. The flag arguments differ from the
                    // other cases because a border is passed.
                    O0.E4.d(null, shape2, cardColors2, null, borderStroke,
                            a1.f_2.d(-1770016175, new GroupMemberContent(this.$groupId, 0, this.$selectedMembers$delegate, this.$expandedId$delegate, this.$context, groupMember2, this.$scope), composerImpl2),
                            composerImpl2, 221184, 9);
                    composerImpl2.endReplaceGroup();
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope3 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int iIntValue5 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int iIntValue6 = ((Number) obj4).intValue();
                int changed3;
                if ((iIntValue6 & 6) == 0) {
                    changed3 = (((Composer) composer3).changed(lazyItemScope3) ? 4 : 2) | iIntValue6;
                } else {
                    changed3 = iIntValue6;
                }
                if ((iIntValue6 & 48) == 0) {
                    changed3 |= ((Composer) composer3).changed(iIntValue5) ? 32 : 16;
                }
                boolean notSkippable3 = (changed3 & 147) != 146;
                Composer composerImpl3 = (Composer) composer3;
                if ((notSkippable3 || !composerImpl3.getSkipping())) {
                    GroupMember groupMember3 = (GroupMember) this.$members.get(iIntValue5);
                    composerImpl3.startReplaceGroup(1658382770);
                    Shape shape3 = x0.e_2.b(12);
                    androidx.compose.material3.CardColors cardColors3 = O0.E4.r(AppColors.cardColor(composerImpl3), composerImpl3, 0);
                    // Same card as case 0, but GroupMemberContent gets mode 1.
                    O0.E4.d(null, shape3, cardColors3, null, null,
                            a1.f_2.d(2137811834, new GroupMemberContent(this.$groupId, 1, this.$selectedMembers$delegate, this.$expandedId$delegate, this.$context, groupMember3, this.$scope), composerImpl3),
                            composerImpl3, 196608, 25);
                    composerImpl3.endReplaceGroup();
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
