/*
 * Renders one of sixteen Compose fragments, chosen by classId, as a raw two-argument function that
 * takes the composer and the changed flags and returns Unit. Cases 0, 1, 6 and 7 emit a top bar
 * holding a clickable box with a back icon, a spacer and a fixed title. Cases 2, 8 and 9 call
 * O0.E4.p, cases 3 to 5 call HotelScreensKt.PrimaryButton, and cases 10, 12, 13 and the default
 * call O0.E4.h. Cases 11 and 14 build a second instance of this class with classId 10 or 13 and
 * hand it to O0.z.e, so one switch serves both a bar and its action. Every branch passes the one
 * stored onClick into what it emits, and every branch may skip its body depending on the changed
 * flags.
 */
package app.ui4;

import app.common.ErrorHintKt;
import app.order.ui.OrderDetailLambdas;
import app.order.ui.OrderPageLambdas;
import app.order.ui.OrderSummaryLambdas;
import app.order.ui.OrderTabLambdas;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Function2 is implemented without type arguments, so invoke receives plain Objects and each
 * branch casts them itself; a caller passing anything but a Composer and a Number fails with
 * ClassCastException at those casts.
 */
public final class BookingPageContent implements Function2 {
    /**
     * Selects the branch in invoke: values 0 to 14 have their own cases, while 15, any larger
     * value and any negative value all reach the default branch with
     * OrderSummaryLambdas.actionLambda.
     */
    public final int classId;
    /**
     * Forwarded by every branch, either straight into the emitted control or, in the top bar
     * cases, through a remembered wrapper; invoke itself never calls it.
     */
    public final Function0 onClick;

