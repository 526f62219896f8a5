/*
 * Draws a help screen in Compose: a header with a clickable round icon and a title, a divider, a
 * list of question-and-answer buttons, and a bottom button. helpContent builds each layout node by
 * hand. For every node it starts a reusable node, creates or reuses it, sets its measure policy,
 * locals, key hash and modifier, emits the children, and closes it with endNode, so these calls
 * must stay paired and correctly nested. showHelpDialog renders one question and its answer as a
 * full-width button. contentColumn is a generic node that runs a content lambda under a remembered
 * measure policy.
 */
package app.ui;

import O0.E6;

import app.theme.ChatTexts;
import app.ui4.DispatchLambda2;
import app.ui4.LambdaCacheHolder;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class HelpScreens {
    // One expandable FAQ entry: a full-width button showing the question and its answer.
    public static final void showHelpDialog(String question, String answer, Composer suspendLambda, int changed) {
        // question owns slot bits 1 to 3 and answer bits 4 to 6. An uncertain slot (0) is settled
        // by comparing the value with the previous one.
        Composer helpViewModel = (Composer) suspendLambda;
        helpViewModel.startRestartGroup(828224272);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (helpViewModel.changed(question) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The 0x13 mask keeps bit 0 and the lowest bit of both slots, and 18 means both are
        // unchanged or static with nothing forced. helpContent passes 54 (0x36, both slots
        // static), and 54 & 0x13 = 18, so each entry skips whenever the composer allows.
        if ((((changed & 0x30) == 0 ? dirty | (helpViewModel.changed(answer) ? 32 : 16) : dirty) & 0x13) == 18
                && helpViewModel.getSkipping()) {
            helpViewModel.skipToGroupEnd();
        } else {
            // question and answer reach the button body only through the O0.h6 instance created
            // here, which a1.f_2.d receives with the group key -1883756194.
            O0.E4.d(o0.H0_2.e(g1.o_2.a, 1.0F), x0.e_2.b(14),
                    O0.E4.r(ChatTexts.buttonColor(helpViewModel), helpViewModel, 0), null, null,
                    a1.f_2.d(-1883756194, new O0.h6(question, 7, answer), helpViewModel), helpViewModel, 196614, 24);
        }
        ScopeUpdateScope scope = helpViewModel.endRestartGroup();
        if (scope != null) {
            // The restart lambda re-invokes this function with the same two strings and the
            // original flags, with 1 ORed in before S0.i_2.K is applied.
            scope.updateScope((c, f) -> { showHelpDialog(question, answer, (Composer) c, S0.i_2.K(changed | 1)); return kotlin.Unit.INSTANCE; });
        }
    }

    /**
     * Both callbacks are compared with changedInstance, so a new lambda instance counts as a
     * change. onHeaderIconClick goes to the modifier around the header icon, and
     * onBottomButtonClick to the modifier around the bottom button.
     */
    public static final void helpContent(final kotlin.jvm.functions.Function0 onHeaderIconClick, final kotlin.jvm.functions.Function0 onBottomButtonClick,
            Composer composer, final int n) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(925179811);
        int dirty;
        if ((n & 6) == 0) {
            dirty = (composerImpl.changedInstance(onHeaderIconClick) ? 4 : 2) | n;
        } else {
            dirty = n;
        }
        if ((((n & 0x30) == 0 ? dirty | (composerImpl.changedInstance(onBottomButtonClick) ? 32 : 16) : dirty) & 0x13) == 18
                && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The icon tint is a fixed ARGB long, unlike the other colors, which come from
            // ChatTexts.
            long iconTint = n1.C_2.d(4289222135L);
            Modifier.Companion helpViewModel2 = g1.o_2.a;
            Modifier fillMaxWidth = o0.H0_2.c;
            long headerColor = ChatTexts.topBarColor(composerImpl);
            Shape rectangleShape = n1.C_2.b;
            Modifier background = i0.A_2.g(fillMaxWidth, headerColor, rectangleShape);
            Arrangement.Vertical verticalArrangement = o0.m_2.c;
            Alignment.Horizontal horizontalAlignment = g1.c_2.V;
            MeasurePolicy mBox = o0.z.a(verticalArrangement, horizontalAlignment, composerImpl, 0);
            int nBoxScope = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier dBackground = g1.a_2.d(composerImpl, background);
            G1.h_2.D.getClass();
            Function0 Container = G1.g_2.b;
            // createNode runs only when the node is first inserted; on recomposition, useNode
            // steps into the existing node. The following calls then hand the measure policy,
            // locals, key hash and modifier to that node. Every nested node below repeats this
            // sequence.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(Container);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = G1.g_2.f;
            S0.i_2.H(composerImpl, setMeasurePolicy, mBox);
            Function2 setLocalMap = G1.g_2.e;
            S0.i_2.H(composerImpl, setLocalMap, localMap);
            Integer keyHash = nBoxScope;
            Function2 setKeyHash = G1.g_2.g;
            S0.i_2.x(composerImpl, keyHash, setKeyHash);
            Function1 applyKeyHash = G1.g_2.h;
            S0.i_2.D(composerImpl, applyKeyHash);
            Function2 setModifier = G1.g_2.d;
            S0.i_2.H(composerImpl, setModifier, dBackground);

            // Header row
            Modifier headerModifier = l3.c_2.j(composerImpl, o0.H0_2.e(helpViewModel2, 1.0F), rectangleShape);
            // padding (16) is reused in several places: with 10 for the header row, as the icon's
            // size, for the list modifier and spacing, and as the bottom button's x0.e_2.b
            // argument.
            float padding = 16;
            Modifier rowModifier = o0.b_2.B(headerModifier, padding, 10);
            Alignment.Vertical verticalAlignment = g1.c_2.T;
            MeasurePolicy mColumn = o0.C0_2.a(o0.m_2.a, verticalAlignment, composerImpl, 48);
            int nColumnScope = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier dBackground2 = g1.a_2.d(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(Container);
            } else {
                composerImpl.useNode();
            }
            S0.i_2.H(composerImpl, setMeasurePolicy, mColumn);
            S0.i_2.H(composerImpl, setLocalMap, rowLocalMap);
            androidx.media3.common.util.c_2.t(nColumnScope, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            S0.i_2.H(composerImpl, setModifier, dBackground2);

            // Clickable round icon at the start of the header
            float iconButtonSize = 36;
            Modifier iconButtonModifier = i0.A_2.o(i0.A_2.g(k1.h_2.b(o0.H0_2.o(helpViewModel2, iconButtonSize), x0.e_2.a),
                    ChatTexts.iconBackgroundColor(composerImpl), rectangleShape), false, null, onHeaderIconClick, 15);
            MeasurePolicy mColumn2 = o0.s_2.d(g1.c_2.L, false);
            int nColumnScope2 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap iconLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier dBackground3 = g1.a_2.d(composerImpl, iconButtonModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(Container);
            } else {
                composerImpl.useNode();
            }
            S0.i_2.H(composerImpl, setMeasurePolicy, mColumn2);
            S0.i_2.H(composerImpl, setLocalMap, iconLocalMap);
            androidx.media3.common.util.c_2.t(nColumnScope2, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            S0.i_2.H(composerImpl, setModifier, dBackground3);
            O0.L2_2.a(FriendComponents.getHeaderIcon(), null, o0.H0_2.o(helpViewModel2, padding), iconTint, composerImpl,
                    3504, 0);
            // This closes the icon node; the next endNode closes the header row.
            composerImpl.endNode();

            o0.b_2.h(composerImpl, o0.E0_2.a(1.0F));
            long titleSize = b4.L3_2.b(17);
            androidx.compose.ui.text.font.FontWeight titleWeight = V1.k.P;
            E6.c("\u5e2e\u52a9\u4e0e\u53cd\u9988", null, ChatTexts.titleColor(composerImpl), titleSize, null, titleWeight,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597446, 0, 262058);
            o0.b_2.h(composerImpl, o0.E0_2.a(1.0F));
            // This trailing 36 element balances the leading icon button.
            o0.b_2.h(composerImpl, o0.H0_2.o(helpViewModel2, iconButtonSize));
            // The header row ends here, so the divider below is a child of the outer node.
            composerImpl.endNode();

            O0.E4.g(null, 0.0F, ChatTexts.dividerColor(composerImpl), composerImpl, 0, 3);

            // Scrollable list of FAQ entries
            Modifier scrollModifier = o0.b_2.A(i0.A_2.A(fillMaxWidth, i0.A_2.w(composerImpl)), padding);
            MeasurePolicy mBox2 = o0.z.a(o0.m_2.i(padding), horizontalAlignment, composerImpl, 6);
            int nBoxScope2 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap listLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier dBackground5 = g1.a_2.d(composerImpl, scrollModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(Container);
            } else {
                composerImpl.useNode();
            }
            S0.i_2.H(composerImpl, setMeasurePolicy, mBox2);
            S0.i_2.H(composerImpl, setLocalMap, listLocalMap);
            androidx.media3.common.util.c_2.t(nBoxScope2, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            S0.i_2.H(composerImpl, setModifier, dBackground5);
            // The four entries are fixed literals. Each gets 54 because both strings are
            // constants, so an added entry should follow the same pattern.
            showHelpDialog("\u7f51\u7edc\u8fde\u63a5\u95ee\u9898",
                    "\u5982\u679c\u6d88\u606f\u65e0\u6cd5\u53d1\u9001\u6216\u63a5\u6536\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u8fde\u63a5\u3002\u53ef\u5c1d\u8bd5\uff1a\u5207\u6362Wi-Fi\u548c\u79fb\u52a8\u6570\u636e\u3001\u91cd\u542f\u5e94\u7528\u3001\u68c0\u67e5\u662f\u5426\u5f00\u542f\u98de\u884c\u6a21\u5f0f\u3002",
                    composerImpl, 54);
            showHelpDialog("\u767b\u5f55\u76f8\u5173\u95ee\u9898",
                    "\u5982\u679c\u65e0\u6cd5\u767b\u5f55\uff0c\u8bf7\u786e\u8ba4\u8d26\u53f7\u548c\u5bc6\u7801\u662f\u5426\u6b63\u786e\u3002\u5982\u679c\u5fd8\u8bb0\u5bc6\u7801\uff0c\u53ef\u901a\u8fc7\u624b\u673a\u9a8c\u8bc1\u7801\u91cd\u65b0\u8bbe\u7f6e\u5bc6\u7801\u3002",
                    composerImpl, 54);
            showHelpDialog("\u6d88\u606f\u901a\u77e5\u95ee\u9898",
                    "\u5982\u679c\u6536\u4e0d\u5230\u6d88\u606f\u901a\u77e5\uff0c\u8bf7\u68c0\u67e5\uff1a\u7cfb\u7edf\u8bbe\u7f6e\u4e2d\u662f\u5426\u5141\u8bb8\u4e86\u672c\u5e94\u7528\u7684\u901a\u77e5\u6743\u9650\u3001\u662f\u5426\u5f00\u542f\u4e86\u514d\u6253\u6270\u6a21\u5f0f\u3001\u540e\u53f0\u662f\u5426\u9650\u5236\u4e86\u5e94\u7528\u8fd0\u884c\u3002",
                    composerImpl, 54);
            showHelpDialog("\u8d26\u53f7\u5b89\u5168\u95ee\u9898",
                    "\u5efa\u8bae\u5b9a\u671f\u4fee\u6539\u5bc6\u7801\uff0c\u7ed1\u5b9a\u624b\u673a\u53f7\u7801\u4ee5\u589e\u5f3a\u8d26\u53f7\u5b89\u5168\u3002\u5982\u53d1\u73b0\u8d26\u53f7\u5f02\u5e38\uff0c\u8bf7\u7acb\u5373\u5728\u300c\u9690\u79c1\u4e0e\u5b89\u5168 \u2192 \u767b\u5f55\u5b89\u5168\u300d\u4e2d\u79fb\u9664\u53ef\u7591\u8bbe\u5907\u3002",
                    composerImpl, 54);
            // Only this button carries a click callback. Its body is the shared
            // LambdaCacheHolder.lambda1, so the same instance is passed on every composition.
            O0.E4.d(i0.A_2.o(o0.H0_2.e(helpViewModel2, 1.0F), false, null, onBottomButtonClick, 15),
                    x0.e_2.b(padding), O0.E4.r(ChatTexts.buttonColor(composerImpl), composerImpl, 0), null, null,
                    LambdaCacheHolder.lambda1, composerImpl, 196608, 24);
            // A 32 gap follows the button. The two endNode calls then close the list node and the
            // outer node, in that order.
            o0.b_2.h(composerImpl, o0.H0_2.g(helpViewModel2, 32));
            composerImpl.endNode();
            composerImpl.endNode();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // DispatchLambda2 receives both callbacks and the original n, with the final 1 passed
            // through as given.
            scope.updateScope(new DispatchLambda2(onHeaderIconClick, onBottomButtonClick, n, 1));
        }
    }

    /**
     * The arguments come in the order flags, composer, content, modifier, and the restart lambda
     * keeps that order. modifier owns slot bits 1 to 3, and content owns bits 4 to 6, compared
     * with changedInstance.
     */
    public static final void contentColumn(int changed, Composer rememberViewModel, a1.e_2 content, Modifier modifier) {
        Composer composer2 = (Composer) rememberViewModel;
        composer2.startRestartGroup(-1854833411);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.changedInstance(content) ? 32 : 16;
        }
        if (((dirty & 0x13) != 18 || !composer2.getSkipping())) {
            // J0.Y_2.a is stored on first composition and read back afterwards. No key is given,
            // so the stored policy is never replaced.
            Object remembered = composer2.rememberedValue();
            if (remembered == S0.n_2.a) {
                remembered = J0.Y_2.a;
                composer2.updateRememberedValue(remembered);
            }
            MeasurePolicy measurePolicy2 = (MeasurePolicy) remembered;
            int keyHash = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap mContext = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = g1.a_2.d(composer2, modifier);
            G1.h_2.D.getClass();
            Function0 colorProvider = G1.g_2.b;
            // This moves the content slot to the first position for the content call. For example,
            // with content marked changed (32): dirty >> 3 & 0xe is 4, shifting left by 6 gives
            // 256, & 0x380 keeps 256, | 6 gives 262, and 262 >> 6 & 0xe passes 4. The modifier
            // bits and 0x180 are dropped by the 0x380 mask.
            int contentChanged = (dirty << 3 & 0x70 | (dirty >> 3 & 0xe | 0x180)) << 6 & 0x380 | 6;
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                // colorProvider holds the same G1.g_2.b factory that helpContent passes to
                // createNode.
                composer2.createNode(colorProvider);
            } else {
                composer2.useNode();
            }
            S0.i_2.H(composer2, G1.g_2.f, measurePolicy2);
            S0.i_2.H(composer2, G1.g_2.e, mContext);
            S0.i_2.x(composer2, keyHash, G1.g_2.g);
            S0.i_2.D(composer2, G1.g_2.h);
            S0.i_2.H(composer2, G1.g_2.d, materialized);
            // content runs while this node is open, so whatever it emits becomes a child of this
            // layout. endNode must follow it.
            content.invoke(composer2, Integer.valueOf(contentChanged >> 6 & 0xe));
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope iupdatescope = composer2.endRestartGroup();
        if (iupdatescope != null) {
            // The restart lambda re-invokes this function with the original flags ORed with 1,
            // passed through S0.i_2.K, and with the same content and modifier.
            iupdatescope.updateScope((c, f) -> { contentColumn(S0.i_2.K(changed | 1), (Composer) c, content, modifier); return kotlin.Unit.INSTANCE; });
        }
    }
}
