/*
 * Supplies the body of three kinds of Compose lambda, chosen by index. Index 0 renders the app
 * scaffold for a navigation destination, index 1 renders one conversation row of a lazy list, and
 * any other index renders one friend request row shown under a visibility state. The loosely typed
 * fields hold different objects for each index, so each branch casts them to what it needs. Both
 * list branches read their item from the ArrayList in items by the position argument, and each
 * remembered callback or state is rebuilt only when its inputs change.
 */
package app.navigation2;

import app.chat.AuthViewModel;
import app.chat.CallViewModel;
import app.chat.ChatViewModel;
import app.chat.ConversationItem;
import app.chat.MessageCacheViewModel;

import com.belleno.app.data.model.FriendRequest;

import common.ConversationAction;

import java.util.ArrayList;

import screens.ComposableContent;
import screens.ConversationListKt;
import app.ui4.DelayedVisibilityTrigger;
import app.ui4.DivideByFourFunction;

import app.ui.MainScreensKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

// Composable content: a navigation destination, a conversation row or an animated friend request row
public final class FriendRequestContent implements kotlin.jvm.functions.Function4 {
    /**
     * Selects the branch of invoke: 0 and 1 have their own cases, and every other value, including
     * the 2 set by the second constructor, takes the friend request branch.
     */
    public final int index;
    /**
     * Holds a NavHostController for index 0; for the list branches it holds an ArrayList of
     * ConversationItem or FriendRequest that is read by position.
     */
    public final Object items;
    public final ChatViewModel session;
    /**
     * client, selected and pending hold an AuthViewModel, a CallViewModel and a
     * MessageCacheViewModel for index 0, a click Function1 and two MutableStates for index 1, and
     * a CoroutineScope and the same two states for the friend request branch.
     */
    public final Object client;
    public final Object selected;
    public final Object pending;

    /**
     * Arguments map in order to items, session, client, selected and pending. The caller must pass
     * objects that match the casts of the branch chosen by i, or invoke throws ClassCastException.
     */
    public FriendRequestContent(Object obj, ChatViewModel chatViewModel, Object obj2, Object obj3, Object obj4, int i) {
        this.index = i;
        this.items = obj;
        this.session = chatViewModel;
        this.client = obj2;
        this.selected = obj3;
        this.pending = obj4;
    }

