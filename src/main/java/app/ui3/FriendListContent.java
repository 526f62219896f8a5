/*
 * Supplies seven different composable bodies through one Function4, and the selector given at
 * construction picks which one runs: lazy-list rows for friends, phone contacts, labelled icon
 * tiles and shop categories, plus two navigation-destination bodies. Every branch casts data and
 * owner to the types that case expects, so a mismatched pairing fails with ClassCastException. The
 * list-item cases read the element at the given index from data and use Compose change flags to
 * choose between composing and skipping. They keep click lambdas in the composer's remembered
 * slots, so a lambda is rebuilt only when the values it captures change. The two navigation cases
 * check their receiver and back-stack entry through ComposeUtils.checkComposableArgs, then hand
 * remembered callbacks to a screen composable.
 */
package app.ui3;

import O0.E4;
import O0.E6;
import O0.L2_2;

import androidx.compose.runtime.State;

import app.action.ClickLambda;
import app.chat.AuthViewModel;
import app.chat.ui.DispatchAction;
import app.friend.FriendDisplayName;
import app.navigation2.FriendsRoute;
import app.navigation2.RouteNavigationAction;
import app.network.SessionManager;
import app.text.TextConcat;
import app.theme.ChatTexts;
import app.ui.ContactsScreenKt;
import app.ui.FriendListComponents;
import app.ui.MerchantScreens;
import app.ui.PlaceholderPainters;
import app.ui4.AuroraScreen;
import app.ui4.DispatchThunk;
import app.ui4.FriendActionLambda2;
import app.ui4.HotelScreensKt;
import app.ui4.PhoneContact;
import app.ui4.ShopScreensKt;

import b4.L3_2;

import coilnames.SingletonAsyncImageKt;

import com.belleno.app.data.model.Friend;
import com.belleno.app.data.model.ShopCategory;
import com.belleno.sdk.BellenoActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.MutableIntState;

/**
 * Each instance stays bound to one case for its whole lifetime, because all three fields are final
 * and are set once in the constructor.
 */
public final class FriendListContent implements kotlin.jvm.functions.Function4 {
    /**
     * Per-case source: a List or ArrayList indexed by item position in cases 0, 2, 3, 4 and 5, the
     * AuthViewModel in case 1, and the NavHostController in the default case.
     */
    public final Object data;
    /**
     * Picks the branch in invoke; 0 to 5 each have a case, and any other value falls through to
     * the default branch that calls MerchantScreens.screen.
     */
    public final int selector;
    /**
     * Per-case companion: the click callback (Function3 in case 0, Function1 in case 2), a
     * MutableState holding a Set in case 3, a String-to-ImageVector Map in case 4, a
     * MutableIntState in case 5, the NavHostController in case 1 and the BellenoActivity in the
     * default case.
     */
    public final Object owner;

    /**
     * The argument order is not the field order: the second argument is the selector and the third
     * becomes owner.
     */
    public FriendListContent(Object obj, int i, Object obj2) {
        this.selector = i;
        this.data = obj;
        this.owner = obj2;
    }

