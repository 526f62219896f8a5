/*
 * Builds a conversation's action menu in Compose as a two-argument function of a Composer and
 * change flags. The backdrop form emits a box whose click runs a remembered StateCallback. Inside
 * that box it emits a surface whose content is a second instance of this class, built with the
 * other constructor. That instance emits a column of four icon buttons: pin, read state, mute and
 * delete. Each button has a remembered click action, and all of them share one MutableState.
 * Labels and icons are chosen again on each composition from the conversation's pinned, unread and
 * muted values.
 */
package app.ui4;

import app.chat.ChatViewModel;
import app.chat.ConversationItem;
import app.icons.MuteIcons;
import app.icons.NotificationsIcons;
import app.icons.PinIcons;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import app.state.ComposerEmpty;
import androidx.compose.runtime.ComposerImpl;
import app.state.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.state.EmptyComposerKey;
import androidx.compose.runtime.MutableState;
import app.ui.CommonIconsKt;
import app.ui.DoneAllIcons;
import app.ui.OrderScreens;
import androidx.compose.ui.graphics.Shape;
import app.ui.state.ServiceFactory;
import app.ui3.ComposeUtils;
import app.ui3.StateAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.SolidColor;
import lambdas.ComposableLambdas;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import theme.ChatTexts;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Variant 0 draws the conversation action buttons; variant 1 draws the dimmed
 * backdrop and the menu surface that hosts variant 0.
 */
public final class ConversationActionMenu implements Function2 {
    /**
     * Set only by the constructors: 1 by the one taking the MutableState first, 0 by the one
     * taking the conversation first.
     */
    public final int variant;
    /**
     * Handed to every click action, including the backdrop's dismiss callback, so all of them act
     * on this one state.
     */
    public final MutableState stateHolder;
    public final ConversationItem conversation;
    public final ChatViewModel viewModel;
    public final Function0 onDelete;

