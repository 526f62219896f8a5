/*
 * Composable body that wraps the icon slot and content into a kind-1 SlotLambda and resolves one
 * color from the composer. It then passes both, with the stored slots, shape, colors and alpha, to
 * m_2.a. When Compose allows skipping, it jumps to the group end instead.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class IconLambda implements Function2 {
    public final Function2 leading;
    public final Function2 trailing;
    public final Function2 prefix;
    public final androidx.compose.ui.graphics.Shape textStyle;
    public final long colorA;
    public final float alpha;
    public final long colorB;
    public final long colorC;
    public final long colorD;
    public final Function2 icon;
    public final a1.e_2 content;

    public IconLambda(Function2 leading, Function2 trailing, Function2 prefix, androidx.compose.ui.graphics.Shape textStyle, long colorA, float alpha, long colorB, long colorC, long colorD, Function2 icon,
            a1.e_2 content) {
        this.leading = leading;
        this.trailing = trailing;
        this.prefix = prefix;
        this.textStyle = textStyle;
        this.colorA = colorA;
        this.alpha = alpha;
        this.colorB = colorB;
        this.colorC = colorC;
        this.colorD = colorD;
        this.icon = icon;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        boolean active = (intValue & 3) != 2;
        int flag = intValue & 1;
        Composer impl = (Composer) composer;
        // The body runs unless the low two bits of the changed value are 2 and the composer is
        // skipping. Changed 2 or 6 with skipping on skips; changed 0 or 1 always runs.
        if ((active || !impl.getSkipping())) {
            a1.e_2 body = content;
            Function2 iconSlot = icon;
            a1.e_2 wrapped = a1.f_2.d(1367541877, new SlotLambda(iconSlot, body, 1), impl);
            // The resolved color goes into the ninth argument of m_2.a, between alpha and colorB.
            // The second argument is null, and the trailing 6 and 0 are fixed.
            long resolved = C0_2.d(R0.r_2.a, impl);
            long colorCValue = colorC;
            m_2.a(wrapped, null, leading, trailing, prefix, textStyle, colorA, alpha, resolved, colorB, colorCValue, colorD, impl, 6, 0);
        }
        else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
