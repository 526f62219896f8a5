// Stands for top-level functions of androidx.compose.foundation.layout merged into one class: Spacer, Box,
// padding (PaddingKt), PaddingValues, offset (OffsetKt), aspectRatio, the window-insets paddings and height(IntrinsicSize).
package o0;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.WindowInsetsSizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffset;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import uinames.Ui;

public final class b_2 {
    private b_2() {
    }

    private static float dp(Number value, int mask, int bit) {
        return (mask & bit) != 0 ? 0f : value.floatValue();
    }

    /** Spacer(modifier). */
    public static void h(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** Box(modifier, contentAlignment, propagateMinConstraints, content); content is a composable BoxScope lambda. */
    @SuppressWarnings("unchecked")
    public static void a(Modifier modifier, Alignment contentAlignment, boolean propagateMinConstraints, Object content,
            Composer composer, int changed, int defaults) {
        BoxKt.Box(modifier, contentAlignment, propagateMinConstraints,
                (Function3<? super BoxScope, ? super Composer, ? super Integer, Unit>) content, composer, changed, defaults);
    }

    /** padding(all). */
    public static Modifier A(Modifier m, Number all) {
        return Ui.padding(m, all.floatValue());
    }

    /** padding(horizontal, vertical). */
    public static Modifier B(Modifier m, Number horizontal, Number vertical) {
        return Ui.padding(m, horizontal.floatValue(), vertical.floatValue());
    }

    /** padding(horizontal, vertical) with the mask of the defaults (bit 1 horizontal, bit 2 vertical). */
    public static Modifier C(Modifier m, Number horizontal, Number vertical, int mask) {
        return Ui.padding(m, dp(horizontal, mask, 1), dp(vertical, mask, 2));
    }

    /** padding(start, top, end, bottom) with the mask of the defaults (bits 1, 2, 4, 8). */
    public static Modifier E(Modifier m, Number start, Number top, Number end, Number bottom, int mask) {
        return Ui.padding(m, dp(start, mask, 1), dp(top, mask, 2), dp(end, mask, 4), dp(bottom, mask, 8));
    }

    /** padding(paddingValues). */
    public static Modifier z(Modifier m, PaddingValues paddingValues) {
        return PaddingKt.padding(m, paddingValues);
    }

    /** PaddingValues(horizontal, vertical) with the mask of the defaults (bit 1 horizontal, bit 2 vertical). */
    public static PaddingValues e(Number horizontal, Number vertical, int mask) {
        return Ui.paddingValues(dp(horizontal, mask, 1), dp(vertical, mask, 2));
    }

    /** offset(x, y). */
    public static Modifier w(Modifier m, Number x, Number y) {
        return Ui.offset(m, x.floatValue(), y.floatValue());
    }

    /** offset(x, y) with the mask of the defaults (bit 1 x, bit 2 y). */
    public static Modifier x(Modifier m, Number x, Number y, int mask) {
        return Ui.offset(m, dp(x, mask, 1), dp(y, mask, 2));
    }

    /** offset { IntOffset }. */
    public static Modifier v(Modifier m, Function1<? super Density, IntOffset> offset) {
        return OffsetKt.offset(m, offset);
    }

    /** aspectRatio(ratio). */
    public static Modifier j(Modifier m, Number ratio) {
        return AspectRatioKt.aspectRatio(m, ratio.floatValue(), false);
    }

    /** height(IntrinsicSize.Min). */
    public static Modifier K(Modifier m) {
        return IntrinsicKt.height(m, IntrinsicSize.Min);
    }

    /** statusBarsPadding(). */
    public static Modifier G(Modifier m) {
        return WindowInsetsPadding_androidKt.statusBarsPadding(m);
    }

    /** navigationBarsPadding(). */
    public static Modifier u(Modifier m) {
        return WindowInsetsPadding_androidKt.navigationBarsPadding(m);
    }

    /** Modifier.windowInsetsTopHeight(insets). */
    public static Modifier L(WindowInsets insets) {
        return WindowInsetsSizeKt.windowInsetsTopHeight(Modifier.Companion, insets);
    }
}
