/*
 * Composable body for a room's price row. An outer row holds two things: a weighted area with a
 * price caption and a large price, and a button whose click handler is an IntPairCallback built
 * from the captured content, firstW and lastW. Each layout node is opened with startReusableNode,
 * created on first composition or reused afterwards, given its measure policy, locals, key hash
 * and modifier, and then closed by endNode. The three opens and three closes must stay paired in
 * this order.
 */
package app.ui4;

import app.theme.ChatTexts;
import com.belleno.app.data.model.HotelRoomType;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RoomPriceRow implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function2 $content;
    public final int $firstW;
    public final int $lastW;
    public final HotelRoomType $roomType;

    public RoomPriceRow(kotlin.jvm.functions.Function2 function2, int i, int i2, HotelRoomType hotelRoomType) {
        this.$content = function2;
        this.$firstW = i;
        this.$lastW = i2;
        this.$roomType = hotelRoomType;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips the whole body when the low two bits of the changed argument equal 2 and the
        // composer is skipping. A value of 2 with skipping true returns at once, while 3, or 2
        // with skipping false, composes again.
        if ((((Number) obj2).intValue() & 3) == 2) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
        }
        Modifier.Companion modifierCompanion = g1.o_2.a;
        Modifier modifierPadding = o0.b_2.B(o0.b_2.u(o0.H0_2.e(modifierCompanion, 1.0f)), 16, 10);
        Alignment.Vertical horizontalAlignment = g1.c_2.T;
        Arrangement.Horizontal spaceArrangement = o0.m_2.a;
        MeasurePolicy measurePolicyRowColumnPolicy = o0.C0_2.a(spaceArrangement, horizontalAlignment, composer, 48);
        Composer composerImpl2 = (Composer) composer;
        int currentCompoundKeyHash = Long.hashCode(composerImpl2.getCompoundKeyHash());
        CompositionLocalMap compositionContext = composerImpl2.getCurrentCompositionLocalMap();
        Modifier modifierMaterialize = g1.a_2.d(composer, modifierPadding);
        G1.h_2.D.getClass();
        Function0 colorProvider = G1.g_2.b;
        composerImpl2.startReusableNode();
        // On first composition the node is created from the shared factory; on later compositions
        // the existing node is reused, and the setters below update its policy, locals, key hash
        // and modifier.
        if (composerImpl2.getInserting()) {
            composerImpl2.createNode(colorProvider);
        } else {
            composerImpl2.useNode();
        }
        Function2 composeNodeSetKey = G1.g_2.f;
        S0.i_2.H(composer, composeNodeSetKey, measurePolicyRowColumnPolicy);
        Function2 composeNodeSetKey2 = G1.g_2.e;
        S0.i_2.H(composer, composeNodeSetKey2, compositionContext);
        Integer numValueOf = Integer.valueOf(currentCompoundKeyHash);
        Function2 composeNodeSetKey3 = G1.g_2.g;
        S0.i_2.x(composer, numValueOf, composeNodeSetKey3);
        Function1 composeNodeReference = G1.g_2.h;
        S0.i_2.D(composer, composeNodeReference);
        Function2 composeNodeSetKey4 = G1.g_2.d;
        S0.i_2.H(composer, composeNodeSetKey4, modifierMaterialize);
        if (!(1.0f > 0.0d)) {
            p0.a_2.a("invalid weight; must be greater than zero");
        }
        // Weight 1 with fill true makes this area take the row width the button leaves over; the
        // weight is passed through b4.L3_2.c with Float.MAX_VALUE before use.
        LayoutWeightElement weightModifier = new LayoutWeightElement(b4.Q3_2.c(1.0f, Float.MAX_VALUE), true);
        MeasurePolicy boxMeasurePolicy = o0.z.a(o0.m_2.c, g1.c_2.V, composer, 0);
        int currentCompoundKeyHash2 = Long.hashCode(composerImpl2.getCompoundKeyHash());
        CompositionLocalMap compositionContext2 = composerImpl2.getCurrentCompositionLocalMap();
        Modifier modifierMaterialize2 = g1.a_2.d(composer, weightModifier);
        composerImpl2.startReusableNode();
        if (composerImpl2.getInserting()) {
            composerImpl2.createNode(colorProvider);
        } else {
            composerImpl2.useNode();
        }
        S0.i_2.H(composer, composeNodeSetKey, boxMeasurePolicy);
        S0.i_2.H(composer, composeNodeSetKey2, compositionContext2);
        androidx.media3.common.util.c_2.s(currentCompoundKeyHash2, composer, composeNodeSetKey3, composer, composeNodeReference);
        S0.i_2.H(composer, composeNodeSetKey4, modifierMaterialize2);
        // The (int) cast drops any fraction of the effective price before it goes to u.o_2.c with
        // the currency sign and the per-night suffix, so 299.9 becomes 299.
        String formatPrice = u.o_2.c((int) PriceCardContentHelpers.INSTANCE.effectivePrice(this.$roomType), "¥", "起/晚");
        long jSp = b4.L3_2.b(11);
        long jTextColor = ChatTexts.textColor(composer);
        O0.E6.c(formatPrice, null, jTextColor, jSp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
        MeasurePolicy measurePolicyRowColumnPolicy2 = o0.C0_2.a(spaceArrangement, g1.c_2.U, composer, 48);
        int currentCompoundKeyHash3 = Long.hashCode(composerImpl2.getCompoundKeyHash());
        CompositionLocalMap compositionContext3 = composerImpl2.getCurrentCompositionLocalMap();
        Modifier modifierMaterialize3 = g1.a_2.d(composer, modifierCompanion);
        composerImpl2.startReusableNode();
        if (composerImpl2.getInserting()) {
            composerImpl2.createNode(colorProvider);
        } else {
            composerImpl2.useNode();
        }
        S0.i_2.H(composer, composeNodeSetKey, measurePolicyRowColumnPolicy2);
        S0.i_2.H(composer, composeNodeSetKey2, compositionContext3);
        androidx.media3.common.util.c_2.s(currentCompoundKeyHash3, composer, composeNodeSetKey3, composer, composeNodeReference);
        S0.i_2.H(composer, composeNodeSetKey4, modifierMaterialize3);
        O0.E6.c("¥", null, HotelScreensKt.warningColor, b4.L3_2.b(14), null, V1.k.M, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
        // The price is looked up and truncated again here in the same way as in the caption, so
        // both show the same integer as long as effectivePrice returns the same value both times.
        O0.E6.c(String.valueOf((int) PriceCardContentHelpers.INSTANCE.effectivePrice(this.$roomType)), null, HotelScreensKt.warningColor, b4.L3_2.b(22), null, V1.k.P, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
        // The first endNode closes the nested price row and the second closes the weighted area,
        // so the button that follows lands in the outer row beside them.
        composerImpl2.endNode();
        composerImpl2.endNode();
        PaddingValues paddingValues = O0.M_2.a;
        androidx.compose.material3.ButtonColors textFieldColorsColors = O0.M_2.a(HotelScreensKt.textColorBits, 0L, 0L, 0L, composer, 14);
        Modifier modifierSize = o0.H0_2.g(modifierCompanion, 48);
        Shape alignmentSpecDp = x0.e_2.b(12);
        PaddingValues buttonPadding = o0.b_2.e(28, 0.0f, 2);
        composerImpl2.startReplaceGroup(1777713746);
        kotlin.jvm.functions.Function2 function2 = this.$content;
        // The bitwise | makes all three changed calls run every time, since each one records its
        // value in the composer; a short-circuit || would skip the later checks and leave their
        // slots stale.
        boolean zChanged = composerImpl2.changed(function2) | composerImpl2.changed(this.$firstW) | composerImpl2.changed(this.$lastW);
        Object objRememberedValue = composerImpl2.rememberedValue();
        // A new IntPairCallback is built only when one of the three inputs changed or no value has
        // been stored yet. Otherwise the same instance goes to the button, so a recomposition with
        // equal inputs keeps the handler's identity.
        if (zChanged || objRememberedValue == S0.n_2.a) {
            IntPairCallback intPairCallback = new IntPairCallback(this.$content, this.$firstW, this.$lastW);
            composerImpl2.updateRememberedValue(intPairCallback);
            objRememberedValue = intPairCallback;
        }
        composerImpl2.endReplaceGroup();
        O0.E4.b((kotlin.jvm.functions.Function0) objRememberedValue, modifierSize, false, alignmentSpecDp, textFieldColorsColors, null, null, buttonPadding, null, ComposeSingletons.buttonContent, composer, 817889328, 356);
        // Closes the outer row opened at the top of the body.
        composerImpl2.endNode();
        return kotlin.Unit.INSTANCE;
    }
}
