/*
 * Emits a bottom sheet as a Compose content lambda: an outer box holding a column with rounded top
 * corners that stacks a drag handle, three text lines, PaymentScreens.passwordDots, a status line,
 * an optional fingerprint button, PaymentScreens.keypad and a cancel row. Each layout node is
 * emitted the same way: build a measure policy, read the compound key hash and local map, start a
 * reusable node, create or reuse it, set policy, locals, hash and modifier through the G1.g_2
 * setters, and later close it with endNode. While isPaymentAvailable is true, the fingerprint
 * button and the cancel row are not clickable, the keypad receives the same flag, and a progress
 * text is shown unless errorMessage is set.
 */
package app.ui4;

import android.content.Context;
import app.theme.ChatTexts;
import app.ui.AppIcons;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function1;

public final class PaymentScreenContent2 implements Function2 {
    public final String title;
    public final String description;
    public final String cancelLabel;
    public final String footerText;
    public final boolean showFingerprint;
    public final boolean isPaymentAvailable;
    public final Context context;
    public final kotlin.jvm.functions.Function1 onFingerprintClick;
    public final kotlin.jvm.functions.Function1 onKeyPress;
    public final Function0 onCancel;
    public final Function0 onSkip;
    public final String errorMessage;

    /**
     * Argument order differs from field order: the fingerprint Function1 comes sixth, between
     * showFingerprint and isPaymentAvailable.
     */
    public PaymentScreenContent2(String string, String string2, String string3, String string4, boolean bl, kotlin.jvm.functions.Function1 function1, boolean bl2, Context context, kotlin.jvm.functions.Function1 function12, Function0 function0, Function0 function02, String string5) {
        title = string;
        description = string2;
        cancelLabel = string3;
        footerText = string4;
        showFingerprint = bl;
        onFingerprintClick = function1;
        isPaymentAvailable = bl2;
        this.context = context;
        onKeyPress = function12;
        onCancel = function0;
        onSkip = function02;
        errorMessage = string5;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        Composer skippable;
        // The body is skipped only when the low two bits of the changed flags equal 2 and the
        // composer reports skipping; for example flags 6 (binary 110) can skip, but flags 3 never
        // can.
        if ((((Number) object2).intValue() & 3) == 2 && (skippable = (Composer) composer).getSkipping()) {
            skippable.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = g1.o_2.a;
            Modifier fillWidth = o0.H0_2.c;
            MeasurePolicy outerPolicy = o0.s_2.d(g1.c_2.Q, false);
            Composer impl = (Composer) composer;
            // The hash is read before the node starts and is written into it further down through
            // setHash and applyHash.
            int outerHash = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap outerLocals = impl.getCurrentCompositionLocalMap();
            Modifier outerModifier = g1.a_2.d(composer, fillWidth);
            G1.h_2.D.getClass();
            Function0 nodeFactory = G1.g_2.b;
            // Every startReusableNode is paired with createNode when inserting or useNode when
            // recomposing; the outer box and the column are closed by the last two endNode calls
            // of this branch.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            // The four setter functions and nodeFactory are read once here and reused for every
            // node below.
            Function2 setMeasurePolicy = G1.g_2.f;
            S0.i_2.H(composer, setMeasurePolicy, outerPolicy);
            Function2 setLocals = G1.g_2.e;
            S0.i_2.H(composer, setLocals, outerLocals);
            Integer outerHashKey = outerHash;
            Function2 setHash = G1.g_2.g;
            S0.i_2.x(composer, outerHashKey, setHash);
            Function1 applyHash = G1.g_2.h;
            S0.i_2.D(composer, applyHash);
            Function2 setModifier = G1.g_2.d;
            S0.i_2.H(composer, setModifier, outerModifier);

            // Sheet column with rounded top corners.
            Modifier fullWidth = o0.H0_2.e(modifier, 1.0F);
            // large (20) is also passed to o0.H0_2.g after the cancelLabel text and to x0.e_2.b
            // for the fingerprint button's shape.
            float large = 20;
            // Only the first two corner values are large; the last two are 0, which leaves the
            // bottom corners square.
            Modifier clipped = k1.h_2.b(fullWidth, x0.e_2.d(large, large, 0.0F, 0.0F, 12));
            long sheetColor = ChatTexts.sheetBackground(composer);
            Shape rectangle = n1.C_2.b;
            Modifier sheetModifier = i0.A_2.g(clipped, sheetColor, rectangle);
            Alignment.Horizontal centerHorizontally = g1.c_2.W;
            // The column centers each child horizontally.
            MeasurePolicy columnPolicy = o0.z.a(o0.m_2.c, centerHorizontally, composer, 48);
            int columnHash = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
            Modifier columnModifier = g1.a_2.d(composer, sheetModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            S0.i_2.H(composer, setMeasurePolicy, columnPolicy);
            S0.i_2.H(composer, setLocals, columnLocals);
            // For this node, c_2.s receives the hash, setHash and applyHash together, in place of
            // the separate x and D calls used for the outer box.
            androidx.media3.common.util.c_2.s(columnHash, composer, setHash, composer, applyHash);
            S0.i_2.H(composer, setModifier, columnModifier);
            o0.b_2.h(composer, o0.H0_2.g(modifier, 12));

            // Drag handle
            Modifier handleWidth = o0.H0_2.s(modifier, 40);
            // small (4) is reused for the handle, as the spacing argument of the description size
            // and as the value passed to l3.c_2.y after the fingerprint row.
            float small = 4;
            o0.s_2.a(i0.A_2.g(k1.h_2.b(o0.H0_2.g(handleWidth, small), x0.e_2.b(2)), ChatTexts.handleColor(composer), rectangle), composer, 0);

            // medium (16) and spacing (8) are also the two values passed to o0.b_2.B around the
            // fingerprint button.
            float medium = 16;
            // Each text size comes from c_2.f with a different last value: 17 for the title, 13
            // for the description and 38 for cancelLabel.
            long titleSize = androidx.media3.common.util.c_2.f(modifier, medium, composer, 17);
            androidx.compose.ui.text.font.FontWeight titleWeight = V1.k.M;
            long titleColor = ChatTexts.textPrimary(composer);
            // title and cancelLabel both pass a font weight and share the flag values 1597440 and
            // 262058; every text below without a weight passes 262122 as its last value.
            O0.E6.c(this.title, null, titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 1597440, 0, 262058);
            long descriptionSize = androidx.media3.common.util.c_2.f(modifier, small, composer, 13);
            long descriptionColor = ChatTexts.textSecondary(composer);
            O0.E6.c(this.description, null, descriptionColor, descriptionSize, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 24576, 0, 262122);
            float spacing = 8;
            long amountSize = androidx.media3.common.util.c_2.f(modifier, spacing, composer, 38);
            androidx.compose.ui.text.font.FontWeight amountWeight = V1.k.P;
            long amountColor = ChatTexts.textPrimary(composer);
            O0.E6.c(this.cancelLabel, null, amountColor, amountSize, null, amountWeight, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 1597440, 0, 262058);
            o0.b_2.h(composer, o0.H0_2.g(modifier, large));
            long accent = PaymentScreens.accentColor;
            // footerText is passed to passwordDots, which draws it in the accent color with 48 as
            // its first argument.
            PaymentScreens.passwordDots(48, accent, composer, this.footerText);

            // Status line: error message or progress text
            Modifier statusModifier = o0.H0_2.g(modifier, 24);
            Alignment center = g1.c_2.L;
            MeasurePolicy statusPolicy = o0.s_2.d(center, false);
            int statusHash = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap statusLocals = impl.getCurrentCompositionLocalMap();
            Modifier statusNodeModifier = g1.a_2.d(composer, statusModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            S0.i_2.H(composer, setMeasurePolicy, statusPolicy);
            S0.i_2.H(composer, setLocals, statusLocals);
            androidx.media3.common.util.c_2.s(statusHash, composer, setHash, composer, applyHash);
            S0.i_2.H(composer, setModifier, statusNodeModifier);
            // Both fields are read once; paying also decides whether the fingerprint button and
            // the cancel row can be clicked, further down.
            boolean paying = this.isPaymentAvailable;
            String error = this.errorMessage;
            // errorMessage takes precedence: a non-null error is shown even while paying, and with
            // neither set an empty group is emitted.
            if (error != null) {
                // Each branch opens a replace group with its own key, so switching between error,
                // progress and empty replaces the status content instead of reusing it.
                impl.startReplaceGroup(-1283240392);
                // The error text uses a fixed color constant and size 12 rather than a ChatTexts
                // color.
                O0.E6.c(error, null, n1.C_2.d(4293870660L), b4.L3_2.b(12), null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 24960, 0, 262122);
                impl.endReplaceGroup();
            } else if (paying) {
                impl.startReplaceGroup(-1125654943);
                long payingSize = b4.L3_2.b(13);
                // The progress text is a fixed string drawn in ChatTexts.textHint at size 13.
                O0.E6.c("\u652f\u4ed8\u4e2d...", null, ChatTexts.textHint(composer), payingSize, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1125570654);
                impl.endReplaceGroup();
            }
            // Closes the status box before the fingerprint section, so the status text stays
            // inside that 24 box.
            impl.endNode();

            // Optional biometric payment button
            impl.startReplaceGroup(22919686);
            // The button appears only when showFingerprint is true and onFingerprintClick is
            // non-null; otherwise the group stays empty.
            if (this.showFingerprint) {
                kotlin.jvm.functions.Function1 fingerprintHandler = this.onFingerprintClick;
                if (fingerprintHandler != null) {
                    Modifier rounded = k1.h_2.b(modifier, x0.e_2.b(large));
                    // clickable is false while paying, so the button ignores clicks until
                    // isPaymentAvailable turns false.
                    boolean clickable = !paying;
                    impl.startReplaceGroup(22926675);
                    Context ctx = this.context;
                    // The non-short-circuit | runs both changed checks every time, so each one
                    // records its current value; a new FinanceStatsAction is built only when the
                    // Context or the handler changed, or when the slot still holds S0.n_2.a.
                    boolean changed = impl.changedInstance(ctx) | impl.changed(fingerprintHandler);
                    Object remembered = impl.rememberedValue();
                    if (changed || remembered == S0.n_2.a) {
                        remembered = new FinanceStatsAction(ctx, fingerprintHandler);
                        impl.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    impl.endReplaceGroup();
                    Modifier buttonModifier = o0.b_2.B(i0.A_2.o(rounded, clickable, null, onClick, 14), medium, spacing);
                    Alignment.Vertical centerVertically = g1.c_2.T;
                    // The row spaces its children by 6 and centers them vertically: an 18 icon,
                    // then the fixed label, both in the accent color.
                    MeasurePolicy rowPolicy = o0.C0_2.a(o0.m_2.i(6), centerVertically, composer, 54);
                    int rowHash = Long.hashCode(impl.getCompoundKeyHash());
                    CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
                    Modifier rowModifier = g1.a_2.d(composer, buttonModifier);
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    S0.i_2.H(composer, setMeasurePolicy, rowPolicy);
                    S0.i_2.H(composer, setLocals, rowLocals);
                    androidx.media3.common.util.c_2.s(rowHash, composer, setHash, composer, applyHash);
                    S0.i_2.H(composer, setModifier, rowModifier);
                    O0.L2_2.a(AppIcons.fingerprint(), null, o0.H0_2.o(modifier, 18), accent, composer, 3504, 0);
                    O0.E6.c("\u4f7f\u7528\u9762\u5bb9/\u6307\u7eb9\u652f\u4ed8", null, accent, b4.L3_2.b(13), null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122);
                    l3.c_2.y(impl, true, modifier, small, composer);
                }
            }
            // Closes the group opened above, whether or not the button was emitted.
            impl.endReplaceGroup();
            kotlin.jvm.functions.Function1 keyHandler = this.onKeyPress;
            // The keypad receives onCancel, onKeyPress and paying; onSkip, not onCancel, handles
            // clicks on the cancel row below.
            PaymentScreens.keypad(0, composer, this.onCancel, keyHandler, paying);

            // Cancel button
            Modifier cancelModifier = i0.A_2.o(o0.H0_2.g(o0.H0_2.e(modifier, 1.0F), 52), !paying, null, this.onSkip, 14);
            MeasurePolicy cancelPolicy = o0.s_2.d(center, false);
            int cancelHash = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap cancelLocals = impl.getCurrentCompositionLocalMap();
            Modifier cancelNodeModifier = g1.a_2.d(composer, cancelModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            S0.i_2.H(composer, setMeasurePolicy, cancelPolicy);
            S0.i_2.H(composer, setLocals, cancelLocals);
            androidx.media3.common.util.c_2.s(cancelHash, composer, setHash, composer, applyHash);
            S0.i_2.H(composer, setModifier, cancelNodeModifier);
            long cancelSize = b4.L3_2.b(16);
            O0.E6.c("\u53d6\u6d88", null, ChatTexts.textSecondary(composer), cancelSize, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 24582, 0, 262122);
            impl.endNode();
            // The last child of the column, emitted after the cancel row has been closed.
            o0.b_2.h(composer, o0.b_2.L(o0.f_2.e(composer).e));
            // Closes the column and then the outer box, in reverse of the order in which they were
            // started.
            impl.endNode();
            impl.endNode();
        }
        // Unit is returned whether the body was skipped or emitted.
        return Unit.INSTANCE;
    }
}
