/*
 * Supplies thirty shared composable lambdas, each a DialogContent with a fixed tag, that callers
 * invoke with a Composer and a changed-flags int. invoke first lets the composer skip the whole
 * body when the flags allow it, then switches on the tag. Most branches make one call: to O0.E6.c
 * with a string, or to O0.L2_2.a with an ImageVector and a tint. Tag 28 instead builds a layout
 * node holding both kinds of call. Tags with no case, such as 29, emit nothing, and the tag is the
 * only state an instance holds.
 */
package app.ui4;

import app.ui3.ComposeUtils;
import app.ui5.ChatTexts;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class DialogContent implements kotlin.jvm.functions.Function2 {
    /**
     * One instance per tag, 0 to 29. invoke reads nothing but classId, so two instances with the
     * same tag produce identical output.
     */
    public static final DialogContent INSTANCE = new DialogContent(0);
    public static final DialogContent INSTANCE$1 = new DialogContent(1);
    public static final DialogContent INSTANCE$10 = new DialogContent(10);
    public static final DialogContent INSTANCE$11 = new DialogContent(11);
    public static final DialogContent INSTANCE$12 = new DialogContent(12);
    public static final DialogContent INSTANCE$13 = new DialogContent(13);
    public static final DialogContent INSTANCE$14 = new DialogContent(14);
    public static final DialogContent INSTANCE$15 = new DialogContent(15);
    public static final DialogContent INSTANCE$16 = new DialogContent(16);
    public static final DialogContent INSTANCE$17 = new DialogContent(17);
    public static final DialogContent INSTANCE$18 = new DialogContent(18);
    public static final DialogContent INSTANCE$19 = new DialogContent(19);
    public static final DialogContent INSTANCE$2 = new DialogContent(2);
    public static final DialogContent INSTANCE$20 = new DialogContent(20);
    public static final DialogContent INSTANCE$21 = new DialogContent(21);
    public static final DialogContent INSTANCE$22 = new DialogContent(22);
    public static final DialogContent INSTANCE$23 = new DialogContent(23);
    public static final DialogContent INSTANCE$24 = new DialogContent(24);
    public static final DialogContent INSTANCE$25 = new DialogContent(25);
    public static final DialogContent INSTANCE$26 = new DialogContent(26);
    public static final DialogContent INSTANCE$27 = new DialogContent(27);
    public static final DialogContent INSTANCE$28 = new DialogContent(28);
    public static final DialogContent INSTANCE$29 = new DialogContent(29);
    public static final DialogContent INSTANCE$3 = new DialogContent(3);
    public static final DialogContent INSTANCE$4 = new DialogContent(4);
    public static final DialogContent INSTANCE$5 = new DialogContent(5);
    public static final DialogContent INSTANCE$6 = new DialogContent(6);
    public static final DialogContent INSTANCE$7 = new DialogContent(7);
    public static final DialogContent INSTANCE$8 = new DialogContent(8);
    public static final DialogContent INSTANCE$9 = new DialogContent(9);
    // The same instances under the names the composable-lambda holders read (ComposableLambdaSet, ScreenLambdaCache, ...).
    public static final DialogContent VARIANT_18 = INSTANCE$18;
    public static final DialogContent VARIANT_19 = INSTANCE$19;
    public static final DialogContent VARIANT_20 = INSTANCE$20;
    public static final DialogContent VARIANT_21 = INSTANCE$21;
    public static final DialogContent VARIANT_22 = INSTANCE$22;
    public static final DialogContent VARIANT_23 = INSTANCE$23;
    public static final DialogContent VARIANT_24 = INSTANCE$24;
    public static final DialogContent VARIANT_25 = INSTANCE$25;
    public static final DialogContent VARIANT_26 = INSTANCE$26;
    public static final DialogContent VARIANT_27 = INSTANCE$27;
    public static final DialogContent VARIANT_28 = INSTANCE$28;
    public static final DialogContent VARIANT_29 = INSTANCE$29;
    /** ThemeTokens' names for contents 0-10 and TypeStyles' for 11-15, in the order they read them. */
    public static final DialogContent IconSmallContent = INSTANCE;
    public static final DialogContent AvatarContent = INSTANCE$1;
    public static final DialogContent AvatarSmallContent = INSTANCE$2;
    public static final DialogContent SurfaceContent = INSTANCE$3;
    public static final DialogContent SurfaceVariantContent = INSTANCE$4;
    public static final DialogContent PrimaryContent = INSTANCE$5;
    public static final DialogContent BackgroundContent = INSTANCE$6;
    public static final DialogContent OnBackgroundContent = INSTANCE$7;
    public static final DialogContent ScrimContent = INSTANCE$8;
    public static final DialogContent DividerContent = INSTANCE$9;
    public static final DialogContent SelectionContent = INSTANCE$10;
    public static final DialogContent TitleSmallContent = INSTANCE$11;
    public static final DialogContent BodyLargeContent = INSTANCE$12;
    public static final DialogContent BodyMediumContent = INSTANCE$13;
    public static final DialogContent BodySmallContent = INSTANCE$14;
    public static final DialogContent MenuContent = INSTANCE$15;
    /**
     * Chooses the switch branch in invoke. It is final and is the only per-instance state.
     */
    public final int classId;

    public DialogContent(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Every exit returns this same Unit value: the skip path, each case, and the default.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Both casts assume the caller passes a Composer first and a Number second. Any other
        // types throw ClassCastException before anything is emitted.
        Composer composer = (Composer) object;
        int changed = ((Number) object2).intValue();
        // Skip the content when the composer reports nothing changed.
        if ((changed & 3) == 2) {
            Composer skippingComposer = (Composer) composer;
            // The composer is asked only when the low two bits of changed equal 2. For example,
            // changed = 6 gives 6 & 3 = 2 and reaches this check, while changed = 7 gives 3 and
            // always renders. If getSkipping is false the body runs even though those bits
            // matched. After skipToGroupEnd the method must return without emitting anything.
            if (skippingComposer.getSkipping()) {
                skippingComposer.skipToGroupEnd();
                return unit;
            }
        }
        // Cases are listed from 28 down to 0, and the order has no effect. The default branch
        // covers tag 29 and any other value.
        switch (this.classId) {
            case 28: {
                // Column with a video icon followed by its label
                Alignment.Vertical horizontalAlignment = g1.c_2.T;
                Modifier.Companion modifierCompanion = g1.o_2.a;
                Modifier paddedModifier = o0.b_2.B(modifierCompanion, 8, 4);
                MeasurePolicy measurePolicy = o0.C0_2.a(o0.m_2.a, horizontalAlignment, composer, 48);
                Composer composerImpl = (Composer) composer;
                // Long.hashCode folds the 64-bit compound key into an int by XOR-ing its high and
                // low halves. That int is what S0.i_2.x receives below.
                int compositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                // The padded modifier is materialized against the current composer before the node
                // is opened. The result goes to S0.i_2.H below.
                Modifier materializedModifier = g1.a_2.d(composer, paddedModifier);
                Function0 nodeFactory = G1.g_2.b;
                // startReusableNode opens a node group that the endNode call after the children
                // must close. While the composer is inserting, a fresh node comes from
                // nodeFactory; otherwise the existing node is reused. Calling createNode outside
                // insertion, or skipping endNode, would leave the composition inconsistent.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                // These calls hand the measure policy, the local map, the key hash and the
                // materialized modifier to S0.i_2 helpers keyed by G1.g_2 fields. They run after
                // the node is created or reused and before any child content is emitted.
                S0.i_2.H(composer, G1.g_2.f, measurePolicy);
                S0.i_2.H(composer, G1.g_2.e, localMap);
                S0.i_2.x(composer, compositeKeyHash, G1.g_2.g);
                S0.i_2.D(composer, G1.g_2.h);
                S0.i_2.H(composer, G1.g_2.d, materializedModifier);
                ImageVector icon = app.icons.U5_2.a();
                // The icon and the label both receive this one tint value, so changing it affects
                // both.
                long tint = n1.t_2.d;
                O0.L2_2.a(icon, null, o0.H0_2.o(modifierCompanion, 12), tint, composer, 3504, 0);
                // The label's modifier comes from ComposeUtils.spacedTimeKey, which receives the
                // composer. The text style argument is V1.k.L.
                O0.E6.c("\u89c6\u9891", null, tint, ComposeUtils.spacedTimeKey(modifierCompanion, 3, composer, 11), null,
                        V1.k.L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
                composerImpl.endNode();
                break;
            }
            case 27: {
                // Cases 27, 26, 25, 24, 23, 21, 20, 19 and 18, plus cases 8 and 7, share one call
                // shape. Only the literal string differs; every other argument stays at its null
                // or zero default, followed by the trailing ints 6, 0 and 262142.
                O0.E6.c("\u8bf7\u8f93\u5165\u9a8c\u8bc1\u6d88\u606f", null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                break;
            }
            case 26: {
                O0.E6.c("\u8f6c\u8d26\u524d\u8bf7\u5148\u5728\u3010\u51b0\u5c7f\u94b1\u5305\u3011\u8bbe\u7f6e 6 \u4f4d\u652f\u4ed8\u5bc6\u7801\u3002",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
                        0, 262142);
                break;
            }
            case 25: {
                O0.E6.c("\u5c1a\u672a\u8bbe\u7f6e\u652f\u4ed8\u5bc6\u7801", null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                break;
            }
            case 24: {
                O0.E6.c("\u8f6c\u8d26\u529f\u80fd\u9700\u8981\u5148\u5b8c\u6210\u5b9e\u540d\u8ba4\u8bc1\uff0c\u8ba4\u8bc1\u5b8c\u6210\u540e\u5373\u53ef\u6b63\u5e38\u8f6c\u8d26\u3002",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
                        0, 262142);
                break;
            }
            case 23: {
                O0.E6.c("\u9700\u8981\u5b9e\u540d\u8ba4\u8bc1", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 6, 0, 262142);
                break;
            }
            case 22: {
                // Unlike the other O0.L2_2.a calls here, this one passes a literal string as the
                // second argument instead of null. It also passes no modifier.
                O0.L2_2.a(Z3.a4_2.c(), "\u8fd4\u56de", null, n1.t_2.d, composer, 3120, 4);
                break;
            }
            case 21: {
                O0.E6.c("\u60a8\u5c1a\u672a\u5b8c\u6210\u5b9e\u540d\u8ba4\u8bc1\uff0c\u65e0\u6cd5\u63a5\u6536\u8f6c\u8d26\u3002\u8bf7\u5148\u5b8c\u6210\u5b9e\u540d\u8ba4\u8bc1\u540e\u518d\u8bd5\u3002",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
                        0, 262142);
                break;
            }
            case 20: {
                O0.E6.c("\u65e0\u6cd5\u6536\u6b3e", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 6, 0, 262142);
                break;
            }
            case 19: {
                O0.E6.c("\u9000\u56de\u540e\u91d1\u989d\u5c06\u539f\u8def\u8fd4\u8fd8\u7ed9\u5bf9\u65b9\uff0c\u786e\u8ba4\u9000\u56de\u5417\uff1f",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
                        0, 262142);
                break;
            }
            case 18: {
                O0.E6.c("\u786e\u8ba4\u9000\u56de", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 6, 0, 262142);
                break;
            }
            case 17: {
                ImageVector icon = app.icons.P4_2.a();
                // The tint is built by n1.C_2.d from a fixed long rather than taken from a shared
                // color field.
                long tint = n1.C_2.d(4289222135L);
                O0.L2_2.a(icon, null, o0.H0_2.o(g1.o_2.a, 16), tint, composer, 3504, 0);
                break;
            }
            case 16: {
                // This call passes a colour, ChatTexts.hintColor, so its trailing ints (390 and
                // 262138) differ from the plain text cases.
                O0.E6.c("\u5199\u4e0b\u4f60\u60f3\u8bf4\u7684\u8bdd...", null, ChatTexts.hintColor, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 262138);
                break;
            }
            case 15: {
                // Case 15 uses the same a4.l5_2 icon as case 13 and differs only in its tint,
                // CartRefresher.tintColor instead of n1.t_2.d.
                O0.L2_2.a(a4.l5_2.a(), null, null, CartRefresher.tintColor, composer, 3120, 4);
                break;
            }
            case 14: {
                O0.L2_2.a(app.icons.N4_2.a(), null, null, n1.t_2.d, composer, 3120, 4);
                break;
            }
            case 13: {
                O0.L2_2.a(a4.l5_2.a(), null, null, n1.t_2.d, composer, 3120, 4);
                break;
            }
            case 12: {
                // The colour comes from n1.t_2.c with the factor 0.7F applied to n1.t_2.d, and the
                // size argument comes from b4.L3_2.b(14). Both are extra arguments, which is why
                // the flag ints differ from the plain text cases.
                O0.E6.c("\u641c\u7d22\u5546\u54c1", null, n1.t_2.c(0.7F, n1.t_2.d), b4.L3_2.b(14), null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122);
                break;
            }
            case 11: {
                // Cases 11 and 10 make identical calls, so either tag produces the same output.
                O0.L2_2.a(Z3.E3_2.d(), null, null, n1.t_2.d, composer, 3120, 4);
                break;
            }
            case 10: {
                O0.L2_2.a(Z3.E3_2.d(), null, null, n1.t_2.d, composer, 3120, 4);
                break;
            }
            case 9: {
                ImageVector icon = Z3.E3_2.d();
                ProvidableCompositionLocal localColors = O0.C0_2.a;
                // Case 9 uses the same icon as cases 10 and 11. Its tint is instead read from the
                // ColorScheme that composer.consume returns for O0.C0_2.a, so it follows whatever
                // value that composition local currently provides.
                O0.L2_2.a(icon, null, null, O0.SchemeLettersKt.q((androidx.compose.material3.ColorScheme) ((Composer) composer).consume(localColors)), composer, 48, 4);
                break;
            }
            case 8: {
                O0.E6.c("\u652f\u4ed8\u5bc6\u7801", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 6, 0, 262142);
                break;
            }
            case 7: {
                O0.E6.c("\u5907\u6ce8", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 262142);
                break;
            }
            case 6: {
                // Cases 6 and 5 show the single characters "+" and "-". Each passes V1.k.P in the
                // style position, with flags 1572870 and 262078.
                O0.E6.c("+", null, 0L, 0L, null, V1.k.P, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 1572870, 0, 262078);
                break;
            }
            case 5: {
                O0.E6.c("-", null, 0L, 0L, null, V1.k.P, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 1572870, 0, 262078);
                break;
            }
            case 4: {
                // Cases 4 to 1 do not use a literal. They take their text from app.icons.V6.a,
                // given a fixed int and the composer, and add a size from b4.L3_2.b: 12 for cases
                // 4, 3 and 2, and 13 for case 1.
                O0.E6.c(app.icons.V6.a(2131821022, composer), null, 0L, b4.L3_2.b(12), null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262126);
                break;
            }
            case 3: {
                O0.E6.c(app.icons.V6.a(2131820622, composer), null, 0L, b4.L3_2.b(12), null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262126);
                break;
            }
            case 2: {
                O0.E6.c(app.icons.V6.a(2131820621, composer), null, 0L, b4.L3_2.b(12), null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262126);
                break;
            }
            case 1: {
                O0.E6.c(app.icons.V6.a(2131820613, composer), null, 0L, b4.L3_2.b(13), null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262126);
                break;
            }
            case 0: {
                // Case 0 looks its text up through app.icons.V6.a in the same way but leaves every
                // other argument at its default. Its first flag int is 0.
                O0.E6.c(app.icons.V6.a(2131821019, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 0, 0, 262142);
                break;
            }
            default: {
                // Tag 29, or any tag without a case, falls through here and emits nothing.
                break;
            }
        }
        return unit;
    }
}
