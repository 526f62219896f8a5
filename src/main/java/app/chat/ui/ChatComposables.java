/*
 * Wires chat content into Compose by making sure two composition locals, F0.i_2.a and F0.i_2.b,
 * are in scope before the caller's content is laid out. ChatHost checks which of the two are
 * already present. It then either lays the content out itself or routes to ProvideChatContent,
 * ChatPanel or ChatHelpers.ChatFooter. ChatPanel passes through ChatEffect, which provides
 * F0.i_2.b. The providers remember a nullable MutableState plus a StateSetterAction that reads it,
 * and build a ChatViewState tied to the current Android View through rememberViewReference. Each
 * composable registers a RecomposeBlock with its own variant number so that a restart calls the
 * same function again.
 */
package app.chat.ui;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;

import Z3.U_2;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;

public abstract class ChatComposables {
    /**
     * Wraps TextSelectionContent variant 0 under the fixed key 636288403 and is built once when
     * the class loads.
     */
    public static final a1.e_2 textSelectionLambda;
    /**
     * Variant 1 counterpart; ProvideChatContent hands this one to U_2.b and provides the result as
     * F0.i_2.a.
     */
    public static final a1.e_2 textSelectionLambdaAlt;

    static {
        TextSelectionContent textSelectionContent = new TextSelectionContent(0);
        textSelectionLambda = new a1.e_2(636288403, textSelectionContent, false);
        TextSelectionContent textSelectionContentAlt = new TextSelectionContent(1);
        textSelectionLambdaAlt = new a1.e_2(-1357803046, textSelectionContentAlt, false);
    }

