package app.chat.ui;

import E1.V_2;

import S0.d0_2;
import S0.l1_2;
import S0.n0_2;
import S0.s0_2;
import S0.w0_2;
import S0.y0_2;

import Z3.U_2;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Each composable here stores a RecomposeBlock whose variant matches its own case in
 * RecomposeBlock.invoke. Changing one without the other makes recomposition call the wrong
 * function.
 */
public abstract class ChatComposables {
    public static final a1.e_2 textSelectionLambda;
    public static final a1.e_2 textSelectionLambdaAlt;

    static {
        TextSelectionContent textSelectionContent = new TextSelectionContent(0);
        // The two lambdas differ only in key and variant, and TextSelectionContent runs identical
        // code for both.
        textSelectionLambda = new a1.e_2(636288403, textSelectionContent, false);
        TextSelectionContent textSelectionContentAlt = new TextSelectionContent(1);
        textSelectionLambdaAlt = new a1.e_2(-1357803046, textSelectionContentAlt, false);
    }

    public static final void ProvideChatContent(int changed, S0.o_2 composer, a1.e_2 content, g1.r_2 modifier) {
        S0.t_2 composerImpl = (S0.t_2) composer;
        composerImpl.e0(790527681);
        // Change flags use two bits per parameter: modifier, then content.
        int flags;
        if ((changed & 6) == 0) {
            flags = (composerImpl.g(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composerImpl.i(content) ? 32 : 16;
        }
        // Mask 0x13 selects bit 0 and the "same" bits of both slots. The call is skipped only when
        // bit 0 is clear and both slots are 2 and 16, which gives 18.
        if (composerImpl.T(flags & 1, (flags & 0x13) != 18)) {
            Object remembered = composerImpl.Q();
            S0.f_2 empty = S0.n_2.a;
            // A new state starting at null is built only when the slot returns S0.n_2.a, so an
            // existing state survives recomposition.
            if (remembered == empty) {
                S0.f_2 policy = S0.f_2.H;
                n0_2 newState = new n0_2(null, policy);
                composerImpl.n0(newState);
                remembered = newState;
            }
            d0_2 mutableState = (d0_2) remembered;
            Object rememberedGetter = composerImpl.Q();
            if (rememberedGetter == empty) {
                // Variant 1 throws if the state is still null when it is read.
                rememberedGetter = new StateSetterAction(mutableState, 1);
                composerImpl.n0(rememberedGetter);
            }
            w0_2[] providedValues = new w0_2[2];
            Z4.a_2 getter = (Z4.a_2) rememberedGetter;
            h2.B_2 chatConfig = ChatHelpers.chatConfig;
            F0.d_2 resourceHolder = U_2.b(textSelectionLambdaAlt, composerImpl, 6);
            ChatViewState chatViewState = rememberViewReference(getter, composerImpl, 2);
            // The view state and resource holder are provided together, which is the pair ChatHost
            // checks for.
            providedValues[0] = F0.i_2.b.a(chatViewState);
            providedValues[1] = F0.i_2.a.a(resourceHolder);
            S0.i_2.b(providedValues, a1.f_2.d(1070596993, new ChatLambda(modifier, mutableState, content, resourceHolder, getter), composerImpl), composerImpl, 56);
        } else {
            composerImpl.W();
        }
        y0_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new RecomposeBlock(modifier, content, changed, 4);
        }
    }

    public static final void ChatHost(int changed, S0.o_2 composer, a1.e_2 content, g1.r_2 modifier) {
        S0.t_2 composerImpl = (S0.t_2) composer;
        composerImpl.e0(155925518);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composerImpl.g(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composerImpl.i(content) ? 32 : 16;
        }
        if (composerImpl.T(flags & 1, (flags & 0x13) != 18)) {
            int hasResourceProvider;
            if (composerImpl.k(F0.i_2.a) != null) {
                hasResourceProvider = 1;
            } else {
                hasResourceProvider = 0;
            }
            int hasViewProvider;
            if (composerImpl.k(F0.i_2.b) != null) {
                hasViewProvider = 1;
            } else {
                hasViewProvider = 0;
            }
            if (hasResourceProvider != 0 && hasViewProvider != 0) {
                // Both providers are present: lay out the content directly.
                composerImpl.c0(-1977187922);
                V_2 measurePolicy = o0.s_2.d(g1.c_2.A, true);
                int keyHash = Long.hashCode(composerImpl.T);
                s0_2 localMap = composerImpl.m();
                g1.r_2 materializedModifier = g1.a_2.d(composerImpl, modifier);
                G1.h_2.D.getClass();
                G1.f_2 nodeFactory = G1.g_2.b;
                composerImpl.g0();
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.q0();
                }
                S0.i_2.H(composerImpl, G1.g_2.f, measurePolicy);
                S0.i_2.H(composerImpl, G1.g_2.e, localMap);
                S0.i_2.x(composerImpl, keyHash, G1.g_2.g);
                S0.i_2.D(composerImpl, G1.g_2.h);
                S0.i_2.H(composerImpl, G1.g_2.d, materializedModifier);
                // The content slot moves from bits 4–6 down to bits 1–3. For example, 32 >> 3 &
                // 0xe = 4.
                content.invoke(composerImpl, Integer.valueOf(flags >> 3 & 0xe));
                composerImpl.q(true);
                composerImpl.q(false);
            } else if (hasResourceProvider != 0) {
                composerImpl.c0(-1976997706);
                // Masking with 0x7e keeps both slots and clears bit 0, so 51 becomes 50.
                ChatPanel(flags & 0x7e, composerImpl, content, modifier);
                composerImpl.q(false);
            } else if (hasViewProvider != 0) {
                composerImpl.c0(-1976846922);
                ChatHelpers.ChatFooter(flags & 0x7e, composerImpl, content, modifier);
                composerImpl.q(false);
            } else {
                composerImpl.c0(-1976716505);
                ProvideChatContent(flags & 0x7e, composerImpl, content, modifier);
                composerImpl.q(false);
            }
        } else {
            composerImpl.W();
        }
        y0_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new RecomposeBlock(modifier, content, changed, 3);
        }
    }

    public static final void ChatPanel(int changed, S0.o_2 composer, a1.e_2 content, g1.r_2 modifier) {
        S0.t_2 composerImpl = (S0.t_2) composer;
        composerImpl.e0(2064964257);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composerImpl.g(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composerImpl.i(content) ? 32 : 16;
        }
        if (composerImpl.T(flags & 1, (flags & 0x13) != 18)) {
            // The modifier slot stays in bits 1–3, the middle slot is marked 0x30 so ChatEffect
            // skips its check, and the content slot shifts into bits 7–9. For example, flags 18
            // gives 128 | 50 = 178, which ChatEffect then skips.
            ChatEffect(flags << 3 & 0x380 | (flags & 0xe | 0x30), composerImpl, content, modifier);
        } else {
            composerImpl.W();
        }
        y0_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new RecomposeBlock(modifier, content, changed, 0);
        }
    }

    public static final void ChatEffect(int changed, S0.o_2 composer, a1.e_2 content, g1.r_2 modifier) {
        S0.t_2 composerImpl = (S0.t_2) composer;
        composerImpl.e0(771959668);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composerImpl.g(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composerImpl.i(null) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composerImpl.i(content) ? 256 : 128;
        }
        // Mask 0x93 covers bit 0 and the "same" bits of all three slots. The call is skipped when
        // the masked value is 2|16|128 = 146.
        if (composerImpl.T(flags & 1, (flags & 0x93) != 146)) {
            Object remembered = composerImpl.Q();
            S0.f_2 empty = S0.n_2.a;
            if (remembered == empty) {
                S0.f_2 policy = S0.f_2.H;
                n0_2 newState = new n0_2(null, policy);
                composerImpl.n0(newState);
                remembered = newState;
            }
            d0_2 mutableState = (d0_2) remembered;
            Object rememberedGetter = composerImpl.Q();
            if (rememberedGetter == empty) {
                rememberedGetter = new StateSetterAction(mutableState, 0);
                composerImpl.n0(rememberedGetter);
            }
            // The state, getter and view reference are set up in the same order as in
            // ProvideChatContent, but the getter here is variant 0.
            ChatViewState chatViewState = rememberViewReference((Z4.a_2) rememberedGetter, composerImpl, 0);
            S0.i_2.a(F0.i_2.b.a(chatViewState), a1.f_2.d(-291176396, new FixedHeightColumn(modifier, mutableState, content, 0), composerImpl), composerImpl, 56);
        } else {
            composerImpl.W();
        }
        y0_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new RecomposeBlock(modifier, content, changed, 1);
        }
    }

    /**
     * Returns a ChatViewState tied to the current View. A new one is built when the View compares
     * as changed or nothing is stored yet.
     */
    public static final ChatViewState rememberViewReference(Z4.a_2 getter, S0.o_2 composer, int changed) {
        l1_2 localView = AndroidCompositionLocals_androidKt.f;
        S0.t_2 composerImpl = (S0.t_2) composer;
        View view = (View) composerImpl.k(localView);
        boolean viewChanged = composerImpl.g(view);
        Object remembered = composerImpl.Q();
        S0.f_2 empty = S0.n_2.a;
        if (viewChanged || remembered == empty) {
            remembered = new ChatViewState(view, null, getter);
            composerImpl.n0(remembered);
        }
        ChatViewState chatViewState = (ChatViewState) remembered;
        boolean stateChanged = composerImpl.i(chatViewState);
        Object rememberedEffect = composerImpl.Q();
        // The effect is rebuilt when chatViewState compares as changed or nothing is stored, so it
        // follows a replaced view state.
        if (stateChanged || rememberedEffect == empty) {
            rememberedEffect = new ViewStateLambda(chatViewState, 3);
            composerImpl.n0(rememberedEffect);
        }
        S0.i_2.c(chatViewState, (Z4.c_2) rememberedEffect, composerImpl);
        return chatViewState;
    }
}
