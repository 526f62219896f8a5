/*
 * Thirty shared instances of one two-argument callback each pick a branch by index and emit small
 * pieces of Compose content: calls to O0.E6.c with fixed Chinese labels, hints and dialog strings,
 * calls to O0.L2_2.a with a vector, a modifier and a long, one row layout node holding a vector
 * and a notice, and one vector built on first use and cached. Each call casts its first argument
 * to Composer and reads its second as changed flags. Every branch checks those flags and the
 * composer's skipping state first, then either skips the group or runs its content. All branches
 * return Unit.
 */
package app.ui4;

import app.theme.ChatTexts;
import app.ui3.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import uinames.Ui;

/**
 * The index fixed at construction is the only state, and invoke reads it on every call, so one
 * instance always runs the same branch.
 */
public final class VehicleFormLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Shared singletons for indices 0 to 29. SLOT_29 has no case of its own, so it takes the
     * default branch.
     */
    public static final VehicleFormLambda SLOT_0 = new VehicleFormLambda(0);
    public static final VehicleFormLambda SLOT_1 = new VehicleFormLambda(1);
    public static final VehicleFormLambda SLOT_2 = new VehicleFormLambda(2);
    public static final VehicleFormLambda SLOT_3 = new VehicleFormLambda(3);
    public static final VehicleFormLambda SLOT_4 = new VehicleFormLambda(4);
    public static final VehicleFormLambda SLOT_5 = new VehicleFormLambda(5);
    public static final VehicleFormLambda SLOT_6 = new VehicleFormLambda(6);
    public static final VehicleFormLambda SLOT_7 = new VehicleFormLambda(7);
    public static final VehicleFormLambda SLOT_8 = new VehicleFormLambda(8);
    public static final VehicleFormLambda SLOT_9 = new VehicleFormLambda(9);
    public static final VehicleFormLambda SLOT_10 = new VehicleFormLambda(10);
    public static final VehicleFormLambda SLOT_11 = new VehicleFormLambda(11);
    public static final VehicleFormLambda SLOT_12 = new VehicleFormLambda(12);
    public static final VehicleFormLambda SLOT_13 = new VehicleFormLambda(13);
    public static final VehicleFormLambda SLOT_14 = new VehicleFormLambda(14);
    public static final VehicleFormLambda SLOT_15 = new VehicleFormLambda(15);
    public static final VehicleFormLambda SLOT_16 = new VehicleFormLambda(16);
    public static final VehicleFormLambda SLOT_17 = new VehicleFormLambda(17);
    public static final VehicleFormLambda SLOT_18 = new VehicleFormLambda(18);
    public static final VehicleFormLambda SLOT_19 = new VehicleFormLambda(19);
    public static final VehicleFormLambda SLOT_20 = new VehicleFormLambda(20);
    public static final VehicleFormLambda SLOT_21 = new VehicleFormLambda(21);
    public static final VehicleFormLambda SLOT_22 = new VehicleFormLambda(22);
    public static final VehicleFormLambda SLOT_23 = new VehicleFormLambda(23);
    public static final VehicleFormLambda SLOT_24 = new VehicleFormLambda(24);
    public static final VehicleFormLambda SLOT_25 = new VehicleFormLambda(25);
    public static final VehicleFormLambda SLOT_26 = new VehicleFormLambda(26);
    public static final VehicleFormLambda SLOT_27 = new VehicleFormLambda(27);
    public static final VehicleFormLambda SLOT_28 = new VehicleFormLambda(28);
    public static final VehicleFormLambda SLOT_29 = new VehicleFormLambda(29);
    /**
     * Indices 0 to 28 have dedicated cases. Any other value, including 29 or a negative number,
     * falls to default.
     */
    public final int index;

    /**
     * The constructor is public, so indices beyond the singletons are accepted and also reach the
     * default branch.
     */
    public VehicleFormLambda(int index) {
        this.index = index;
    }

    /**
     * obj must be a Composer and obj2 a Number; any other type throws ClassCastException at the
     * cast inside the chosen branch.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Read once before the switch; only the branches that build a modifier use it.
        Modifier.Companion companion = g1.o_2.a;
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) obj;
                // This skip rule is shared by every branch. With changed flags of 2 or 6 the low
                // two bits are 2, so if the composer is skipping, the group is skipped and nothing
                // is emitted. With 0, 1 or 3 the content always runs.
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // Chat input placeholder, "Enter message...". This call fills the third and
                    // fourth slots and passes 24966 and 262122, where calls that give only the
                    // string pass 6 and 262142. When editing a call, copy the pair from another
                    // call that fills the same slots.
                    O0.E6.c("输入消息...", null, ChatTexts.TEXT_COLOR, b4.L3_2.b(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // Preset greeting asking to add the reader as a friend. Only the string and
                    // the composer are supplied, so the trailing ints are 6 and 262142.
                    O0.E6.c("你好，我想加你为好友", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // Delete action: a vector from Z3.e5_2.b, the text "delete" as second
                    // argument, a modifier from o0.H0_2.o with 22, and a long from n1.C_2.d. Only
                    // cases 2 and 22 pass a string here; the others pass null.
                    O0.L2_2.a(Z3.e5_2.b(), "删除", o0.H0_2.o(companion, (float) 22), n1.C_2.d(4293870660L), composer, 3504, 0);
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // Title of the delete-vehicle dialog.
                    O0.E6.c("删除车辆", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // Dialog body asking the user to confirm deleting the vehicle record and
                    // warning that it cannot be recovered.
                    O0.E6.c("确定删除该车辆信息？删除后不可恢复。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // Form label for the listing title, with a sample value in parentheses. Cases
                    // 5 to 12 and 14 share the same slots, the value 13 for b4.L3_2.b, and the
                    // ints 24966 and 262122; they differ only in the string.
                    O0.E6.c("标题（如：宝马系2021款）", null, ChatTexts.TEXT_COLOR, b4.L3_2.b(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122);
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // Brand label.
                    O0.E6.c("品牌", null, ChatTexts.TEXT_COLOR, b4.L3_2.b(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122);
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // Model label.
                    O0.E6.c("型号", null, ChatTexts.TEXT_COLOR, b4.L3_2.b(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122);
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // Year label.
                    O0.E6.c("年份", null, ChatTexts.TEXT_COLOR, b4.L3_2.b(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122);
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // Mileage label, in units of ten thousand kilometres.
                    O0.E6.c("里程(万km)", null, ChatTexts.TEXT_COLOR, b4.L3_2.b(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122);
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // Price label, in units of ten thousand.
                    O0.E6.c("价格(万)", null, ChatTexts.TEXT_COLOR, b4.L3_2.b(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122);
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // Location label.
                    O0.E6.c("所在地", null, ChatTexts.TEXT_COLOR, b4.L3_2.b(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122);
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // Hint that the field is optional and falls back to a default value tied to
                    // the user.
                    O0.E6.c("选填，默认使用您的冰屿号", null, ChatTexts.TEXT_COLOR, b4.L3_2.b(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122);
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // A vector from a4.b1_2 with a null second argument and a modifier from
                    // o0.H0_2.o with 16, passed with the same long as the text labels.
                    O0.L2_2.a(a4.b1_2.a(), null, o0.H0_2.o(companion, 16), ChatTexts.TEXT_COLOR, composer, 3504, 0);
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // Optional description label.
                    O0.E6.c("描述（可选）", null, ChatTexts.TEXT_COLOR, b4.L3_2.b(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122);
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // Range-filter placeholder "minimum". Cases 15 to 20 leave the third slot at
                    // 0L and pass 12 to b4.L3_2.b, so they use 24582 and 262126: each int differs
                    // from the text-only pair by the fourth slot alone.
                    O0.E6.c("最低", null, 0L, b4.L3_2.b(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262126);
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // "Maximum", the upper bound that pairs with case 15.
                    O0.E6.c("最高", null, 0L, b4.L3_2.b(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262126);
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // "Earliest", the lower bound of a second range.
                    O0.E6.c("最早", null, 0L, b4.L3_2.b(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262126);
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // "Latest", the upper bound paired with case 17.
                    O0.E6.c("最晚", null, 0L, b4.L3_2.b(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262126);
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // Example-value hint, "e.g. 10".
                    O0.E6.c("如 10", null, 0L, b4.L3_2.b(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262126);
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // Placeholder asking for a city or region.
                    O0.E6.c("城市或地区", null, 0L, b4.L3_2.b(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262126);
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    Modifier fillModifier = o0.b_2.u(o0.H0_2.e(companion, 1.0f));
                    // size is used twice: as the second value for o0.b_2.B and for the modifier
                    // passed with the vector below. Changing it affects both.
                    float size = 14;
                    Modifier padding = o0.b_2.B(fillModifier, 16, size);
                    Alignment.Vertical horizontalAlignment = g1.c_2.T;
                    MeasurePolicy measurePolicyRowColumnLayout = o0.C0_2.a(o0.m_2.e, horizontalAlignment, composer, 54);
                    Composer composerImpl = (Composer) composer;
                    // The composer's long compound key hash is reduced to an int with
                    // Long.hashCode, which XORs its high and low 32 bits, before S0.i_2.x receives
                    // it.
                    int iHashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
                    // Read before startReusableNode and handed to the node afterwards.
                    CompositionLocalMap currentValue = composerImpl.getCurrentCompositionLocalMap();
                    // g1.a_2.d receives the composer and the padded modifier, and its result is
                    // the last value handed to the node.
                    Modifier modifier = g1.a_2.d(composer, padding);
                    // Held as a Function0 because createNode takes a factory and calls it itself.
                    Function0 constructor = G1.g_2.b;
                    // Emit the layout node, creating it on first composition or reusing the existing one
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // The measure policy, the composition local map, the key hash, a G1.g_2.h step
                    // and the modifier are applied in this order between startReusableNode and
                    // endNode, so they attach to the node just emitted.
                    S0.i_2.H(composer, G1.g_2.f, measurePolicyRowColumnLayout);
                    S0.i_2.H(composer, G1.g_2.e, currentValue);
                    S0.i_2.x(composer, iHashCode, G1.g_2.g);
                    S0.i_2.D(composer, G1.g_2.h);
                    S0.i_2.H(composer, G1.g_2.d, modifier);
                    // Content emitted inside the node: a vector with a modifier built from size,
                    // then the ComposeUtils.spacedTimeKey call and the notice string.
                    O0.L2_2.a(app.icons.E0_2.a(), null, o0.H0_2.o(companion, size), n1.C_2.d(4288455599L), composer, 3504, 0);
                    // The long result goes into the fourth slot of O0.E6.c, the slot other
                    // branches fill from b4.L3_2.b.
                    long fontSize = ComposeUtils.spacedTimeKey(companion, 6, composer, 13);
                    // Notice that this is an official system message, for viewing only. It fills
                    // the third and fourth slots, so it uses 24966 and 262122, and it passes the
                    // same long as the vector above.
                    O0.E6.c("这是官方系统通知，仅供查看", null, n1.C_2.d(4288455599L), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122);
                    // Closes the node opened by startReusableNode. The two calls must stay paired
                    // or the composer's node nesting is left unbalanced.
                    composerImpl.endNode();
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // Send action: a vector from Z3.H3_2.a, the text "send", a modifier from
                    // o0.H0_2.o with 16, and n1.t_2.d.
                    O0.L2_2.a(Z3.H3_2.a(), "发送", o0.H0_2.o(companion, 16), n1.t_2.d, composer, 3504, 0);
                }
                return unit;
            }
            // Nothing is emitted here, whether or not the group is skipped.
            case 23: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // Build the icon once and cache it
                    ImageVector cache = Z3.b4_2.a;
                    // Z3.b4_2.a is a static field, so the vector built here is shared by every
                    // call and every instance. Once it is non-null, later calls go straight to the
                    // O0.L2_2.a call.
                    if (cache == null) {
                        // The builder and path are created only inside this null branch, so their
                        // cost falls on the first call that reaches this case.
                        t1.d_2 builder = new t1.d_2("Filled.ArrowCircleDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = t1.G_2.a;
                        SolidColor fill = Ui.solidColor(n1.t_2.b);
                        // Every coordinate in the calls below is a fixed literal. Changing any of
                        // them changes the cached vector for the rest of the process.
                        D.i0_2 pathBuilder = A3.c_2.c(12.0f, 4.0f);
                        pathBuilder.e(4.41f, 0.0f, 8.0f, 3.59f, 8.0f, 8.0f);
                        pathBuilder.p(-3.59f, 8.0f, -8.0f, 8.0f);
                        pathBuilder.p(-8.0f, -3.59f, -8.0f, -8.0f);
                        pathBuilder.o(7.59f, 4.0f, 12.0f, 4.0f);
                        pathBuilder.m(12.0f, 2.0f);
                        pathBuilder.d(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        pathBuilder.e(0.0f, 5.52f, 4.48f, 10.0f, 10.0f, 10.0f);
                        pathBuilder.e(5.52f, 0.0f, 10.0f, -4.48f, 10.0f, -10.0f);
                        pathBuilder.d(22.0f, 6.48f, 17.52f, 2.0f, 12.0f, 2.0f);
                        pathBuilder.k(12.0f, 2.0f);
                        pathBuilder.b();
                        pathBuilder.m(13.0f, 12.0f);
                        pathBuilder.l(0.0f, -4.0f);
                        pathBuilder.j(-2.0f);
                        pathBuilder.l(0.0f, 4.0f);
                        pathBuilder.i(8.0f);
                        pathBuilder.l(4.0f, 4.0f);
                        pathBuilder.l(4.0f, -4.0f);
                        pathBuilder.i(13.0f);
                        pathBuilder.b();
                        // pathBuilder.a is passed only after all the commands above have been
                        // added, together with the solid fill from n1.t_2.b.
                        t1.d_2.a(builder, pathBuilder.a, 0, fill);
                        cache = builder.b();
                        // Storing the result makes the null check above false on every later call.
                        Z3.b4_2.a = cache;
                    }
                    // Reached on the first call and on later ones alike, with either the freshly
                    // built or the cached vector. The modifier comes from o0.H0_2.o with 11.
                    O0.L2_2.a(cache, null, o0.H0_2.o(companion, 11), n1.C_2.d(4294688548L), composer, 3504, 0);
                }
                return unit;
            }
            case 25: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // Cases 24 to 28 and the default share one shape: a vector, null, a modifier
                    // from o0.H0_2.o with 11, a long through n1.C_2.d, and the ints 3504 and 0.
                    // They differ only in the vector and the long.
                    O0.L2_2.a(app.icons.W4_2.a(), null, o0.H0_2.o(companion, 11), n1.C_2.d(4294286859L), composer, 3504, 0);
                }
                return unit;
            }
            case 26: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // Takes its vector from Z3.M4_2.a, while cases 25, 27 and 28 take theirs from
                    // app.icons.
                    O0.L2_2.a(Z3.M4_2.a(), null, o0.H0_2.o(companion, 11), n1.C_2.d(4280468830L), composer, 3504, 0);
                }
                return unit;
            }
            case 27: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // Uses the same long as case 28 and as both elements of the case 21 row.
                    O0.L2_2.a(app.icons.S4_2.a(), null, o0.H0_2.o(companion, 11), n1.C_2.d(4288455599L), composer, 3504, 0);
                }
                return unit;
            }
            case 28: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // Same long as case 27; only the vector source differs.
                    O0.L2_2.a(app.icons.L5.a(), null, o0.H0_2.o(companion, 11), n1.C_2.d(4288455599L), composer, 3504, 0);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // Reached by index 29 and by any other value without a case. It passes the
                    // same long as case 24.
                    O0.L2_2.a(app.icons.L0.a(), null, o0.H0_2.o(companion, 11), n1.C_2.d(4294688548L), composer, 3504, 0);
                }
                return unit;
            }
        }
    }
}