    /**
     * Fixes index to 2, so invoke takes the friend request branch, and stores the coroutine scope
     * in client.
     */
    public FriendRequestContent(ArrayList arrayList, kotlinx.coroutines.CoroutineScope coroutineScope, ChatViewModel chatViewModel, MutableState selectedState, MutableState pendingState) {
        this.index = 2;
        this.items = arrayList;
        this.client = coroutineScope;
        this.session = chatViewModel;
        this.selected = selectedState;
        this.pending = pendingState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.index) {
            case 0: {
                androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) obj;
                androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) obj2;
                Composer composerArg = (Composer) obj3;
                common.ComposeHelpers.checkComposableArgs((Number) obj4, scope, "$this$composable", entry, "it");
                CallViewModel call = (CallViewModel) this.selected;
                AuthViewModel auth = (AuthViewModel) this.client;
                // The call passes client and selected in swapped field order: the auth view model
                // first, then the call view model.
                MainScreensKt.AppScaffold((androidx.navigation.NavHostController) this.items, this.session, auth, call, (MessageCacheViewModel) this.pending, composerArg, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int position = ((Number) obj2).intValue();
                Composer composerArg = (Composer) obj3;
                int changedFlags = ((Number) obj4).intValue();
                int dirty;
                // When the caller gave no state bits for the item scope (mask 6), the composer is
                // asked instead: 4 marks the scope changed and 2 marks it unchanged. The position
                // gets the same treatment under mask 0x30, with 32 or 16.
                if ((changedFlags & 6) == 0) {
                    dirty = (((Composer) composerArg).changed(itemScope) ? 4 : 2) | changedFlags;
                } else {
                    dirty = changedFlags;
                }
                if ((changedFlags & 0x30) == 0) {
                    dirty |= ((Composer) composerArg).changed(position) ? 32 : 16;
                }
                // Skipping is allowed only when the bits under 0x93 read exactly 146, which is
                // 2|16|128. With changedFlags 0 and nothing changed, dirty is 18, and 18 & 0x93 is
                // 18, so the row still composes. With changedFlags 146, both probes are bypassed
                // and the row can be skipped.
                boolean shouldCompose = (dirty & 0x93) != 146;
                int forceFlag = dirty & 1;
                Composer composer = (Composer) composerArg;
                if ((shouldCompose || !composer.getSkipping())) {
                    ConversationItem item = (ConversationItem) ((ArrayList) this.items).get(position);
                    // Each startReplaceGroup here must be closed by its own endReplaceGroup in
                    // reverse order. The outer group ends only after ConversationRow.
                    composer.startReplaceGroup(1194409092);
                    composer.startReplaceGroup(1701102285);
                    ChatViewModel chat = this.session;
                    // changedInstance compares the view model by identity, while the item and the
                    // click handler use changed; a difference in any of the three rebuilds the
                    // open action.
                    boolean changed = composer.changedInstance(chat) | composer.changed(item);
                    kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1) this.client;
                    changed = changed | composer.changed(onClick);
                    Object remembered = composer.rememberedValue();
                    Object empty = S0.n_2.a;
                    if (changed || remembered == empty) {
                        remembered = new ConversationAction(chat, item, onClick, 4);
                        composer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function0 onOpen = (kotlin.jvm.functions.Function0) remembered;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1701109557);
                    boolean itemChanged = composer.changed(item);
                    Object rememberedSelect = composer.rememberedValue();
                    // The select action is rebuilt only when the item changes; the two states come
                    // from final fields, so they are not checked.
                    if (itemChanged || rememberedSelect == empty) {
                        MutableState selectedState = (MutableState) this.selected;
                        MutableState pendingState = (MutableState) this.pending;
                        rememberedSelect = new ConversationAction(item, selectedState, pendingState, 5);
                        composer.updateRememberedValue(rememberedSelect);
                    }
                    kotlin.jvm.functions.Function0 onSelect = (kotlin.jvm.functions.Function0) rememberedSelect;
                    composer.endReplaceGroup();
                    ConversationListKt.ConversationRow(item, this.session, onOpen, onSelect, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int position = ((Number) obj2).intValue();
                Composer composerArg = (Composer) obj3;
                int changedFlags = ((Number) obj4).intValue();
                int dirty;
                if ((changedFlags & 6) == 0) {
                    dirty = (((Composer) composerArg).changed(itemScope) ? 4 : 2) | changedFlags;
                } else {
                    dirty = changedFlags;
                }
                if ((changedFlags & 0x30) == 0) {
                    dirty |= ((Composer) composerArg).changed(position) ? 32 : 16;
                }
                boolean shouldCompose = (dirty & 0x93) != 146;
                int forceFlag = dirty & 1;
                Composer composer = (Composer) composerArg;
                boolean compose = (shouldCompose || !composer.getSkipping());
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                if (compose) {
                    FriendRequest request = (FriendRequest) ((ArrayList) this.items).get(position);
                    composer.startReplaceGroup(1722124332);
                    composer.startReplaceGroup(1441023374);
                    Object remembered = composer.rememberedValue();
                    Object empty = S0.n_2.a;
                    // The visibility state is created once per row slot from Boolean.FALSE and
                    // never rebuilt, so it keeps its value across recompositions.
                    if (remembered == empty) {
                        remembered = S0.i_2.B(Boolean.FALSE);
                        composer.updateRememberedValue(remembered);
                    }
                    MutableState visibleState = (MutableState) remembered;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1441026036);
                    // The trigger is recreated when the row position changes
                    int positionChanged = (((dirty & 0x70) ^ 0x30) <= 32 || !composer.changed(position)) && (dirty & 0x30) != 32 ? 0 : 1;
                    Object rememberedTrigger = composer.rememberedValue();
                    if (positionChanged != 0 || rememberedTrigger == empty) {
                        rememberedTrigger = new DelayedVisibilityTrigger(position, visibleState, null);
                        composer.updateRememberedValue(rememberedTrigger);
                    }
                    kotlin.jvm.functions.Function2 trigger = (kotlin.jvm.functions.Function2) rememberedTrigger;
                    composer.endReplaceGroup();
                    S0.i_2.f(composer, trigger, unit);
                    boolean visible = (Boolean) visibleState.getValue();
                    androidx.compose.animation.EnterTransition baseEnter = f0.N_2.d(g0.e_2.r(200, 0, null, 6), 2);
                    androidx.compose.animation.core.TweenSpec tween = g0.e_2.r(200, 0, null, 6);
                    composer.startReplaceGroup(1441035990);
                    Object rememberedHeight = composer.rememberedValue();
                    if (rememberedHeight == empty) {
                        // DivideByFourFunction.ONE_KIND is stored once and reused as the height
                        // function that is given with the tween to f0.N_2.j.
                        rememberedHeight = DivideByFourFunction.ONE_KIND;
                        composer.updateRememberedValue(rememberedHeight);
                    }
                    kotlin.jvm.functions.Function1 initialHeight = (kotlin.jvm.functions.Function1) rememberedHeight;
                    composer.endReplaceGroup();
                    // EnterTransition.plus joins the base enter transition with the height one;
                    // both are built from TweenSpecs with the same arguments.
                    androidx.compose.animation.EnterTransition enter = baseEnter.plus(f0.N_2.j(initialHeight, tween));
                    MutableState pendingState = (MutableState) this.pending;
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.client;
                    ChatViewModel chat = this.session;
                    MutableState selectedState = (MutableState) this.selected;
                    // The row body is a ComposableContent of kind 9 over the request, scope, view
                    // model and both states, wrapped by a1.f_2.d under its own key, with visible
                    // as the first argument.
                    f0.y_2.d(visible, null, enter, null, null,
                            a1.f_2.d(2043032503, new ComposableContent(request, coroutineScope, chat, selectedState, pendingState, 9), composer), composer, 1575936, 26);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
