/*
 * Draws one call-log button as a composable lambda. It creates or reuses a single layout node and
 * emits three children into it, in this order: the $title icon, the $description label and a
 * smaller call-back icon. The five captured values are fixed per instance. Only $canCallBack feeds
 * a computed value, the tint of the last icon. When the change flags report no change and the
 * composer is skipping, the whole group is skipped.
 */
package app.ui4;

import app.helpers.LayoutHelpers;
import app.ui.IconsSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class CallButtonContent implements Function2 {
    public final ImageVector $title;
    public final long $background;
    public final String $description;
    public final long $descColor;
    public final boolean $canCallBack;

    public CallButtonContent(ImageVector imageVector, long j, String str, long j2, boolean z) {
        this.$title = imageVector;
        this.$background = j;
        this.$description = str;
        this.$descColor = j2;
        this.$canCallBack = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Composer composerImpl;
        // The low two bits of the flags equal 2 only when the caller reports no change. For
        // example, flags 2 give 2 and allow the skip, while flags 3 give 3 and force the body to
        // run even if the composer could skip.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Alignment.Vertical alignment = g1.c_2.T;
            Modifier.Companion modifier = g1.o_2.a;
            Modifier paddedModifier = o0.b_2.B(modifier, 14, 10);
            MeasurePolicy measurePolicy = o0.C0_2.a(o0.m_2.a, alignment, composer, 48);
            Composer composerImpl2 = (Composer) composer;
            int compoundKeyHash = Long.hashCode(composerImpl2.getCompoundKeyHash());
            CompositionLocalMap compositionLocals = composerImpl2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = g1.a_2.d(composer, paddedModifier);
            G1.h_2.D.getClass();
            Function0 constructor = G1.g_2.b;
            // Column node holding the icon, the label and the call-back icon
            composerImpl2.startReusableNode();
            // On first composition the node is built from constructor. On recomposition the
            // existing node is reused and only the values applied below are updated.
            if (composerImpl2.getInserting()) {
                composerImpl2.createNode(constructor);
            } else {
                composerImpl2.useNode();
            }
            S0.i_2.H(composer, G1.g_2.f, measurePolicy);
            S0.i_2.H(composer, G1.g_2.e, compositionLocals);
            S0.i_2.x(composer, compoundKeyHash, G1.g_2.g);
            S0.i_2.D(composer, G1.g_2.h);
            S0.i_2.H(composer, G1.g_2.d, materializedModifier);
            Modifier iconModifier = o0.H0_2.o(modifier, 20);
            // The title icon call passes $background in the same argument slot where the call-back
            // icon below passes iconTint.
            O0.L2_2.a(this.$title, null, iconModifier, this.$background, composer, 432, 0);
            long fontSize = LayoutHelpers.labelFontSize(modifier, 8, composer, 14);
            androidx.compose.ui.text.font.FontWeight fontWeight = V1.k.L;
            O0.E6.c(this.$description, null, this.$descColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0,
                    262058);
            o0.b_2.h(composer, o0.H0_2.s(modifier, 4));
            ImageVector callBackIcon = IconsSet.callBackIcon();
            // With $canCallBack true the tint is derived from n1.t_2.d with factor 0.9F. Otherwise
            // it is a fixed colour constant, so the icon is drawn in both cases and only its
            // colour differs.
            long iconTint = this.$canCallBack ? n1.t_2.c(0.9F, n1.t_2.d) : n1.C_2.d(4283127139L);
            O0.L2_2.a(callBackIcon, "\u56de\u62e8", o0.H0_2.o(modifier, 16), iconTint, composer, 432, 0);
            composerImpl2.endNode();
        }
        return Unit.INSTANCE;
    }
}
