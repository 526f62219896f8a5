/*
 * Draws one of four small button contents inside a composition, chosen by kind, with enabled
 * picking which of two icons or labels appears. Every branch first checks the Compose change mask
 * and skips to the group end when the composer is skipping. Kinds 0, 1 and any other value draw a
 * single icon at size 18, 14 or 16. Kind 2 emits a layout node that holds an icon followed by a
 * text.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.icons.ActiveIcon;
import app.icons.CallIcons;
import app.icons.InactiveIcon;
import app.icons.VideocamIcons;
import app.ui.compose.ChatTexts;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;

public final class ButtonLambda implements Function2 {
    public final int kind;
    public final boolean enabled;

    public ButtonLambda(boolean enabled, int kind) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    Composer composerImpl;
                    // Skips only when the low two bits of the mask equal 2 and the composer
                    // reports skipping. For p2 = 6, 6 & 3 = 2, so a skipping composer jumps to the
                    // group end. For p2 = 7 the bits give 3, so the icon is always drawn.
                    if ((((Number) p2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // enabled true picks ActiveIcon and false picks InactiveIcon. The tint
                        // comes from n1.t_2.c applied to 0.4F and n1.t_2.d, and the icon is sized
                        // 18.
                        ImageVector icon = enabled ? ActiveIcon.getIcon() : InactiveIcon.getIcon();
                        long tint = n1.t_2.c(0.4F, n1.t_2.d);
                        O0.L2_2.a(icon, null, o0.H0_2.o(Modifier.Companion, 18), tint, composer, 3504, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) p1;
                    Composer composerImpl;
                    if ((((Number) p2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        ImageVector icon = enabled ? ActiveIcon.getIcon() : InactiveIcon.getIcon();
                        // Makes the same icon choice as kind 0, but at size 14 and with the fixed
                        // ChatTexts.iconTint color.
                        long tint = ChatTexts.iconTint;
                        O0.L2_2.a(icon, null, o0.H0_2.o(Modifier.Companion, 14), tint, composer, 3504, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) p1;
                    Composer composerImpl;
                    if ((((Number) p2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        Alignment.Vertical alignment = g1.c_2.T;
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier paddedModifier = o0.b_2.B(companion, 16, 8);
                        // The measure policy, compound key hash and current CompositionLocalMap
                        // are read before the node starts, so that they can be applied to it right
                        // after.
                        MeasurePolicy measurePolicy = o0.C0_2.a(o0.m_2.a, alignment, composer, 48);
                        Composer rowComposer = (Composer) composer;
                        int hashCode = Long.hashCode(rowComposer.getCompoundKeyHash());
                        CompositionLocalMap localMap = rowComposer.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = g1.a_2.d(composer, paddedModifier);
                        G1.h_2.D.getClass();
                        Function0 nodeFactory = G1.g_2.b;
                        // createNode runs only while the composer is inserting new content; on
                        // recomposition useNode reuses the existing node. Either way, the endNode
                        // call at the end of this branch must close it, or the composer's group
                        // structure is left unbalanced.
                        rowComposer.startReusableNode();
                        if (rowComposer.getInserting()) {
                            rowComposer.createNode(nodeFactory);
                        } else {
                            rowComposer.useNode();
                        }
                        // Applies the measure policy, local map, key hash and modifier to the node
                        // through S0.i_2 helpers keyed by G1.g_2 fields. The icon and text below
                        // are emitted only after this setup.
                        S0.i_2.H(composer, G1.g_2.f, measurePolicy);
                        S0.i_2.H(composer, G1.g_2.e, localMap);
                        S0.i_2.x(composer, hashCode, G1.g_2.g);
                        S0.i_2.D(composer, G1.g_2.h);
                        S0.i_2.H(composer, G1.g_2.d, materializedModifier);
                        boolean isVideo = enabled;
                        // enabled selects both the icon (videocam or call) and which of two fixed
                        // label strings is shown. Icon and text share the color n1.t_2.d.
                        ImageVector icon = isVideo ? VideocamIcons.getVideocamIcon() : CallIcons.getCallIcon();
                        long contentColor = n1.t_2.d;
                        O0.L2_2.a(icon, null, o0.H0_2.o(companion, 15), contentColor, composer, 3504, 0);
                        o0.b_2.h(composer, o0.H0_2.s(companion, 6));
                        O0.E6.c(isVideo ? "\u89c6\u9891\u6765\u7535" : "\u8bed\u97f3\u6765\u7535", null, contentColor, b4.L3_2.b(14),
                                null, V1.k.L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0,
                                262058);
                        rowComposer.endNode();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    Composer composerImpl;
                    if ((((Number) p2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // Same as kind 0 except that the icon size is 16.
                        ImageVector icon = enabled ? ActiveIcon.getIcon() : InactiveIcon.getIcon();
                        long tint = n1.t_2.c(0.4F, n1.t_2.d);
                        O0.L2_2.a(icon, null, o0.H0_2.o(Modifier.Companion, 16), tint, composer, 3504, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
