/*
 * Renders one row of a lazy list per invoke call, choosing by kind among three layouts: a friend
 * row (0), a group row (1) and an animated search-user row (any other value). The list index picks
 * the element from items. Each row captures the shared fields, so its click action or content
 * lambda is rebuilt only when those inputs change. The generic Object fields hold different types
 * per kind, so the constructor used fixes which casts in invoke will succeed: the second
 * constructor feeds kinds 0 and 1, and the first always sets kind 2.
 */
package app.ui3;

import O0.E4;
import O0.E6;
import O0.z4_2;

import app.chat.PlayerViewModel;
import app.navigation2.CacheScreenLambda;
import app.theme.ChatTexts;
import app.ui.FriendGroupDialogs;
import app.ui4.DelayThenEnable;
import app.ui4.DivideByFourFunction;
import app.ui4.SearchUser;

import b4.L3_2;
import b4.Q3_2;

import android.content.Context;

import coilnames.SingletonAsyncImageKt;

import com.belleno.app.data.model.Friend;
import com.belleno.app.data.model.Group;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;

public final class ContactListItem implements kotlin.jvm.functions.Function4 {
    /**
     * Branch selector read on every invoke; it is final and set once by the constructor.
     */
    public final int kind;
    /**
     * The element at the row index is cast to Friend, Group or SearchUser depending on kind, so
     * the list must hold that one type throughout.
     */
    public final List items;
    /**
     * For kinds 0 and 1, owner, first, second, context and callback hold the coroutine scope, two
     * strings, the Android Context and a Function0; for kind 2 they hold the PlayerViewModel, an
     * item callback, a content lambda and two more MutableState values.
     */
    public final Object owner;
    public final Object first;
    public final Object second;
    public final Object context;
    public final Object callback;
    /**
     * Shared by every row: kinds 0 and 1 read it through FriendGroupDialogs.readBoolean and hand
     * it to ItemClickAction, and kind 2 hands it to CacheScreenLambda.
     */
    public final MutableState state;

    /**
     * Builds the search-user variant; firstState and secondState are stored in context and
     * callback, and the default branch casts them back to MutableState.
     */
    public ContactListItem(List items, PlayerViewModel player, kotlin.jvm.functions.Function1 onItem, kotlin.jvm.functions.Function3 content, MutableState state, MutableState firstState, MutableState secondState) {
        this.kind = 2;
        this.items = items;
        this.owner = player;
        this.first = onItem;
        this.second = content;
        this.state = state;
        this.context = firstState;
        this.callback = secondState;
    }