    @Override
    public final Object invoke(Object receiver, Object argument, Object composerObject, Object changedObject) {
        // Shared values are read once before the switch; emptyValue is what every remembered-slot
        // check below compares rememberedValue() against to tell that a slot has nothing stored
        // yet.
        Modifier.Companion modifierCompanion = g1.o_2.a;
        Shape backgroundShape = n1.C_2.b;
        Object emptyValue = S0.n_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object owner = this.owner;
        Object data = this.data;
        switch (this.selector) {
            case 0:
                {
                    // Friend row: avatar, display name and a divider
                    int changedFlag = 4;
                    androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                    int index = ((Number) argument).intValue();
                    Composer composer = (Composer) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    int dirty;
                    // Bits 1 and 2 of changed describe the scope argument; when both are zero its
                    // state is unknown, so the composer is asked, and 4 (different) or 2 (same) is
                    // ORed in.
                    if ((changed & 6) == 0) {
                        dirty = (!((Composer) composer).changed(lazyItemScope) ? 2 : changedFlag) | changed;
                    } else {
                        dirty = changed;
                    }
                    // Bits 4 and 5 do the same for the index, adding 32 when it changed and 16
                    // when it did not.
                    if ((changed & 0x30) == 0) {
                        dirty |= ((Composer) composer).changed(index) ? 32 : 16;
                    }
                    // Skipping is possible only when the masked bits equal 146 (0x80 | 0x10 |
                    // 0x02) with bit 0 clear. Example: with changed = 0 and both arguments
                    // unchanged, dirty = 2 | 16 = 18 and 18 & 0x93 = 18, which is not 146, so the
                    // row composes.
                    boolean shouldCompose = (dirty & 0x93) != 146;
                    Composer composerImpl = (Composer) composer;
                    // Even when the arguments match, the body still runs if the composer is not
                    // skipping; otherwise skipToGroupEnd keeps the previous output for this group.
                    if ((shouldCompose || !composerImpl.getSkipping())) {
                        // The index must be within data's bounds, or List.get throws.
                        Friend friend = (Friend) ((List) data).get(index);
                        composerImpl.startReplaceGroup(1033897894);
                        String displayName = FriendDisplayName.of(friend);
                        Modifier fillWidth = o0.H0_2.e(modifierCompanion, 1.0F);
                        composerImpl.startReplaceGroup(171904988);
                        kotlin.jvm.functions.Function3 onFriendClick = (kotlin.jvm.functions.Function3) owner;
                        // The click lambda is rebuilt when the callback, the friend instance or
                        // the derived display name changes, so a new display name reaches the
                        // callback even when the friend object is the same.
                        boolean invalid = composerImpl.changed(onFriendClick) | composerImpl.changedInstance(friend) | composerImpl.changed(displayName);
                        Object cached = composerImpl.rememberedValue();
                        // An empty slot on first composition also forces the lambda to be created.
                        if (invalid || cached == emptyValue) {
                            cached = new UpdateCoroutine(onFriendClick, friend, displayName, 0);
                            composerImpl.updateRememberedValue(cached);
                        }
                        kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) cached;
                        // Closes only the inner group opened for the remembered lambda; the outer
                        // group keyed 1033897894 stays open until after the E4.g call.
                        composerImpl.endReplaceGroup();
                        Modifier rowModifier = o0.b_2.B(i0.A_2.o(fillWidth, false, null, clickAction, 15), 16, 10);
                        Alignment.Vertical vertical = g1.c_2.T;
                        MeasurePolicy rowPolicy = o0.C0_2.a(o0.m_2.a, vertical, composerImpl, 48);
                        // The compound key hash, the current composition locals and the
                        // materialized modifier are captured before the node starts, then written
                        // into it by the setter calls that follow.
                        int hash = Long.hashCode(composerImpl.getCompoundKeyHash());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = g1.a_2.d(composerImpl, rowModifier);
                        G1.h_2.D.getClass();
                        Function0 nodeFactory = G1.g_2.b;
                        composerImpl.startReusableNode();
                        // getInserting is true on first composition, when a new node must be built
                        // with the factory; on recomposition the existing node is reused through
                        // useNode.
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        // Measure policy, composition locals, key hash and modifier are applied in
                        // this fixed order once the node exists, and they must stay between
                        // startReusableNode and endNode.
                        S0.i_2.H(composerImpl, G1.g_2.f, rowPolicy);
                        S0.i_2.H(composerImpl, G1.g_2.e, localMap);
                        S0.i_2.x(composerImpl, hash, G1.g_2.g);
                        S0.i_2.D(composerImpl, G1.g_2.h);
                        S0.i_2.H(composerImpl, G1.g_2.d, materialized);
                        String avatar = friend.getAvatar();
                        // A null avatar is turned into an empty string first, so
                        // SessionManager.resolveImageUrl is never handed null.
                        SingletonAsyncImageKt.AsyncImage_gl8XCv8(SessionManager.resolveImageUrl(avatar == null ? "" : avatar), null,
                                i0.A_2.g(k1.h_2.b(o0.H0_2.o(modifierCompanion, 40), x0.e_2.a), ChatTexts.mutedColor(composerImpl), backgroundShape), null, null, null,
                                null, 0.0F, null, 0, false, null, composerImpl, 48, 0, 4088);
                        long nameSize = ComposeUtils.widthSpacerSp(modifierCompanion, 12, composerImpl, 15);
                        E6.c(displayName, null, ChatTexts.textColor(composerImpl), nameSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                                null, composerImpl, 24576, 24960, 241642);
                        // endNode closes the row node, so the E4.g call that follows is emitted
                        // after the row as a sibling, not inside it.
                        composerImpl.endNode();
                        E4.g(o0.b_2.E(modifierCompanion, 68, 0.0F, 0.0F, 0.0F, 14), (float) 0.5, ChatTexts.mutedColor(composerImpl), composerImpl, 54, 0);
                        // Balances the group opened before the friend lookup; on this path every
                        // start must meet its end, or the composer's group stack goes out of step.
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    androidx.compose.animation.AnimatedContentScope contentScope = (androidx.compose.animation.AnimatedContentScope) receiver;
                    androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) argument;
                    Composer composer = (Composer) composerObject;
                    // The changed flag, receiver and back-stack entry go to
                    // ComposeUtils.checkComposableArgs together with their parameter names;
                    // neither value is used after that.
                    ComposeUtils.checkComposableArgs((Number) changedObject, contentScope, "$this$composable", backStackEntry, "it");
                    Composer composerImpl = (Composer) composer;
                    composerImpl.startReplaceGroup(-474355817);
                    // In this case data is the view model and owner the NavHostController.
                    AuthViewModel viewModel = (AuthViewModel) data;
                    boolean changedViewModel = composerImpl.changedInstance(viewModel);
                    androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) owner;
                    // The DispatchAction built with code 21 is recreated only when the view-model
                    // or nav-controller instance changes, so AuroraScreen.content receives the
                    // same callback object across recompositions.
                    boolean invalid = changedViewModel | composerImpl.changedInstance(navController);
                    Object cached = composerImpl.rememberedValue();
                    if (invalid || cached == emptyValue) {
                        cached = new DispatchAction(viewModel, 21, navController);
                        composerImpl.updateRememberedValue(cached);
                    }
                    kotlin.jvm.functions.Function0 dispatchAction = (kotlin.jvm.functions.Function0) cached;
                    composerImpl.endReplaceGroup();
                    AuroraScreen.content(dispatchAction, composerImpl, 0);
                    return unit;
                }
            case 2:
                {
                    // Friend list item with a click action
                    int changedFlag = 4;
                    androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                    int index = ((Number) argument).intValue();
                    Composer composer = (Composer) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    int dirty;
                    // Same change-flag and skip computation as case 0.
                    if ((changed & 6) == 0) {
                        dirty = (!((Composer) composer).changed(lazyItemScope) ? 2 : changedFlag) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= ((Composer) composer).changed(index) ? 32 : 16;
                    }
                    boolean shouldCompose = (dirty & 0x93) != 146;
                    Composer composerImpl = (Composer) composer;
                    if ((shouldCompose || !composerImpl.getSkipping())) {
                        // Unlike case 0, data must be an ArrayList here; any other List
                        // implementation makes this cast throw ClassCastException.
                        Friend friend = (Friend) ((ArrayList) data).get(index);
                        composerImpl.startReplaceGroup(1757012353);
                        composerImpl.startReplaceGroup(333773071);
                        kotlin.jvm.functions.Function1 onFriendClick = (kotlin.jvm.functions.Function1) owner;
                        // Keyed on the Function1 callback and the friend instance, the two values
                        // FriendActionLambda2 captures.
                        boolean invalid = composerImpl.changed(onFriendClick) | composerImpl.changedInstance(friend);
                        Object cached = composerImpl.rememberedValue();
                        if (invalid || cached == emptyValue) {
                            cached = new FriendActionLambda2(onFriendClick, friend, 0);
                            composerImpl.updateRememberedValue(cached);
                        }
                        kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) cached;
                        composerImpl.endReplaceGroup();
                        // FriendListComponents.friendItem receives only the friend and its
                        // remembered click lambda.
                        FriendListComponents.friendItem(friend, clickAction, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Phone contact item, checked when its id is in the selected set
                    int changedFlag = 4;
                    androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                    int index = ((Number) argument).intValue();
                    Composer composer = (Composer) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (!((Composer) composer).changed(lazyItemScope) ? 2 : changedFlag) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= ((Composer) composer).changed(index) ? 32 : 16;
                    }
                    boolean shouldCompose = (dirty & 0x93) != 146;
                    Composer composerImpl = (Composer) composer;
                    if ((shouldCompose || !composerImpl.getSkipping())) {
                        PhoneContact phoneContact = (PhoneContact) ((ArrayList) data).get(index);
                        composerImpl.startReplaceGroup(-311806953);
                        // The state's value must be a Set; reading getValue during composition
                        // makes this item read that snapshot state, and contains is recomputed on
                        // each pass.
                        State selectedIds = (MutableState) owner;
                        boolean contains = ((Set) selectedIds.getValue()).contains(phoneContact.id);
                        composerImpl.startReplaceGroup(959777943);
                        // Keyed only on phoneContact; the selectedIds object is captured when the
                        // lambda is first created and kept while the contact stays equal.
                        boolean invalid = composerImpl.changed(phoneContact);
                        Object cached = composerImpl.rememberedValue();
                        if (invalid || cached == emptyValue) {
                            cached = new ClickLambda(phoneContact, 7, selectedIds);
                            composerImpl.updateRememberedValue(cached);
                        }
                        kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) cached;
                        composerImpl.endReplaceGroup();
                        ContactsScreenKt.contactItem(phoneContact, contains, clickAction, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Icon tile with a label underneath
                    androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                    int index = ((Number) argument).intValue();
                    Composer composer = (Composer) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    int dirty;
                    // Builds the same dirty value as the earlier cases with the OR operands
                    // swapped; the result is identical.
                    if ((changed & 6) == 0) {
                        dirty = changed | (((Composer) composer).changed(lazyItemScope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= ((Composer) composer).changed(index) ? 32 : 16;
                    }
                    boolean shouldCompose = (dirty & 0x93) != 146;
                    int skipFlag = dirty & 1;
                    Composer composerImpl = (Composer) composer;
                    if ((shouldCompose || !composerImpl.getSkipping())) {
                        // Each label is passed to E6.c and also used as the key into the owner
                        // map.
                        String label = (String) ((List) data).get(index);
                        composerImpl.startReplaceGroup(1050476013);
                        Alignment.Horizontal horizontal = g1.c_2.W;
                        Modifier columnModifier = o0.H0_2.s(modifierCompanion, 56);
                        // Two nested nodes follow: an outer one with columnPolicy and an inner one
                        // with boxPolicy, and the inner endNode must come before the outer one.
                        MeasurePolicy columnPolicy = o0.z.a(o0.m_2.c, horizontal, composerImpl, 48);
                        int hash = Long.hashCode(composerImpl.getCompoundKeyHash());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = g1.a_2.d(composerImpl, columnModifier);
                        G1.h_2.D.getClass();
                        Function0 nodeFactory = G1.g_2.b;
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        // The setter functions are kept in locals so the inner node can apply them
                        // again.
                        Function2 setMeasurePolicy = G1.g_2.f;
                        S0.i_2.H(composerImpl, setMeasurePolicy, columnPolicy);
                        Function2 setLocalMap = G1.g_2.e;
                        S0.i_2.H(composerImpl, setLocalMap, localMap);
                        Integer compositeKey = hash;
                        Function2 setCompositeKey = G1.g_2.g;
                        S0.i_2.x(composerImpl, compositeKey, setCompositeKey);
                        Function1 applyUpdate = G1.g_2.h;
                        S0.i_2.D(composerImpl, applyUpdate);
                        Function2 setModifier = G1.g_2.d;
                        S0.i_2.H(composerImpl, setModifier, materialized);
                        Modifier clipped = k1.h_2.b(o0.H0_2.o(modifierCompanion, 44), x0.e_2.b(12));
                        long accentColor = HotelScreensKt.accentColor;
                        // accentColor is used twice: through n1.t_2.c with 0.08F for the inner
                        // node's modifier, and as an argument to L2_2.a.
                        Modifier boxModifier = i0.A_2.g(clipped, n1.t_2.c(0.08F, accentColor), backgroundShape);
                        MeasurePolicy boxPolicy = o0.s_2.d(g1.c_2.L, false);
                        int boxHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                        CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = g1.a_2.d(composerImpl, boxModifier);
                        // The inner node reuses the outer nodeFactory and makes the same choice
                        // between inserting and reusing.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        S0.i_2.H(composerImpl, setMeasurePolicy, boxPolicy);
                        S0.i_2.H(composerImpl, setLocalMap, boxLocalMap);
                        androidx.media3.common.util.c_2.t(boxHash, composerImpl, setCompositeKey, composerImpl, applyUpdate);
                        S0.i_2.H(composerImpl, setModifier, boxMaterialized);
                        // A label that is missing from the map, or mapped to null, falls back to
                        // PlaceholderPainters.defaultIcon().
                        ImageVector imageVector = (ImageVector) ((Map) owner).get(label);
                        L2_2.a(imageVector == null ? PlaceholderPainters.defaultIcon() : imageVector, null, o0.H0_2.o(modifierCompanion, 20), accentColor, composerImpl, 3504, 0);
                        // Closes the inner node, so the E6.c call below lands in the outer node
                        // after it.
                        composerImpl.endNode();
                        long labelSize = ComposeUtils.heightSpacerSp(modifierCompanion, 4, composerImpl, 10);
                        E6.c(label, null, ChatTexts.labelColor(composerImpl), labelSize, null, null, null, 0L, null, textstyle.TextAlignKt.TextAlignBoxed(3), 0L, 2, false, 1, 0,
                                null, null, composerImpl, 24576, 24960, 240618);
                        // Closes the outer node opened with columnPolicy.
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Shop category chip, highlighted when it is the selected category
                    androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                    int index = ((Number) argument).intValue();
                    Composer composer = (Composer) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (((Composer) composer).changed(lazyItemScope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= ((Composer) composer).changed(index) ? 32 : 16;
                    }
                    boolean shouldCompose = (dirty & 0x93) != 146;
                    int skipFlag = dirty & 1;
                    Composer composerImpl = (Composer) composer;
                    if ((shouldCompose || !composerImpl.getSkipping())) {
                        // data must be a List of ShopCategory, and the index must be in range.
                        ShopCategory shopCategory = (ShopCategory) ((List) data).get(index);
                        composerImpl.startReplaceGroup(233792566);
                        int id = shopCategory.getId();
                        MutableIntState selectedId = (MutableIntState) owner;
                        // Compares by int id, so every category whose id equals the
                        // MutableIntState value counts as selected; reading getIntValue here makes
                        // the item read that state.
                        boolean selectedFlag = id == ((MutableIntState) selectedId).getIntValue();
                        Modifier fillWidth = o0.H0_2.e(modifierCompanion, 1.0F);
                        composerImpl.startReplaceGroup(1531565590);
                        // Keyed only on the category; selectedId is captured when the lambda is
                        // first created.
                        boolean invalid = composerImpl.changed(shopCategory);
                        Object cached = composerImpl.rememberedValue();
                        if (invalid || cached == emptyValue) {
                            cached = new ClickLambda(shopCategory, 14, selectedId);
                            composerImpl.updateRememberedValue(cached);
                        }
                        kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) cached;
                        composerImpl.endReplaceGroup();
                        // selectedFlag chooses between ShopScreensKt.selectedBackground and
                        // n1.t_2.h here, and later between ShopScreensKt.selectedText and n1.t_2.c
                        // and between V1.k.P and V1.k.H for the E6.c call.
                        Modifier paddedModifier = o0.b_2.B(i0.A_2.g(i0.A_2.o(fillWidth, false, null, clickAction, 15), selectedFlag ? ShopScreensKt.selectedBackground : n1.t_2.h, backgroundShape),
                                8, 14);
                        MeasurePolicy boxPolicy = o0.s_2.d(g1.c_2.A, false);
                        int hash = Long.hashCode(composerImpl.getCompoundKeyHash());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = g1.a_2.d(composerImpl, paddedModifier);
                        G1.h_2.D.getClass();
                        Function0 nodeFactory = G1.g_2.b;
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        S0.i_2.H(composerImpl, G1.g_2.f, boxPolicy);
                        S0.i_2.H(composerImpl, G1.g_2.e, localMap);
                        S0.i_2.x(composerImpl, hash, G1.g_2.g);
                        S0.i_2.D(composerImpl, G1.g_2.h);
                        S0.i_2.H(composerImpl, G1.g_2.d, materialized);
                        String icon = shopCategory.getIcon();
                        // A null icon becomes an empty string, so TextConcat.join gets a non-null
                        // first part ahead of the space and the name.
                        String title = TextConcat.join(icon == null ? "" : icon, " ", shopCategory.getName());
                        long fontSize = L3_2.b(13);
                        E6.c(title, null, selectedFlag ? ShopScreensKt.selectedText : n1.t_2.c, fontSize, null, selectedFlag ? V1.k.P : V1.k.H, null, 0L, null,
                                null, 0L, 2, false, 1, 0, null, null, composerImpl, 24576, 24960, 241578);
                        // Closes the box node before the outer replace group ends.
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    androidx.compose.animation.AnimatedContentScope contentScope = (androidx.compose.animation.AnimatedContentScope) receiver;
                    androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) argument;
                    Composer composer = (Composer) composerObject;
                    ComposeUtils.checkComposableArgs((Number) changedObject, contentScope, "$this$composable", backStackEntry, "it");
                    Composer composerImpl = (Composer) composer;
                    composerImpl.startReplaceGroup(-664632063);
                    // Here data is the NavHostController and owner the BellenoActivity, the
                    // reverse of case 1, where the controller sits in owner.
                    androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) data;
                    boolean changedNavController = composerImpl.changedInstance(navController);
                    // Three callbacks are remembered in separate slots: a Function2 from
                    // RouteNavigationAction (code 3), a Function0 from FriendsRoute (code 15) and
                    // a Function0 from DispatchThunk (code 2); the first two depend on
                    // navController, the last on the activity.
                    Object cachedNavigate = composerImpl.rememberedValue();
                    if (changedNavController || cachedNavigate == emptyValue) {
                        cachedNavigate = new RouteNavigationAction(navController, 3);
                        composerImpl.updateRememberedValue(cachedNavigate);
                    }
                    kotlin.jvm.functions.Function2 navigateAction = (kotlin.jvm.functions.Function2) cachedNavigate;
                    // ComposeUtils.regroupChangedInstance is given the group key -664626397 and
                    // navController, and its result decides whether the FriendsRoute slot is
                    // rebuilt.
                    boolean invalid = ComposeUtils.regroupChangedInstance(composerImpl, false, -664626397, navController);
                    Object cachedRoute = composerImpl.rememberedValue();
                    if (invalid || cachedRoute == emptyValue) {
                        cachedRoute = new FriendsRoute(navController, 15);
                        composerImpl.updateRememberedValue(cachedRoute);
                    }
                    kotlin.jvm.functions.Function0 routeAction = (kotlin.jvm.functions.Function0) cachedRoute;
                    // Ends the group keyed -664632063 before a separate group is opened for the
                    // lambda that depends on the activity.
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(-664623733);
                    BellenoActivity activity = (BellenoActivity) owner;
                    // The activity check uses changed, which compares by equality, whereas the
                    // nav-controller checks use changedInstance, which compares by identity.
                    boolean changedActivity = composerImpl.changed(activity);
                    Object cachedThunk = composerImpl.rememberedValue();
                    if (changedActivity || cachedThunk == emptyValue) {
                        cachedThunk = new DispatchThunk(2, activity);
                        composerImpl.updateRememberedValue(cachedThunk);
                    }
                    kotlin.jvm.functions.Function0 activityAction = (kotlin.jvm.functions.Function0) cachedThunk;
                    composerImpl.endReplaceGroup();
                    // MerchantScreens.screen receives the three remembered callbacks in the order
                    // navigate, route, activity.
                    MerchantScreens.screen(navigateAction, routeAction, activityAction, composerImpl, 0);
                    return unit;
                }
        }
    }
}
