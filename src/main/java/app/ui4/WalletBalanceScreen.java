/*
 * Composable content for a wallet checkout bar, selected by kind. Any kind other than 0 emits
 * O0.b6.a with a surface colour and passes it, as content, a copy of this object with kind 0. Kind
 * 0 lays out a row holding a weighted column, with O0.E6.c calls for a label and the formatted
 * total, followed by a button whose click action is remembered. Both kinds share the same captured
 * scope, index, callback, total and form states, which are passed on unchanged to
 * CheckoutClickAction.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import common.Formats;
import common.StateLambdas;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import theme.ChatTexts;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function1;

public final class WalletBalanceScreen implements Function2 {
    public final int kind;
    public final CoroutineScope scope;
    public final int index;
    public final kotlin.jvm.functions.Function1 onResult;
    public final double total;
    public final MutableState submitting;
    public final MutableState locked;
    public final MutableState formValue;
    public final MutableState formDetail;
    public final MutableState formExtra;
    public final MutableState formOption;
    public final MutableState formChoice;
    public final MutableState formNote;
    public final MutableState formFlag;

    public WalletBalanceScreen(CoroutineScope scope, int index, kotlin.jvm.functions.Function1 onResult, double total, MutableState submitting,
            MutableState locked, MutableState formValue, MutableState formDetail, MutableState formExtra,
            MutableState formOption, MutableState formChoice, MutableState formNote, MutableState formFlag, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.index = index;
        this.onResult = onResult;
        this.total = total;
        this.submitting = submitting;
        this.locked = locked;
        this.formValue = formValue;
        this.formDetail = formDetail;
        this.formExtra = formExtra;
        this.formOption = formOption;
        this.formChoice = formChoice;
        this.formNote = formNote;
        this.formFlag = formFlag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // The group is skipped only when the mask's low two bits equal 2 and the composer
                // is skipping. The early return then emits neither the row nor the column node.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                Modifier.Companion modifierCompanion = g1.o_2.a;
                Modifier rowModifier = o0.b_2.B(o0.b_2.u(o0.H0_2.e(modifierCompanion, 1.0F)), 16, 10);
                Alignment.Vertical verticalAlignment = g1.c_2.T;
                MeasurePolicy rowPolicy = o0.C0_2.a(o0.m_2.a, verticalAlignment, composer, 48);
                Composer composerImpl = (Composer) composer;
                // Each node reads the current compound key hash and composition locals before it
                // is opened, and writes them into the node after it is created or reused.
                int rowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = g1.a_2.d(composer, rowModifier);
                G1.h_2.D.getClass();
                Function0 nodeFactory = G1.g_2.b;
                // createNode runs only while inserting; on recomposition useNode reuses the
                // existing node. Each node opened here must be closed by exactly one endNode
                // below.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                // These setter functions are reused for the column node, so the row and the column
                // are written in the same order: measure policy, locals, key hash, then modifier.
                Function2 setMeasurePolicy = G1.g_2.f;
                S0.i_2.H(composer, setMeasurePolicy, rowPolicy);
                Function2 setLocals = G1.g_2.e;
                S0.i_2.H(composer, setLocals, rowLocals);
                Integer rowKey = rowKeyHash;
                Function2 setKeyHash = G1.g_2.g;
                S0.i_2.x(composer, rowKey, setKeyHash);
                Function1 applyKeyHash = G1.g_2.h;
                S0.i_2.D(composer, applyKeyHash);
                Function2 setModifier = G1.g_2.d;
                S0.i_2.H(composer, setModifier, rowMaterialized);
                // The literal weight 1.0 always passes this check; the check matters only if the
                // value is changed to zero or less.
                if (!(1.0F > 0.0)) {
                    p0.a_2.a("invalid weight; must be greater than zero");
                }
                // The weight goes through b4.Q3_2.c, with Float.MAX_VALUE as its second argument,
                // before a LayoutWeightElement is built with fill set to true.
                float weight = b4.Q3_2.c(1.0F, Float.MAX_VALUE);
                LayoutWeightElement weightModifier = new LayoutWeightElement(weight, true);
                MeasurePolicy columnPolicy = o0.z.a(o0.m_2.c, g1.c_2.V, composer, 0);
                int columnKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = g1.a_2.d(composer, weightModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                S0.i_2.H(composer, setMeasurePolicy, columnPolicy);
                S0.i_2.H(composer, setLocals, columnLocals);
                androidx.media3.common.util.c_2.s(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                S0.i_2.H(composer, setModifier, columnMaterialized);
                long labelSize = b4.L3_2.b(12);
                O0.E6.c("合计", null, ChatTexts.secondaryTextColor(composer), labelSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 24582, 0, 262122);
                // The total is passed as the only element of an Object array, together with the
                // count 1, the pattern %.0f and a prefix string.
                String totalText = Formats.formatPrefixed(new Object[]{this.total}, 1, "%.0f", "\u00a5");
                long totalSize = b4.L3_2.b(24);
                androidx.compose.ui.text.font.FontWeight fontWeight = V1.k.P;
                O0.E6.c(totalText, null, HotelScreensKt.warningColor, totalSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 1597824, 0, 262058);
                // Closes the weighted column; the row stays open until the endNode after the
                // button.
                composerImpl.endNode();
                MutableState submitting = this.submitting;
                boolean enabled;
                // The button is enabled only when neither submitting nor locked is true. For
                // example, submitting false and locked true disables it.
                if (!(Boolean) submitting.getValue() && !(Boolean) this.locked.getValue()) {
                    enabled = true;
                } else {
                    enabled = false;
                }
                PaddingValues defaultPadding = O0.M_2.a;
                androidx.compose.material3.ButtonColors buttonColors = O0.M_2.a(HotelScreensKt.accentColor, 0L, 0L, 0L, composer, 14);
                Shape buttonShape = x0.e_2.b(12);
                Modifier buttonModifier = o0.H0_2.g(modifierCompanion, 48);
                PaddingValues contentPadding = o0.b_2.e(28, 0.0F, 2);
                // The replace group brackets the remember step, so its slot is tracked under a
                // fixed key.
                composerImpl.startReplaceGroup(631107271);
                CoroutineScope scope = this.scope;
                boolean scopeChanged = composerImpl.changedInstance(scope);
                int index = this.index;
                boolean indexChanged = scopeChanged | composerImpl.changed(index);
                kotlin.jvm.functions.Function1 onResult = this.onResult;
                boolean anyChanged = indexChanged | composerImpl.changed(onResult);
                Object remembered = composerImpl.rememberedValue();
                // The click action is rebuilt when the scope instance, the index or the callback
                // changed, or when the remembered value is still S0.n_2.a. The form states are not
                // compared, so a kept action keeps the state holders it was built with.
                if (anyChanged || remembered == S0.n_2.a) {
                    remembered = new CheckoutClickAction(scope, this.formValue, this.formDetail, index, onResult, submitting,
                            this.formExtra, this.formOption, this.formChoice, this.formNote, this.formFlag);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composerImpl.endReplaceGroup();
                // The button's content is StateLambdas over submitting with the number 27, wrapped
                // by a1.f_2.d under a fixed key.
                O0.E4.b(onClick, buttonModifier, enabled, buttonShape, buttonColors, null, null, contentPadding, null,
                        a1.f_2.d(1038183068, new StateLambdas(submitting, 27), composer), composer, 817889328, 352);
                // Closes the row opened at the top of this branch.
                composerImpl.endNode();
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                // This is the same skip rule as kind 0; when it skips, no surface is emitted.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                float tonalElevation = 4;
                float shadowElevation = 8;
                long containerColor = ChatTexts.surfaceColor(composer);
                // 4 and 8 are passed as the tonalElevation and shadowElevation arguments. The
                // kind-0 copy is built with every captured value, so both branches see the same
                // state.
                O0.b6.a(null, null, containerColor, 0L, tonalElevation, shadowElevation, null,
                        a1.f_2.d(-2328504,
                        new WalletBalanceScreen(this.scope, this.index, this.onResult, this.total, this.submitting, this.locked,
                                this.formValue, this.formDetail, this.formExtra, this.formOption, this.formChoice,
                                this.formNote, this.formFlag, 0), composer), composer,
                        12804096, 75);
                return unit;
            }
        }
    }
}