    /**
     * Builds the friend variant (kind 0) or the group variant (kind 1) from the caller's kind
     * argument.
     */
    public ContactListItem(List items, kotlinx.coroutines.CoroutineScope scope, String first, String second, Context context, kotlin.jvm.functions.Function0 callback, MutableState state, int kind) {
        this.kind = kind;
        this.items = items;
        this.owner = scope;
        this.first = first;
        this.second = second;
        this.context = context;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                // When the caller left the item bits unset, the composer is asked and 4 (changed)
                // or 2 (same) is recorded; the index bits likewise get 32 or 16. Example: both
                // unchanged gives 2 | 16 = 18, and a skip further needs bit 128 from the caller
                // and bit 1 clear, so that the masked value equals 146.
                if ((changed & 6) == 0) {
                    changed |= ((Composer) composer).changed(item) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= ((Composer) composer).changed(index) ? 32 : 16;
                }
                Composer composerImpl = (Composer) composer;
                // Skips the row when neither the scope nor the index changed
                if (((changed & 0x93) != 146 || !composerImpl.getSkipping())) {
                    // The index comes from the lazy list and must lie within items; an
                    // out-of-range index makes List.get throw.
                    Friend friend = (Friend) this.items.get(index);
                    composerImpl.startReplaceGroup(-291466036);
                    Modifier fillMaxWidth = o0.H0_2.e(g1.o_2.a, 1.0f);
                    composerImpl.startReplaceGroup(1376074668);
                    // The remembered click action depends on the scope, both strings, the context,
                    // the callback and the friend itself, so a change to any of them is collected
                    // before the slot is checked.
                    boolean changedArgs = composerImpl.changedInstance((kotlinx.coroutines.CoroutineScope) this.owner) | composerImpl.changed((String) this.first) | composerImpl.changed((String) this.second);
                    boolean changedContext = composerImpl.changedInstance((Context) this.context);
                    boolean changedCallback = composerImpl.changed((kotlin.jvm.functions.Function0) this.callback);
                    boolean changedItem = composerImpl.changedInstance(friend);
                    Object onClick = composerImpl.rememberedValue();
                    // A new ItemClickAction is built when any input changed or the slot equals
                    // S0.n_2.a. Otherwise the stored one is reused, so the clickable keeps the
                    // same lambda across recompositions.
                    if ((changedArgs | changedContext | changedCallback | changedItem) || onClick == S0.n_2.a) {
                        onClick = new ItemClickAction(friend, (kotlinx.coroutines.CoroutineScope) this.owner, this.state, (String) this.first, (String) this.second, (Context) this.context, (kotlin.jvm.functions.Function0) this.callback, 0);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) onClick;
                    composerImpl.endReplaceGroup();
                    Modifier clickable = i0.A_2.o(fillMaxWidth, false, null, function0, 15);
                    float f = 16;
                    Modifier padded = o0.b_2.B(clickable, f, 10);
                    Alignment.Vertical horizontal = g1.c_2.T;
                    MeasurePolicy measurePolicy = o0.C0_2.a(o0.m_2.i(12), horizontal, composerImpl, 54);
                    int currentCompositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap parentContext = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = g1.a_2.d(composerImpl, padded);
                    G1.h_2.D.getClass();
                    Function0 nodeFactory = G1.g_2.b;
                    // Follows the Compose node protocol: while inserting, a new node is created
                    // from the factory; on recomposition the existing node is reused.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    S0.i_2.H(composerImpl, G1.g_2.f, measurePolicy);
                    S0.i_2.H(composerImpl, G1.g_2.e, parentContext);
                    S0.i_2.x(composerImpl, currentCompositeKeyHash, G1.g_2.g);
                    S0.i_2.D(composerImpl, G1.g_2.h);
                    S0.i_2.H(composerImpl, G1.g_2.d, materialized);
                    SingletonAsyncImageKt.AsyncImage_gl8XCv8(friend.getAvatar(), null, i0.A_2.g(k1.h_2.b(o0.H0_2.o(g1.o_2.a, 40), x0.e_2.a), ChatTexts.avatarBackground(composerImpl), n1.C_2.b), null, null, null, E1.h_2.a, 0.0f, null, 0, false, null, composerImpl, 1572912, 0, 4024);
                    String nickname = friend.getNickname();
                    // A null nickname falls back to a fixed placeholder label, so the text call
                    // never receives null.
                    if (nickname == null) {
                        nickname = "好友";
                    }
                    long fontSize = L3_2.b(15);
                    long color = ChatTexts.textColor(composerImpl);
                    if (!(1.0F > 0.0)) {
                        p0.a_2.a("invalid weight; must be greater than zero");
                    }
                    float weight = Q3_2.c(1.0F, Float.MAX_VALUE);
                    // LayoutWeightElement with fill set to true gives the name a weighted share of
                    // the parent's width.
                    E6.c(nickname, new LayoutWeightElement(weight, true), color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24576, 0, 262120);
                    composerImpl.startReplaceGroup(396053841);
                    // The extra element is emitted only while the shared state reads true; the
                    // surrounding replace group lets it appear or vanish without disturbing the
                    // groups after it.
                    if (FriendGroupDialogs.readBoolean(this.state)) {
                        z4_2.a(o0.H0_2.o(g1.o_2.a, f), 0L, 2, 0L, 0, 0.0f, composerImpl, 390, 58);
                    }
                    composerImpl.endReplaceGroup();
                    composerImpl.endNode();
                    // This call comes after endNode, so the divider follows the node as a sibling
                    // instead of sitting inside it.
                    E4.g(o0.b_2.E(g1.o_2.a, 68, 0.0f, 0.0f, 0.0f, 14), 0.5f, ChatTexts.dividerColor(composerImpl), composerImpl, 54, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    // Neither input changed and the composer may skip, so the whole group is kept
                    // as is.
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.foundation.lazy.LazyItemScope item2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int index2 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int changed2 = ((Number) obj4).intValue();
                if ((changed2 & 6) == 0) {
                    changed2 |= ((Composer) composer2).changed(item2) ? 4 : 2;
                }
                if ((changed2 & 48) == 0) {
                    changed2 |= ((Composer) composer2).changed(index2) ? 32 : 16;
                }
                Composer composerImpl2 = (Composer) composer2;
                if (((changed2 & 0x93) != 146 || !composerImpl2.getSkipping())) {
                    // Builds the same layout as kind 0, but for Group elements, and
                    // ItemClickAction receives kind 1.
                    Group group = (Group) this.items.get(index2);
                    composerImpl2.startReplaceGroup(-289983337);
                    Modifier fillMaxWidth2 = o0.H0_2.e(g1.o_2.a, 1.0f);
                    composerImpl2.startReplaceGroup(1376122496);
                    boolean changedArgs2 = composerImpl2.changedInstance((kotlinx.coroutines.CoroutineScope) this.owner) | composerImpl2.changed((String) this.first) | composerImpl2.changed((String) this.second);
                    boolean changedContext2 = composerImpl2.changedInstance((Context) this.context);
                    boolean changedCallback2 = composerImpl2.changed((kotlin.jvm.functions.Function0) this.callback);
                    boolean changedItem2 = composerImpl2.changedInstance(group);
                    Object onClick2 = composerImpl2.rememberedValue();
                    if ((changedArgs2 | changedContext2 | changedCallback2 | changedItem2) || onClick2 == S0.n_2.a) {
                        onClick2 = new ItemClickAction(group, (kotlinx.coroutines.CoroutineScope) this.owner, this.state, (String) this.first, (String) this.second, (Context) this.context, (kotlin.jvm.functions.Function0) this.callback, 1);
                        composerImpl2.updateRememberedValue(onClick2);
                    }
                    kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) onClick2;
                    composerImpl2.endReplaceGroup();
                    Modifier clickable2 = i0.A_2.o(fillMaxWidth2, false, null, function02, 15);
                    float f2 = 16;
                    Modifier padded2 = o0.b_2.B(clickable2, f2, 10);
                    Alignment.Vertical horizontal2 = g1.c_2.T;
                    MeasurePolicy measurePolicy2 = o0.C0_2.a(o0.m_2.i(12), horizontal2, composerImpl2, 54);
                    int currentCompositeKeyHash2 = Long.hashCode(composerImpl2.getCompoundKeyHash());
                    CompositionLocalMap parentContext2 = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier materialized2 = g1.a_2.d(composerImpl2, padded2);
                    G1.h_2.D.getClass();
                    Function0 nodeFactory2 = G1.g_2.b;
                    composerImpl2.startReusableNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(nodeFactory2);
                    } else {
                        composerImpl2.useNode();
                    }
                    S0.i_2.H(composerImpl2, G1.g_2.f, measurePolicy2);
                    S0.i_2.H(composerImpl2, G1.g_2.e, parentContext2);
                    S0.i_2.x(composerImpl2, currentCompositeKeyHash2, G1.g_2.g);
                    S0.i_2.D(composerImpl2, G1.g_2.h);
                    S0.i_2.H(composerImpl2, G1.g_2.d, materialized2);
                    // The avatar differs from the friend row only in its shape argument,
                    // x0.e_2.b(8) instead of x0.e_2.a.
                    SingletonAsyncImageKt.AsyncImage_gl8XCv8(group.getAvatar(), null, i0.A_2.g(k1.h_2.b(o0.H0_2.o(g1.o_2.a, 40), x0.e_2.b(8)), ChatTexts.avatarBackground(composerImpl2), n1.C_2.b), null, null, null, E1.h_2.a, 0.0f, null, 0, false, null, composerImpl2, 1572912, 0, 4024);
                    // Unlike the nickname, the group name gets no null fallback.
                    String name = group.getName();
                    long fontSize2 = L3_2.b(15);
                    long color2 = ChatTexts.textColor(composerImpl2);
                    if (!(1.0F > 0.0)) {
                        p0.a_2.a("invalid weight; must be greater than zero");
                    }
                    float weight2 = Q3_2.c(1.0F, Float.MAX_VALUE);
                    E6.c(name, new LayoutWeightElement(weight2, true), color2, fontSize2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 24576, 0, 262120);
                    composerImpl2.startReplaceGroup(396101329);
                    if (FriendGroupDialogs.readBoolean(this.state)) {
                        z4_2.a(o0.H0_2.o(g1.o_2.a, f2), 0L, 2, 0L, 0, 0.0f, composerImpl2, 390, 58);
                    }
                    composerImpl2.endReplaceGroup();
                    composerImpl2.endNode();
                    E4.g(o0.b_2.E(g1.o_2.a, 68, 0.0f, 0.0f, 0.0f, 14), 0.5f, ChatTexts.dividerColor(composerImpl2), composerImpl2, 54, 0);
                    composerImpl2.endReplaceGroup();
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.foundation.lazy.LazyItemScope item3 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int index3 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int changed3 = ((Number) obj4).intValue();
                if ((changed3 & 6) == 0) {
                    changed3 |= ((Composer) composer3).changed(item3) ? 4 : 2;
                }
                if ((changed3 & 48) == 0) {
                    changed3 |= ((Composer) composer3).changed(index3) ? 32 : 16;
                }
                Composer composerImpl3 = (Composer) composer3;
                boolean shouldCompose = ((changed3 & 0x93) != 146 || !composerImpl3.getSkipping());
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                if (shouldCompose) {
                    SearchUser searchUser = (SearchUser) this.items.get(index3);
                    composerImpl3.startReplaceGroup(1036190834);
                    composerImpl3.startReplaceGroup(-1767690726);
                    // A per-row visibility flag, created once as false and kept across
                    // recompositions of this row.
                    Object remembered = composerImpl3.rememberedValue();
                    if (remembered == S0.n_2.a) {
                        remembered = S0.i_2.B(Boolean.FALSE);
                        composerImpl3.updateRememberedValue(remembered);
                    }
                    MutableState visible = (MutableState) remembered;
                    composerImpl3.endReplaceGroup();
                    composerImpl3.startReplaceGroup(-1767688290);
                    // The delayed reveal restarts whenever the item index changes
                    boolean indexChanged = (((changed3 & 0x70) ^ 0x30) > 32 && composerImpl3.changed(index3)) || (changed3 & 0x30) == 32;
                    Object effect = composerImpl3.rememberedValue();
                    // After the flag checks at the top, index bits of 32 mean the index changed
                    // and force a new DelayThenEnable. Bits of 16 give false, so the remembered
                    // effect is reused unless the slot still equals S0.n_2.a.
                    if (indexChanged || effect == S0.n_2.a) {
                        effect = new DelayThenEnable(index3, visible, null);
                        composerImpl3.updateRememberedValue(effect);
                    }
                    kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) effect;
                    composerImpl3.endReplaceGroup();
                    // The effect is passed with Unit as its key, so the key itself never changes
                    // between recompositions.
                    S0.i_2.f(composerImpl3, function2, unit);
                    // Reading the state value here makes this row recompose when the flag flips.
                    boolean isVisible = (Boolean) visible.getValue();
                    // The base enter transition and the slide spec are each built with 200 as
                    // their first argument.
                    androidx.compose.animation.EnterTransition baseEnter = f0.N_2.d(g0.e_2.r(200, 0, null, 6), 2);
                    androidx.compose.animation.core.TweenSpec slideSpec = g0.e_2.r(200, 0, null, 6);
                    composerImpl3.startReplaceGroup(-1767681758);
                    Object offset = composerImpl3.rememberedValue();
                    if (offset == S0.n_2.a) {
                        // DivideByFourFunction is a shared singleton, so it is stored once and the
                        // slot is never refreshed.
                        offset = DivideByFourFunction.INSTANCE;
                        composerImpl3.updateRememberedValue(offset);
                    }
                    kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) offset;
                    composerImpl3.endReplaceGroup();
                    // EnterTransition.plus combines the base transition with the one built from
                    // the offset function and the slide spec.
                    androidx.compose.animation.EnterTransition enter = baseEnter.plus(f0.N_2.j(function1, slideSpec));
                    // isVisible drives the visibility call. CacheScreenLambda receives the player,
                    // the search user, both callbacks and all three states taken from the reused
                    // fields.
                    f0.y_2.d(isVisible, null, enter, null, null, a1.f_2.d(920077098, new CacheScreenLambda((PlayerViewModel) this.owner, searchUser, (kotlin.jvm.functions.Function1) this.first, (kotlin.jvm.functions.Function3) this.second, this.state, (MutableState) this.context, (MutableState) this.callback), composerImpl3), composerImpl3, 1575936, 26);
                    composerImpl3.endReplaceGroup();
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                // Unit is returned whether the row composed or skipped.
                return unit;
        }
    }
}