    /**
     * Takes the callback first and the classId second, which is the order cases 11 and 14 use when
     * they build their nested instances with 10 and 13.
     */
    public BookingPageContent(Function0 onClick, int classId) {
        this.classId = classId;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                Composer skipComposer;
                // Only the low two bits of the changed flags decide skipping. With changedArg 6, 6
                // & 3 is 2, so if the composer also reports getSkipping() the group is skipped and
                // its earlier output kept; with 5, 5 & 3 is 1, so the full bar is emitted again.
                // The left side is checked first, so getSkipping() is not called when the bits
                // differ.
                if ((((Number) changedArg).intValue() & 3) == 2 && (skipComposer = (Composer) composer).getSkipping()) {
                    skipComposer.skipToGroupEnd();
                } else {
                    // Top bar row: a clickable back-button box followed by the title text.
                    Modifier.Companion companion = g1.o_2.a;
                    // The base is Modifier.Companion given the value 1.0F, then o0.b_2.G, then
                    // o0.b_2.B with the two spacings; the same companion is reused later as the
                    // base for the button, icon and spacer.
                    Modifier fillModifier = o0.b_2.G(o0.H0_2.e(companion, 1.0F));
                    // 16 is used twice: as the first padding argument and as the value given to
                    // o0.H0_2.o for the icon.
                    float largeSpacing = 16;
                    // 12 is likewise used twice: as the second padding argument and as the value
                    // handed to applySpacer between the button box and the title.
                    float smallSpacing = 12;
                    Modifier paddedModifier = o0.b_2.B(fillModifier, largeSpacing, smallSpacing);
                    Alignment.Vertical verticalAlignment = g1.c_2.T;
                    // The row's measure policy is built from o0.m_2.a, the vertical alignment and
                    // the flag value 48 before the node starts, so it is ready for the setter call
                    // that follows node creation.
                    MeasurePolicy rowPolicy = o0.C0_2.a(o0.m_2.a, verticalAlignment, composer, 48);
                    Composer composerImpl = (Composer) composer;
                    // The compound key hash and the current composition locals are read before
                    // startReusableNode, so they describe this row's position; Long.hashCode folds
                    // the 64-bit key into an int, later boxed as rowKey.
                    int rowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                    // g1.a_2.d receives the composer and the padded modifier; its result is the
                    // modifier set on the row node.
                    Modifier rowModifier = g1.a_2.d(composer, paddedModifier);
                    G1.h_2.D.getClass();
                    Function0 nodeFactory = G1.g_2.b;
                    // On first composition getInserting() is true and a node is made from
                    // nodeFactory; on later passes useNode() takes the node already at this
                    // position, so a recomposition does not create a second row.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The setter lambdas are read into locals once and reused for the inner box,
                    // so both nodes are configured with policy, locals, key hash with nodeUpdate,
                    // then modifier, in that order.
                    Function2 setPolicy = G1.g_2.f;
                    S0.i_2.H(composer, setPolicy, rowPolicy);
                    Function2 setLocals = G1.g_2.e;
                    S0.i_2.H(composer, setLocals, rowLocals);
                    Integer rowKey = rowKeyHash;
                    Function2 setKeyHash = G1.g_2.g;
                    S0.i_2.x(composer, rowKey, setKeyHash);
                    Function1 nodeUpdate = G1.g_2.h;
                    S0.i_2.D(composer, nodeUpdate);
                    Function2 setModifier = G1.g_2.d;
                    S0.i_2.H(composer, setModifier, rowModifier);
                    // The button's modifier chain is built from the companion with 28,
                    // x0.e_2.b(8), n1.C_2.d and n1.C_2.b; click handling is layered on it further
                    // down.
                    Modifier buttonBackground = i0.A_2.g(k1.h_2.b(o0.H0_2.o(companion, 28), x0.e_2.b(8)), n1.C_2.d(4294178038L), n1.C_2.b);
                    // The replace group with a fixed key scopes the remembered slot read below;
                    // each top bar case uses its own key, so cases 0, 1, 6 and 7 do not share a
                    // cached wrapper.
                    composerImpl.startReplaceGroup(1191647851);
                    Function0 callback = this.onClick;
                    boolean changed = composerImpl.changed(callback);
                    Object remembered = composerImpl.rememberedValue();
                    // The wrapper is rebuilt only when changed(callback) reports a different
                    // callback or the slot holds S0.n_2.a. Example: on the first pass the slot
                    // holds S0.n_2.a, so a wrapper is created and stored; on the next pass with
                    // the same onClick, changed is false and the stored wrapper is reused, so the
                    // click modifier gets the same instance; a new onClick triggers a rebuild.
                    if (changed || remembered == S0.n_2.a) {
                        // The wrapper takes the callback and 9; case 1 passes 10, and cases 6 and
                        // 7 use CallbackAction with 27 and 28.
                        remembered = new O0.E3_2(callback, 9);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // The remembered value is cast back to Function0, so whatever is stored in
                    // this slot must be callable with no arguments.
                    Function0 backAction = (Function0) remembered;
                    composerImpl.endReplaceGroup();
                    // backAction is applied to the button chain through i0.A_2.o with false, null
                    // and 15, giving the modifier for the inner box.
                    Modifier backModifier = i0.A_2.o(buttonBackground, false, null, backAction, 15);
                    // The box policy uses g1.c_2.L with false and, like the row's, is built before
                    // its node starts.
                    MeasurePolicy boxPolicy = o0.s_2.d(g1.c_2.L, false);
                    // A key hash and locals are read again after the row node has started, so the
                    // box is configured with the values at its own position.
                    int boxKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier boxModifier = g1.a_2.d(composer, backModifier);
                    // Same create-or-reuse step as the row, using the same nodeFactory.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    S0.i_2.H(composer, setPolicy, boxPolicy);
                    S0.i_2.H(composer, setLocals, boxLocals);
                    // The box's key hash and nodeUpdate go through one call to
                    // androidx.media3.common.util.c_2.s, instead of the separate S0.i_2.x and
                    // S0.i_2.D calls used for the row.
                    androidx.media3.common.util.c_2.s(boxKeyHash, composer, setKeyHash, composer, nodeUpdate);
                    S0.i_2.H(composer, setModifier, boxModifier);
                    ImageVector backIcon = Z3.E3_2.d();
                    long iconTint = n1.C_2.d(4286331629L);
                    // The icon from Z3.E3_2.d() is drawn with a null second argument, the
                    // companion given largeSpacing and iconTint; 3504 and 0 are its flag
                    // arguments.
                    O0.L2_2.a(backIcon, null, o0.H0_2.o(companion, largeSpacing), iconTint, composer, 3504, 0);
                    // applySpacer receives both composerImpl and composer plus true, the companion
                    // and smallSpacing, and runs between the icon call and the title.
                    ErrorHintKt.applySpacer(composerImpl, true, companion, smallSpacing, composer);
                    // Title size is built from 16 here and in case 1, but from 15 in cases 6 and
                    // 7.
                    long titleSize = b4.L3_2.b(16);
                    androidx.compose.ui.text.font.FontWeight titleWeight = V1.k.P;
                    // The title 车辆详情 means vehicle details; it is a literal, so a change must be
                    // made here and in case 1 alike.
                    O0.E6.c("车辆详情", null, n1.C_2.d(4279310375L), titleSize, null, titleWeight, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
                    composerImpl.endNode();
                }
                // Unit.INSTANCE is returned on both the skipped and the emitted path.
                return Unit.INSTANCE;
            }
            // Same bar as case 0; only the replace group key and the wrapper's argument differ, so
            // any layout change must be made in both.
            case 1: {
                Composer composer = (Composer) composerArg;
                Composer skipComposer;
                if ((((Number) changedArg).intValue() & 3) == 2 && (skipComposer = (Composer) composer).getSkipping()) {
                    skipComposer.skipToGroupEnd();
                } else {
                    // Top bar row: a clickable back-button box followed by the title text.
                    Modifier.Companion companion = g1.o_2.a;
                    Modifier fillModifier = o0.b_2.G(o0.H0_2.e(companion, 1.0F));
                    float largeSpacing = 16;
                    float smallSpacing = 12;
                    Modifier paddedModifier = o0.b_2.B(fillModifier, largeSpacing, smallSpacing);
                    Alignment.Vertical verticalAlignment = g1.c_2.T;
                    MeasurePolicy rowPolicy = o0.C0_2.a(o0.m_2.a, verticalAlignment, composer, 48);
                    Composer composerImpl = (Composer) composer;
                    int rowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rowModifier = g1.a_2.d(composer, paddedModifier);
                    G1.h_2.D.getClass();
                    Function0 nodeFactory = G1.g_2.b;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 setPolicy = G1.g_2.f;
                    S0.i_2.H(composer, setPolicy, rowPolicy);
                    Function2 setLocals = G1.g_2.e;
                    S0.i_2.H(composer, setLocals, rowLocals);
                    Integer rowKey = rowKeyHash;
                    Function2 setKeyHash = G1.g_2.g;
                    S0.i_2.x(composer, rowKey, setKeyHash);
                    Function1 nodeUpdate = G1.g_2.h;
                    S0.i_2.D(composer, nodeUpdate);
                    Function2 setModifier = G1.g_2.d;
                    S0.i_2.H(composer, setModifier, rowModifier);
                    Modifier buttonBackground = i0.A_2.g(k1.h_2.b(o0.H0_2.o(companion, 28), x0.e_2.b(8)), n1.C_2.d(4294178038L), n1.C_2.b);
                    // Differs from case 0's key so the two cases keep separate remembered slots.
                    composerImpl.startReplaceGroup(1191681867);
                    Function0 callback = this.onClick;
                    boolean changed = composerImpl.changed(callback);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == S0.n_2.a) {
                        // 10 here versus 9 in case 0; the callback is the same onClick.
                        remembered = new O0.E3_2(callback, 10);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 backAction = (Function0) remembered;
                    composerImpl.endReplaceGroup();
                    Modifier backModifier = i0.A_2.o(buttonBackground, false, null, backAction, 15);
                    MeasurePolicy boxPolicy = o0.s_2.d(g1.c_2.L, false);
                    int boxKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier boxModifier = g1.a_2.d(composer, backModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    S0.i_2.H(composer, setPolicy, boxPolicy);
                    S0.i_2.H(composer, setLocals, boxLocals);
                    androidx.media3.common.util.c_2.s(boxKeyHash, composer, setKeyHash, composer, nodeUpdate);
                    S0.i_2.H(composer, setModifier, boxModifier);
                    ImageVector backIcon = Z3.E3_2.d();
                    long iconTint = n1.C_2.d(4286331629L);
                    O0.L2_2.a(backIcon, null, o0.H0_2.o(companion, largeSpacing), iconTint, composer, 3504, 0);
                    ErrorHintKt.applySpacer(composerImpl, true, companion, smallSpacing, composer);
                    long titleSize = b4.L3_2.b(16);
                    androidx.compose.ui.text.font.FontWeight titleWeight = V1.k.P;
                    O0.E6.c("车辆详情", null, n1.C_2.d(4279310375L), titleSize, null, titleWeight, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
                    composerImpl.endNode();
                }
                return Unit.INSTANCE;
            }
            // Calls O0.E4.p with onClick, the fixed VehicleScreenLambdas.buttonContent and null or
            // false for the other slots; flags 805306368 and 510 are passed as they stand.
            case 2: {
                Composer composer = (Composer) composerArg;
                Composer skipComposer;
                if ((((Number) changedArg).intValue() & 3) == 2 && (skipComposer = (Composer) composer).getSkipping()) {
                    skipComposer.skipToGroupEnd();
                } else {
                    a1.e_2 content = VehicleScreenLambdas.buttonContent;
                    O0.E4.p(this.onClick, null, false, null, null, null, null, null, null, content, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                Composer skipComposer;
                if ((((Number) changedArg).intValue() & 3) == 2 && (skipComposer = (Composer) composer).getSkipping()) {
                    skipComposer.skipToGroupEnd();
                } else {
                    // The label 确认预订 means confirm booking; 6 is the flags argument and null the
                    // third.
                    HotelScreensKt.PrimaryButton("确认预订", this.onClick, null, composer, 6);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                Composer skipComposer;
                if ((((Number) changedArg).intValue() & 3) == 2 && (skipComposer = (Composer) composer).getSkipping()) {
                    skipComposer.skipToGroupEnd();
                } else {
                    // The label 订单详情 means order details; only the text differs from case 3.
                    HotelScreensKt.PrimaryButton("订单详情", this.onClick, null, composer, 6);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                Composer skipComposer;
                if ((((Number) changedArg).intValue() & 3) == 2 && (skipComposer = (Composer) composer).getSkipping()) {
                    skipComposer.skipToGroupEnd();
                } else {
                    // The label 我的酒店订单 means my hotel orders; again only the text differs.
                    HotelScreensKt.PrimaryButton("我的酒店订单", this.onClick, null, composer, 6);
                }
                return Unit.INSTANCE;
            }
            // Job variant of the bar: title 职位详情 (job details), size 15, group key 1825184564 and
            // CallbackAction with 27 instead of O0.E3_2.
            case 6: {
                Composer composer = (Composer) composerArg;
                Composer skipComposer;
                if ((((Number) changedArg).intValue() & 3) == 2 && (skipComposer = (Composer) composer).getSkipping()) {
                    skipComposer.skipToGroupEnd();
                } else {
                    // Top bar row: a clickable back-button box followed by the title text.
                    Modifier.Companion companion = g1.o_2.a;
                    Modifier fillModifier = o0.b_2.G(o0.H0_2.e(companion, 1.0F));
                    float largeSpacing = 16;
                    float smallSpacing = 12;
                    Modifier paddedModifier = o0.b_2.B(fillModifier, largeSpacing, smallSpacing);
                    Alignment.Vertical verticalAlignment = g1.c_2.T;
                    MeasurePolicy rowPolicy = o0.C0_2.a(o0.m_2.a, verticalAlignment, composer, 48);
                    Composer composerImpl = (Composer) composer;
                    int rowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rowModifier = g1.a_2.d(composer, paddedModifier);
                    G1.h_2.D.getClass();
                    Function0 nodeFactory = G1.g_2.b;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 setPolicy = G1.g_2.f;
                    S0.i_2.H(composer, setPolicy, rowPolicy);
                    Function2 setLocals = G1.g_2.e;
                    S0.i_2.H(composer, setLocals, rowLocals);
                    Integer rowKey = rowKeyHash;
                    Function2 setKeyHash = G1.g_2.g;
                    S0.i_2.x(composer, rowKey, setKeyHash);
                    Function1 nodeUpdate = G1.g_2.h;
                    S0.i_2.D(composer, nodeUpdate);
                    Function2 setModifier = G1.g_2.d;
                    S0.i_2.H(composer, setModifier, rowModifier);
                    Modifier buttonBackground = i0.A_2.g(k1.h_2.b(o0.H0_2.o(companion, 28), x0.e_2.b(8)), n1.C_2.d(4294178038L), n1.C_2.b);
                    composerImpl.startReplaceGroup(1825184564);
                    Function0 callback = this.onClick;
                    boolean changed = composerImpl.changed(callback);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == S0.n_2.a) {
                        // CallbackAction replaces O0.E3_2 in this case and in case 7; both still
                        // receive the same onClick.
                        remembered = new CallbackAction(callback, 27);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 backAction = (Function0) remembered;
                    composerImpl.endReplaceGroup();
                    Modifier backModifier = i0.A_2.o(buttonBackground, false, null, backAction, 15);
                    MeasurePolicy boxPolicy = o0.s_2.d(g1.c_2.L, false);
                    int boxKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier boxModifier = g1.a_2.d(composer, backModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    S0.i_2.H(composer, setPolicy, boxPolicy);
                    S0.i_2.H(composer, setLocals, boxLocals);
                    androidx.media3.common.util.c_2.s(boxKeyHash, composer, setKeyHash, composer, nodeUpdate);
                    S0.i_2.H(composer, setModifier, boxModifier);
                    ImageVector backIcon = Z3.E3_2.d();
                    long iconTint = n1.C_2.d(4286331629L);
                    O0.L2_2.a(backIcon, null, o0.H0_2.o(companion, largeSpacing), iconTint, composer, 3504, 0);
                    ErrorHintKt.applySpacer(composerImpl, true, companion, smallSpacing, composer);
                    // 15 rather than the 16 of cases 0 and 1.
                    long titleSize = b4.L3_2.b(15);
                    androidx.compose.ui.text.font.FontWeight titleWeight = V1.k.P;
                    O0.E6.c("职位详情", null, n1.C_2.d(4279310375L), titleSize, null, titleWeight, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
                    composerImpl.endNode();
                }
                return Unit.INSTANCE;
            }
            // Matches case 6 except for the group key and the CallbackAction argument 28.
            case 7: {
                Composer composer = (Composer) composerArg;
                Composer skipComposer;
                if ((((Number) changedArg).intValue() & 3) == 2 && (skipComposer = (Composer) composer).getSkipping()) {
                    skipComposer.skipToGroupEnd();
                } else {
                    // Top bar row: a clickable back-button box followed by the title text.
                    Modifier.Companion companion = g1.o_2.a;
                    Modifier fillModifier = o0.b_2.G(o0.H0_2.e(companion, 1.0F));
                    float largeSpacing = 16;
                    float smallSpacing = 12;
                    Modifier paddedModifier = o0.b_2.B(fillModifier, largeSpacing, smallSpacing);
                    Alignment.Vertical verticalAlignment = g1.c_2.T;
                    MeasurePolicy rowPolicy = o0.C0_2.a(o0.m_2.a, verticalAlignment, composer, 48);
                    Composer composerImpl = (Composer) composer;
                    int rowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rowModifier = g1.a_2.d(composer, paddedModifier);
                    G1.h_2.D.getClass();
                    Function0 nodeFactory = G1.g_2.b;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 setPolicy = G1.g_2.f;
                    S0.i_2.H(composer, setPolicy, rowPolicy);
                    Function2 setLocals = G1.g_2.e;
                    S0.i_2.H(composer, setLocals, rowLocals);
                    Integer rowKey = rowKeyHash;
                    Function2 setKeyHash = G1.g_2.g;
                    S0.i_2.x(composer, rowKey, setKeyHash);
                    Function1 nodeUpdate = G1.g_2.h;
                    S0.i_2.D(composer, nodeUpdate);
                    Function2 setModifier = G1.g_2.d;
                    S0.i_2.H(composer, setModifier, rowModifier);
                    Modifier buttonBackground = i0.A_2.g(k1.h_2.b(o0.H0_2.o(companion, 28), x0.e_2.b(8)), n1.C_2.d(4294178038L), n1.C_2.b);
                    composerImpl.startReplaceGroup(-1539037901);
                    Function0 callback = this.onClick;
                    boolean changed = composerImpl.changed(callback);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == S0.n_2.a) {
                        // 28 here versus 27 in case 6.
                        remembered = new CallbackAction(callback, 28);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 backAction = (Function0) remembered;
                    composerImpl.endReplaceGroup();
                    Modifier backModifier = i0.A_2.o(buttonBackground, false, null, backAction, 15);
                    MeasurePolicy boxPolicy = o0.s_2.d(g1.c_2.L, false);
                    int boxKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier boxModifier = g1.a_2.d(composer, backModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    S0.i_2.H(composer, setPolicy, boxPolicy);
                    S0.i_2.H(composer, setLocals, boxLocals);
                    androidx.media3.common.util.c_2.s(boxKeyHash, composer, setKeyHash, composer, nodeUpdate);
                    S0.i_2.H(composer, setModifier, boxModifier);
                    ImageVector backIcon = Z3.E3_2.d();
                    long iconTint = n1.C_2.d(4286331629L);
                    O0.L2_2.a(backIcon, null, o0.H0_2.o(companion, largeSpacing), iconTint, composer, 3504, 0);
                    ErrorHintKt.applySpacer(composerImpl, true, companion, smallSpacing, composer);
                    long titleSize = b4.L3_2.b(15);
                    androidx.compose.ui.text.font.FontWeight titleWeight = V1.k.P;
                    O0.E6.c("职位详情", null, n1.C_2.d(4279310375L), titleSize, null, titleWeight, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
                    composerImpl.endNode();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                Composer skipComposer;
                if ((((Number) changedArg).intValue() & 3) == 2 && (skipComposer = (Composer) composer).getSkipping()) {
                    skipComposer.skipToGroupEnd();
                } else {
                    // Same call shape as case 2 but with JobScreenLambdas.buttonContent.
                    a1.e_2 content = JobScreenLambdas.buttonContent;
                    O0.E4.p(this.onClick, null, false, null, null, null, null, null, null, content, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                Composer skipComposer;
                if ((((Number) changedArg).intValue() & 3) == 2 && (skipComposer = (Composer) composer).getSkipping()) {
                    skipComposer.skipToGroupEnd();
                } else {
                    // Same call shape as case 2 with HomeScreenLambdas.buttonContent.
                    a1.e_2 content = HomeScreenLambdas.buttonContent;
                    O0.E4.p(this.onClick, null, false, null, null, null, null, null, null, content, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            // Reached directly or as the action nested by case 11; calls O0.E4.h with onClick,
            // OrderPageLambdas.actionLambda and flags 196608 and 30.
            case 10: {
                Composer composer = (Composer) composerArg;
                Composer skipComposer;
                if ((((Number) changedArg).intValue() & 3) == 2 && (skipComposer = (Composer) composer).getSkipping()) {
                    skipComposer.skipToGroupEnd();
                } else {
                    a1.e_2 content = OrderPageLambdas.actionLambda;
                    O0.E4.h(this.onClick, null, false, null, null, content, composer, 196608, 30);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                Composer skipComposer;
                if ((((Number) changedArg).intValue() & 3) == 2 && (skipComposer = (Composer) composer).getSkipping()) {
                    skipComposer.skipToGroupEnd();
                } else {
                    // A nested BookingPageContent with classId 10 and the same onClick is wrapped
                    // by a1.f_2.d under key 497825809 and passed as O0.z.e's third argument, with
                    // OrderPageLambdas.title first; when that content runs, case 10 of this switch
                    // emits its call. A new instance is built on each pass through this branch.
                    O0.z.e(OrderPageLambdas.title, null, a1.f_2.d(497825809, new BookingPageContent(this.onClick, 10), composer), null, 0.0F, null, null, composer, 390,
                            250);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                Composer skipComposer;
                if ((((Number) changedArg).intValue() & 3) == 2 && (skipComposer = (Composer) composer).getSkipping()) {
                    skipComposer.skipToGroupEnd();
                } else {
                    // Same shape as case 10 with OrderTabLambdas.actionLambda.
                    a1.e_2 content = OrderTabLambdas.actionLambda;
                    O0.E4.h(this.onClick, null, false, null, null, content, composer, 196608, 30);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                Composer skipComposer;
                if ((((Number) changedArg).intValue() & 3) == 2 && (skipComposer = (Composer) composer).getSkipping()) {
                    skipComposer.skipToGroupEnd();
                } else {
                    // Same shape as case 10 with OrderDetailLambdas.actionLambda; case 14 nests
                    // this case.
                    a1.e_2 content = OrderDetailLambdas.actionLambda;
                    O0.E4.h(this.onClick, null, false, null, null, content, composer, 196608, 30);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                Composer skipComposer;
                if ((((Number) changedArg).intValue() & 3) == 2 && (skipComposer = (Composer) composer).getSkipping()) {
                    skipComposer.skipToGroupEnd();
                } else {
                    // Mirrors case 11: a nested instance with classId 13 goes in under key
                    // 831611787, with OrderDetailLambdas.title as the first argument.
                    O0.z.e(OrderDetailLambdas.title, null, a1.f_2.d(831611787, new BookingPageContent(this.onClick, 13), composer), null, 0.0F, null, null, composer,
                            390, 250);
                }
                return Unit.INSTANCE;
            }
            // Handles 15 and every value not matched above, emitting O0.E4.h with
            // OrderSummaryLambdas.actionLambda; an out-of-range classId therefore renders this
            // instead of failing.
            default: {
                Composer composer = (Composer) composerArg;
                Composer skipComposer;
                if ((((Number) changedArg).intValue() & 3) == 2 && (skipComposer = (Composer) composer).getSkipping()) {
                    skipComposer.skipToGroupEnd();
                } else {
                    a1.e_2 content = OrderSummaryLambdas.actionLambda;
                    O0.E4.h(this.onClick, null, false, null, null, content, composer, 196608, 30);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