    public ConversationActionMenu(MutableState mutableState, ConversationItem conversationItem, ChatViewModel chatViewModel, Function0 function0) {
        variant = 1;
        stateHolder = mutableState;
        conversation = conversationItem;
        viewModel = chatViewModel;
        onDelete = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ChatViewModel viewModel = this.viewModel;
        ConversationItem conversation = this.conversation;
        Function0 onDelete = this.onDelete;
        MutableState stateHolder = this.stateHolder;
        // Sentinel returned by rememberedValue when nothing is stored yet in the current slot;
        // each remember block below compares against it by identity.
        Object empty = EmptyComposerKey.VALUE;
        Modifier.Companion modifierCompanion = g1.o_2.a;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // Only when the two low flag bits equal 2 and the composer reports skipping
                    // does it jump to the group end and emit nothing. With flags 6, 6 & 3 is 2, so
                    // the column may be skipped; with 5 or 7 the result is 1 or 3 and it always
                    // recomposes.
                    if ((((Number) obj2).intValue() & 3) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    Modifier paddedModifier = o0.b_2.B(modifierCompanion, 0.0F, 6);
                    MeasurePolicy columnPolicy = o0.z.a(o0.m_2.c, g1.c_2.V, composer, 0);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Key hash, current locals and the materialized modifier are read before the
                    // node opens, because the update calls right after creation or reuse write
                    // them into it.
                    int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap localsContext = composerImpl.getCurrentCompositionLocalMap();
                    Modifier nodeModifier = g1.a_2.d(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = G1.g_2.b;
                    // Opens the column node: a new node is built with the constructor only while
                    // inserting, and the existing node is reused otherwise. The update calls that
                    // follow must run before any child is emitted, and the matching endNode comes
                    // after the last button.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerKt.update(composer, G1.g_2.f, columnPolicy);
                    ComposerKt.update(composer, G1.g_2.e, localsContext);
                    ComposerKt.updateKeyHash(composer, keyHash, G1.g_2.g);
                    ComposerKt.runAction(composer, G1.g_2.h);
                    ComposerKt.update(composer, G1.g_2.d, nodeModifier);
                    ImageVector pinIcon = PinIcons.getPin();
                    // A pinned conversation gets the unpin text; any other gets the pin text.
                    String pinLabel = conversation.isPinned() ? "取消置顶" : "置顶";
                    long pinColor = n1.C_2.d(4280640491L);
                    // Each remember block sits in its own replaceable group with a fixed key, so
                    // the four action slots keep their places between compositions.
                    composerImpl.startReplaceableGroup(-1077514282);
                    // The pin action is rebuilt when the view model instance or the conversation
                    // has changed, or when the slot is still empty. Otherwise the stored
                    // ReportItemAction is reused, so the button keeps the same Function0 across
                    // recompositions.
                    boolean pinChanged = composerImpl.changedInstance(viewModel) | composerImpl.changed(conversation);
                    Object pinAction = composerImpl.rememberedValue();
                    if (pinChanged || pinAction == empty) {
                        pinAction = new ReportItemAction(viewModel, conversation, stateHolder, 0);
                        composerImpl.updateRememberedValue(pinAction);
                    }
                    Function0 onPin = (Function0) pinAction;
                    composerImpl.endReplaceGroup();
                    // Passes 384 as the flags. The delete button passes 432, which is 384 plus 48,
                    // and it is the only one of the four calls whose label is a constant.
                    PaymentComponents2.IconTextButton(pinIcon, pinLabel, pinColor, onPin, composer, 384);
                    int unread = conversation.getUnread();
                    ImageVector markIcon;
                    // Example: with unread 3 the button shows the DoneAll icon and the
                    // mark-as-read label. With unread 0, or any negative count, it shows the email
                    // icon and the mark-as-unread label.
                    if (unread > 0) {
                        markIcon = DoneAllIcons.cachedIcon;
                        // Built once and cached for later compositions.
                        if (markIcon == null) {
                            // Reached only when the unread count is positive and the cached field
                            // is still null, so a composition with no unread conversation never
                            // builds this path.
                            t1.d_2 builder = new t1.d_2("Filled.DoneAll", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultTint = t1.G_2.a;
                            SolidColor solidColor = uinames.Ui.solidColor(n1.t_2.b);
                            D.i0_2 path = A3.c_2.o(18.0F, 7.0F, -1.41F, -1.41F);
                            path.l(-6.34F, 6.34F);
                            A3.c_2.s(path, 1.41F, 1.41F, 18.0F, 7.0F);
                            path.m(22.24F, 5.59F);
                            path.k(11.66F, 16.17F);
                            path.k(7.48F, 12.0F);
                            path.l(-1.41F, 1.41F);
                            path.k(11.66F, 19.0F);
                            path.l(12.0F, -12.0F);
                            path.l(-1.42F, -1.41F);
                            path.b();
                            path.m(0.41F, 13.41F);
                            path.k(6.0F, 19.0F);
                            path.l(1.41F, -1.41F);
                            A3.c_2.q(path, 1.83F, 12.0F, 0.41F, 13.41F);
                            t1.d_2.a(builder, path.a, 0, solidColor);
                            markIcon = builder.build();
                            DoneAllIcons.cachedIcon = markIcon;
                        }
                    } else {
                        markIcon = OrderScreens.getEmailIcon();
                    }
                    String markLabel = unread > 0 ? "标为已读" : "标为未读";
                    long markColor = n1.C_2.d(4294286859L);
                    composerImpl.startReplaceableGroup(-1077500983);
                    boolean markChanged = composerImpl.changed(conversation) | composerImpl.changedInstance(viewModel);
                    Object markAction = composerImpl.rememberedValue();
                    if (markChanged || markAction == empty) {
                        // Uses the three-argument ReportItemAction constructor, with the
                        // conversation first, instead of the numbered form used for pin and mute.
                        markAction = new ReportItemAction(conversation, viewModel, stateHolder);
                        composerImpl.updateRememberedValue(markAction);
                    }
                    Function0 onMark = (Function0) markAction;
                    composerImpl.endReplaceGroup();
                    PaymentComponents2.IconTextButton(markIcon, markLabel, markColor, onMark, composer, 384);
                    boolean muted = conversation.isMuted();
                    // A muted conversation shows the notifications icon with the unmute label; an
                    // unmuted one shows the muted icon with the mute label.
                    ImageVector muteIcon = muted ? NotificationsIcons.getNotifications() : MuteIcons.getMuted();
                    String muteLabel = muted ? "取消静音" : "静音";
                    long muteColor = n1.C_2.d(4294538006L);
                    composerImpl.startReplaceableGroup(-1077483946);
                    boolean muteChanged = composerImpl.changedInstance(viewModel) | composerImpl.changed(conversation);
                    Object muteAction = composerImpl.rememberedValue();
                    if (muteChanged || muteAction == empty) {
                        // Passes 2 where the pin action passes 0; the view model, conversation and
                        // state are the same.
                        muteAction = new ReportItemAction(viewModel, conversation, stateHolder, 2);
                        composerImpl.updateRememberedValue(muteAction);
                    }
                    Function0 onMute = (Function0) muteAction;
                    composerImpl.endReplaceGroup();
                    PaymentComponents2.IconTextButton(muteIcon, muteLabel, muteColor, onMute, composer, 384);
                    ImageVector deleteIcon = CommonIconsKt.deleteIcon();
                    long deleteColor = n1.C_2.d(4292617766L);
                    composerImpl.startReplaceableGroup(-1077476951);
                    // Keyed only on the onDelete callback, since StateAction receives just that
                    // callback and the shared state, not the conversation or view model.
                    boolean deleteChanged = composerImpl.changed(onDelete);
                    Object deleteAction = composerImpl.rememberedValue();
                    if (deleteChanged || deleteAction == empty) {
                        deleteAction = new StateAction(onDelete, stateHolder, 14);
                        composerImpl.updateRememberedValue(deleteAction);
                    }
                    Function0 onDeleteClick = (Function0) deleteAction;
                    composerImpl.endReplaceGroup();
                    PaymentComponents2.IconTextButton(deleteIcon, "删除", deleteColor, onDeleteClick, composer, 432);
                    // Closes the column node; each startReusableNode needs this matching endNode
                    // before returning.
                    composerImpl.endNode();
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    Modifier dimmedBackground = i0.A_2.g(o0.H0_2.c, n1.t_2.c(0.35F, n1.t_2.b), n1.C_2.b);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The interaction source is remembered: a new one is created only when the
                    // slot still holds the sentinel, and the stored one is reused afterwards.
                    composerImpl.startReplaceableGroup(527653024);
                    Object rememberedSource = composerImpl.rememberedValue();
                    MutableInteractionSource interactions = (MutableInteractionSource) (rememberedSource == empty ? androidx.media3.common.util.c_2.q(composerImpl) : rememberedSource);
                    Object dismissAction = ComposeUtils.endAndRemembered(composerImpl, false, 527656229);
                    if (dismissAction == empty) {
                        // Created only while the slot is empty and never rebuilt afterwards,
                        // because this block checks no change keys.
                        dismissAction = new StateCallback(stateHolder, 14);
                        composerImpl.updateRememberedValue(dismissAction);
                    }
                    Function0 onDismiss = (Function0) dismissAction;
                    composerImpl.endReplaceGroup();
                    // The remembered interaction source and the dismiss callback are attached to
                    // the backdrop modifier computed above.
                    Modifier clickableBackground = i0.A_2.m(dimmedBackground, interactions, null, false, null, onDismiss, 28);
                    MeasurePolicy boxPolicy = o0.s_2.d(g1.c_2.A, false);
                    int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap localsContext = composerImpl.getCurrentCompositionLocalMap();
                    Modifier nodeModifier = g1.a_2.d(composerImpl, clickableBackground);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = G1.g_2.b;
                    // Same node protocol as the column: create while inserting, reuse otherwise,
                    // then write the box policy, locals, key hash and modifier before any child.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerKt.update(composerImpl, G1.g_2.f, boxPolicy);
                    ComposerKt.update(composerImpl, G1.g_2.e, localsContext);
                    ComposerKt.updateKeyHash(composerImpl, keyHash, G1.g_2.g);
                    ComposerKt.runAction(composerImpl, G1.g_2.h);
                    ComposerKt.update(composerImpl, G1.g_2.d, nodeModifier);
                    Shape menuShape = x0.e_2.b(14);
                    long menuColor = ChatTexts.primaryColor(composerImpl);
                    float elevation = 8;
                    Modifier menuModifier = o0.H0_2.i(modifierCompanion, 0.0F, 240, 1);
                    composerImpl.startReplaceableGroup(-1746598094);
                    Object menuClick = composerImpl.rememberedValue();
                    // Like the dismiss callback, this click handler is created once and kept, with
                    // no change keys.
                    if (menuClick == empty) {
                        menuClick = new ServiceFactory(17);
                        composerImpl.updateRememberedValue(menuClick);
                    }
                    Function0 onMenuClick = (Function0) menuClick;
                    composerImpl.endReplaceGroup();
                    // The surface content wraps a new instance made with the conversation-first
                    // constructor, so the button column renders inside the surface. The same
                    // conversation, view model, onDelete and state flow into it.
                    O0.b6.a(i0.A_2.o(menuModifier, false, null, onMenuClick, 14), menuShape, menuColor, 0L, 0.0F, elevation, null,
                            ComposableLambdas.rememberLambda(1956806083, new ConversationActionMenu(conversation, viewModel, onDelete, stateHolder), composerImpl), composerImpl, 12779520, 88);
                    // Closes the box node after the surface has been emitted inside it.
                    composerImpl.endNode();
                    return unit;
                }
        }
    }

    /**
     * Argument order decides the variant: this constructor yields the button column, while the
     * MutableState-first one yields the backdrop.
     */
    public ConversationActionMenu(ConversationItem conversationItem, ChatViewModel chatViewModel, Function0 function0, MutableState mutableState) {
        variant = 0;
        conversation = conversationItem;
        viewModel = chatViewModel;
        onDelete = function0;
        stateHolder = mutableState;
    }
}