    /**
     * Provides both chat locals and composes ChatLambda with them; ChatHost reaches it when
     * neither local is present. The modifier takes change slot 0x6 and the content takes slot
     * 0x30.
     */
    public static final void ProvideChatContent(int changed, Composer composer, a1.e_2 content, Modifier modifier) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(790527681);
        // Change flags use two bits per parameter: modifier, then content.
        int flags;
        // The composer is asked only when the caller left the modifier slot open; 4 marks it
        // different, 2 marks it the same, and the caller's other bits are kept.
        if ((changed & 6) == 0) {
            flags = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // Content is compared by identity through changedInstance; 32 means different and 16 means
        // the same.
        if ((changed & 0x30) == 0) {
            flags |= composerImpl.changedInstance(content) ? 32 : 16;
        }
        // Skips only when the force bit is clear and both slots say same: 0x13 masks bits 0, 1 and
        // 4, and 18 is 16 plus 2. For example, flags 0x12 with the composer skipping jump to the
        // group end, while 0x13 (forced) always recomposes.
        if (((flags & 0x13) != 18 || !composerImpl.getSkipping())) {
            // rememberedValue reads slots in call order, so on every pass the state must be
            // remembered before the getter; swapping them would hand each call the other's object.
            Object remembered = composerImpl.rememberedValue();
            Object empty = S0.n_2.a;
            if (remembered == empty) {
                SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
                // Starts as null and uses structural equality, so writing an equal value does not
                // invalidate readers.
                MutableState newState = SnapshotStateKt.mutableStateOf(null, policy);
                composerImpl.updateRememberedValue(newState);
                remembered = newState;
            }
            MutableState mutableState = (MutableState) remembered;
            Object rememberedGetter = composerImpl.rememberedValue();
            if (rememberedGetter == empty) {
                // Variant 1 returns the state's LayoutCoordinates and throws while the state is
                // still null, so the getter must not be called before a value is stored.
                rememberedGetter = new StateSetterAction(mutableState, 1);
                composerImpl.updateRememberedValue(rememberedGetter);
            }
            ProvidedValue[] providedValues = new ProvidedValue[2];
            kotlin.jvm.functions.Function0 getter = (kotlin.jvm.functions.Function0) rememberedGetter;
            androidx.compose.ui.window.PopupProperties chatConfig = ChatHelpers.chatConfig;
            F0.d_2 resourceHolder = U_2.b(textSelectionLambdaAlt, composerImpl, 6);
            // The ChatViewState is rebuilt whenever LocalView changes; see rememberViewReference.
            ChatViewState chatViewState = rememberViewReference(getter, composerImpl, 2);
            providedValues[0] = F0.i_2.b.provides(chatViewState);
            providedValues[1] = F0.i_2.a.provides(resourceHolder);
            // ChatLambda receives the same state, getter and holder objects that were just
            // remembered, so the getter it calls reads this exact state instance.
            S0.i_2.b(providedValues, a1.f_2.d(1070596993, new ChatLambda(modifier, mutableState, content, resourceHolder, getter), composerImpl), composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means this group can restart on its own; RecomposeBlock variant 4 calls
        // this function again with the caller's original changed value.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeBlock(modifier, content, changed, 4));
        }
    }

    /**
     * Decides how much providing is still needed before the content runs, based on which chat
     * locals are already present. Its flags use the same two slots as ProvideChatContent.
     */
    public static final void ChatHost(int changed, Composer composer, a1.e_2 content, Modifier modifier) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(155925518);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composerImpl.changedInstance(content) ? 32 : 16;
        }
        if (((flags & 0x13) != 18 || !composerImpl.getSkipping())) {
            int hasResourceProvider;
            // ProvideChatContent sets F0.i_2.a to the resource holder; null here means no ancestor
            // provided it.
            if (composerImpl.consume(F0.i_2.a) != null) {
                hasResourceProvider = 1;
            } else {
                hasResourceProvider = 0;
            }
            int hasViewProvider;
            // F0.i_2.b carries a ChatViewState when ProvideChatContent or ChatEffect has provided
            // it.
            if (composerImpl.consume(F0.i_2.b) != null) {
                hasViewProvider = 1;
            } else {
                hasViewProvider = 0;
            }
            // Each branch opens a replace group with its own key, so switching branch after a
            // local appears or disappears discards the old subtree instead of reusing its slots.
            if (hasResourceProvider != 0 && hasViewProvider != 0) {
                // Both providers are present: lay out the content directly.
                composerImpl.startReplaceGroup(-1977187922);
                MeasurePolicy measurePolicy = o0.s_2.d(g1.c_2.A, true);
                // The long compound key is folded to an int by Long.hashCode; for example,
                // 0x1_0000_0001 becomes 0.
                int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materializedModifier = g1.a_2.d(composerImpl, modifier);
                G1.h_2.D.getClass();
                Function0 nodeFactory = G1.g_2.b;
                // Emission order matters: start the reusable node, create it only while inserting
                // or else reuse the existing one, pass the measure policy, locals, key hash and
                // modifier, then run the content before endNode.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                S0.i_2.H(composerImpl, G1.g_2.f, measurePolicy);
                S0.i_2.H(composerImpl, G1.g_2.e, localMap);
                S0.i_2.x(composerImpl, keyHash, G1.g_2.g);
                S0.i_2.D(composerImpl, G1.g_2.h);
                S0.i_2.H(composerImpl, G1.g_2.d, materializedModifier);
                // flags >> 3 & 0xe moves the content slot down to slot 0 for the lambda; for
                // example, 0x20 (different) becomes 0x4 and 0x10 (same) becomes 0x2.
                content.invoke(composerImpl, Integer.valueOf(flags >> 3 & 0xe));
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else if (hasResourceProvider != 0) {
                composerImpl.startReplaceGroup(-1976997706);
                // flags & 0x7e drops the force bit and keeps both parameter slots; for example,
                // 0x13 becomes 0x12.
                ChatPanel(flags & 0x7e, composerImpl, content, modifier);
                composerImpl.endReplaceGroup();
            } else if (hasViewProvider != 0) {
                composerImpl.startReplaceGroup(-1976846922);
                ChatHelpers.ChatFooter(flags & 0x7e, composerImpl, content, modifier);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1976716505);
                // Neither local exists, so ProvideChatContent supplies both.
                ProvideChatContent(flags & 0x7e, composerImpl, content, modifier);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeBlock(modifier, content, changed, 3));
        }
    }

    /**
     * Reached when only F0.i_2.a is present; forwards to ChatEffect, which provides F0.i_2.b.
     */
    public static final void ChatPanel(int changed, Composer composer, a1.e_2 content, Modifier modifier) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(2064964257);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composerImpl.changedInstance(content) ? 32 : 16;
        }
        if (((flags & 0x13) != 18 || !composerImpl.getSkipping())) {
            // Remaps to ChatEffect's three slots. The shift moves content from 0x30 to 0x180, the
            // modifier bits 0xe stay in place, and 0x30 marks the middle null argument as static
            // so ChatEffect does not compare it. With flags 18 this yields 128 | 2 | 0x30 = 178,
            // which ChatEffect's 0x93 mask reduces to 146, so it can still skip.
            ChatEffect(flags << 3 & 0x380 | (flags & 0xe | 0x30), composerImpl, content, modifier);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeBlock(modifier, content, changed, 0));
        }
    }

    /**
     * Provides only F0.i_2.b, a ChatViewState, and composes FixedHeightColumn with the modifier, a
     * nullable state and the content. Its middle change slot belongs to a constant null argument.
     */
    public static final void ChatEffect(int changed, Composer composer, a1.e_2 content, Modifier modifier) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(771959668);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composerImpl.changedInstance(null) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composerImpl.changedInstance(content) ? 256 : 128;
        }
        // 0x93 keeps the force bit and the low bit of each of the three slots; 146 = 128 + 16 + 2
        // means all three report same.
        if (((flags & 0x93) != 146 || !composerImpl.getSkipping())) {
            Object remembered = composerImpl.rememberedValue();
            Object empty = S0.n_2.a;
            if (remembered == empty) {
                SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
                MutableState newState = SnapshotStateKt.mutableStateOf(null, policy);
                composerImpl.updateRememberedValue(newState);
                remembered = newState;
            }
            MutableState mutableState = (MutableState) remembered;
            Object rememberedGetter = composerImpl.rememberedValue();
            if (rememberedGetter == empty) {
                // Uses the same remember-state-then-getter order as ProvideChatContent, but with
                // StateSetterAction variant 0, which also throws while the state is null.
                rememberedGetter = new StateSetterAction(mutableState, 0);
                composerImpl.updateRememberedValue(rememberedGetter);
            }
            ChatViewState chatViewState = rememberViewReference((kotlin.jvm.functions.Function0) rememberedGetter, composerImpl, 0);
            S0.i_2.a(F0.i_2.b.provides(chatViewState), a1.f_2.d(-291176396, new FixedHeightColumn(modifier, mutableState, content, 0), composerImpl), composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeBlock(modifier, content, changed, 1));
        }
    }

    /**
     * Returns a ChatViewState bound to the current Android View, rebuilt when the View changes. It
     * also passes a ViewStateLambda variant 3, keyed on that instance, to S0.i_2.c together with
     * the state.
     */
    public static final ChatViewState rememberViewReference(kotlin.jvm.functions.Function0 getter, Composer composer, int changed) {
        ProvidableCompositionLocal localView = AndroidCompositionLocals_androidKt.getLocalView();
        Composer composerImpl = (Composer) composer;
        View view = (View) composerImpl.consume(localView);
        boolean viewChanged = composerImpl.changed(view);
        Object remembered = composerImpl.rememberedValue();
        Object empty = S0.n_2.a;
        // Two remember slots are used in fixed order, the state first and then the lambda. A new
        // View creates a new ChatViewState, which then fails changedInstance and forces a new
        // lambda.
        if (viewChanged || remembered == empty) {
            // The getter is captured only here, so while the View stays the same the first getter
            // passed in is the one kept.
            remembered = new ChatViewState(view, null, getter);
            composerImpl.updateRememberedValue(remembered);
        }
        ChatViewState chatViewState = (ChatViewState) remembered;
        boolean stateChanged = composerImpl.changedInstance(chatViewState);
        Object rememberedEffect = composerImpl.rememberedValue();
        if (stateChanged || rememberedEffect == empty) {
            rememberedEffect = new ViewStateLambda(chatViewState, 3);
            composerImpl.updateRememberedValue(rememberedEffect);
        }
        S0.i_2.c(chatViewState, (kotlin.jvm.functions.Function1) rememberedEffect, composerImpl);
        return chatViewState;
    }
}
