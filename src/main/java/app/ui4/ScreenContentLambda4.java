/*
 * Two composable content lambdas for a delete confirmation, picked by variant. Variant 0 builds a
 * padded column: an icon from CommonIconsKt.deleteIcon, a title text and a subtitle text, then a
 * row of two buttons. The first button runs StateSetterAction3 on pendingDeleteState. The second
 * runs ClearFileOrOpenAction variant 0, which deletes the pending file and reloads stickersState.
 * Any other variant emits an O0.b6 call with a Shape from x0.e_2.b(16) and the ChatTexts.tint
 * color, and its content is a new variant-0 instance sharing the same context and states.
 */
package app.ui4;

import android.content.Context;
import app.ui.CommonIconsKt;
import app.ui.compose.ChatTexts;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ScreenContentLambda4 implements Function2 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ Context context;
    /**
     * Holds the File pending deletion; ClearFileOrOpenAction deletes it and sets it to null.
     */
    public final /* synthetic */ MutableState pendingDeleteState;
    public final /* synthetic */ MutableState stickersState;

    public /* synthetic */ ScreenContentLambda4(Context context, MutableState mutableState, MutableState mutableState2, int i) {
        this.variant = i;
        this.context = context;
        this.pendingDeleteState = mutableState;
        this.stickersState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Fields are copied into final locals so the remembered actions and the nested instance
        // capture the same objects.
        final MutableState mutableState = this.stickersState;
        final Context context = this.context;
        final MutableState mutableState2 = this.pendingDeleteState;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Low two bits equal to 2 while skipping means unchanged inputs, so the group is
                // skipped; otherwise the column is emitted.
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer).getSkipping()) {
                    Modifier.Companion modifierCompanion = g1.o_2.a;
                    Modifier paddedModifier = o0.b_2.A(modifierCompanion, 24);
                    Alignment.Horizontal horizontalAlignment = g1.c_2.W;
                    MeasurePolicy columnPolicy = o0.z.a(o0.m_2.c, horizontalAlignment, composer, 48);
                    Composer composerImpl = (Composer) composer;
                    // The compound key hash is read before the node starts and is written into the
                    // node through setKeyHash below.
                    int i = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifierD = g1.a_2.d(composer, paddedModifier);
                    G1.h_2.D.getClass();
                    Function0 nodeFactory = G1.g_2.b;
                    // Emit the column layout node
                    composerImpl.startReusableNode();
                    // During insertion a new node is created from nodeFactory; on recomposition
                    // the existing node is reused, and either way the setters below update it.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 setMeasurePolicy = G1.g_2.f;
                    // Measure policy, composition locals, key hash, apply step and modifier are
                    // set in this order; the row below repeats the same sequence.
                    S0.i_2.H(composer, setMeasurePolicy, columnPolicy);
                    Function2 setLocalMap = G1.g_2.e;
                    S0.i_2.H(composer, setLocalMap, localMap);
                    Integer keyHash = i;
                    Function2 setKeyHash = G1.g_2.g;
                    S0.i_2.x(composer, keyHash, setKeyHash);
                    Function1 applyNode = G1.g_2.h;
                    S0.i_2.D(composer, applyNode);
                    Function2 setModifier = G1.g_2.d;
                    S0.i_2.H(composer, setModifier, modifierD);
                    ImageVector icon = CommonIconsKt.deleteIcon();
                    // The same color value is used for the delete button's colors below, so change
                    // both together.
                    long colorL = n1.C_2.d(4293870660L);
                    O0.L2_2.a(icon, null, o0.H0_2.o(modifierCompanion, 36), colorL, composer, 3504, 0);
                    o0.b_2.h(composer, o0.H0_2.g(modifierCompanion, 8));
                    androidx.compose.ui.text.font.FontWeight fontWeight = V1.k.M;
                    long titleSize = b4.L3_2.b(16);
                    // Title uses ChatTexts.titleColor, a size from b4.L3_2.b(16) and the V1.k.M
                    // font weight; the subtitle below uses subtitleColor and no weight.
                    O0.E6.c("删除此表情？", null, ChatTexts.titleColor(composer), titleSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262058);
                    long subtitleSize = androidx.media3.common.util.c_2.f(modifierCompanion, 4, composer, 13);
                    O0.E6.c("删除后将无法恢复", null, ChatTexts.subtitleColor(composer), subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
                    o0.b_2.h(composer, o0.H0_2.g(modifierCompanion, 20));
                    MeasurePolicy rowPolicy = o0.C0_2.a(o0.m_2.i(12), g1.c_2.S, composer, 6);
                    int i3 = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifierD2 = g1.a_2.d(composer, modifierCompanion);
                    // Emit the row layout node holding the two buttons
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    S0.i_2.H(composer, setMeasurePolicy, rowPolicy);
                    S0.i_2.H(composer, setLocalMap, localMap2);
                    androidx.media3.common.util.c_2.s(i3, composer, setKeyHash, composer, applyNode);
                    S0.i_2.H(composer, setModifier, modifierD2);
                    // Each remembered action sits in its own replace group with a fixed key, so
                    // the slots stay matched across recompositions.
                    composerImpl.startReplaceGroup(-1916680440);
                    Object objH = composerImpl.rememberedValue();
                    Object emptyValue = S0.n_2.a;
                    // The cancel action is built once, when the remembered slot still holds the
                    // S0.n_2.a marker, because it captures only pendingDeleteState.
                    if (objH == emptyValue) {
                        objH = new StateSetterAction3(mutableState2, 12);
                        composerImpl.updateRememberedValue(objH);
                    }
                    Function0 function02 = (Function0) objH;
                    composerImpl.endReplaceGroup();
                    O0.E4.p(function02, o0.E0_2.a(1.0F), false, null, null, null, null, null, null, Slot4Lambda.cancelButtonContent, composer, 805306374, 508);
                    composerImpl.startReplaceGroup(-1916671750);
                    // The delete action is rebuilt when the context instance changes or nothing is
                    // remembered yet; the two states are not compared.
                    boolean zChanged = composerImpl.changedInstance(context);
                    Object objRememberedValue = composerImpl.rememberedValue();
                    if (zChanged || objRememberedValue == emptyValue) {
                        objRememberedValue = new ClearFileOrOpenAction(context, mutableState2, mutableState, 0);
                        composerImpl.updateRememberedValue(objRememberedValue);
                    }
                    Function0 function03 = (Function0) objRememberedValue;
                    composerImpl.endReplaceGroup();
                    Modifier weightModifier = o0.E0_2.a(1.0F);
                    PaddingValues buttonDefaults = O0.M_2.a;
                    // Both buttons get the same o0.E0_2.a(1.0F) modifier; only this one gets
                    // colors from O0.M_2.a with the shared color value.
                    O0.E4.b(function03, weightModifier, false, null, O0.M_2.a(n1.C_2.d(4293870660L), 0L, 0L, 0L, composer, 14), null, null, null, null, Slot4Lambda.deleteButtonContent, composer, 805306368, 492);
                    // Two endNode calls close the row and then the column, matching the two
                    // startReusableNode calls; dropping one leaves the column open.
                    composerImpl.endNode();
                    composerImpl.endNode();
                    break;
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                break;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer2).getSkipping()) {
                    Shape dp = x0.e_2.b(16);
                    // The inner instance gets context, pendingDeleteState and stickersState in
                    // constructor order with variant 0, so the dialog body acts on the same states
                    // as this wrapper.
                    O0.b6.a(null, dp, ChatTexts.tint(composer2), 0L, 0.0F, 0.0F, null, a1.f_2.d(-76391543, new ScreenContentLambda4(context, mutableState2, mutableState, 0), composer2), composer2, 12582912, 121);
                    break;
                } else {
                    ((Composer) composer2).skipToGroupEnd();
                }
                break;
        }
        return unit;
    }
}
