/*
 * Renders one of four Compose UI bodies, chosen by an integer kind that is fixed at construction.
 * The bodies are an update dialog over a dimmed screen, a full-screen bitmap view that shows an
 * indicator until the bitmap state is filled, a button that runs a remembered moment action, and a
 * rounded card that hosts a call panel. Each constructor stores its six arguments in the same
 * shared fields, in a different order, and sets the kind. invoke switches on kind and casts those
 * fields back to the types that constructor stored. Every branch first tries to skip before it
 * emits anything.
 */
package app.ui3;

import O0.E4;
import O0.E6;
import O0.L2_2;
import O0.z4_2;

import androidx.compose.runtime.ProvidableCompositionLocal;

import app.icons.G5_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.actions.MomentAction;
import app.dialogs.DialogButtons;
import app.ui4.CallPanelContent2;
import app.ui4.ScreenContentLambda;

import b4.L3_2;

import com.belleno.app.data.model.AppVersionInfo;
import com.belleno.app.data.model.Moment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import uinames.Ui;

/**
 * Has the two-argument Compose content lambda shape, (composer, change flags) returning Unit, so
 * an instance can be passed as composable content.
 */
public final class ComposeContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 is the update dialog, 1 the bitmap view, 2 the action button
     * and 3 the call panel card. Any other value falls into the default branch, the same as 3.
     */
    public final int kind;
    /**
     * These six slots hold different types per kind. For example, subject is an AppVersionInfo for
     * kind 0, a bitmap MutableState for 1, a CoroutineScope for 2 and a List for 3. invoke casts
     * each slot on that basis, so a constructor and its branch must be changed together.
     */
    public final Object subject;
    /**
     * The only slot that every constructor fills with a Function0: the update, action, done or
     * panel callback.
     */
    public final Function0 action;
    public final Object handler;
    public final Object target;
    public final Object extra;
    public final Object detail;

    /**
     * Kind 0: the version info decides force mode, and title, subtitle and content are cast back
     * to String in invoke. onLater is wired to a button only when the update is not forced.
     */
    public ComposeContent(AppVersionInfo info, Function0 onUpdate, String title, String subtitle, String content, Function0 onLater) {
        this.kind = 0;
        this.subject = info;
        this.action = onUpdate;
        this.target = title;
        this.extra = subtitle;
        this.detail = content;
        this.handler = onLater;
    }

    /**
     * Kind 1: the scope, context, callback and second state are only passed on once bitmapState
     * holds a non-null Bitmap.
     */
    public ComposeContent(MutableState bitmapState, Function0 onAction, CoroutineScope scope, Context context, Function1 callback, MutableState state) {
        this.kind = 1;
        this.subject = bitmapState;
        this.action = onAction;
        this.handler = scope;
        this.target = context;
        this.extra = callback;
        this.detail = state;
    }

    /**
     * Kind 2: textState must hold a String and busyState a Boolean, because invoke casts their
     * values to decide whether the button is enabled.
     */
    public ComposeContent(CoroutineScope scope, Moment moment, Function0 onDone, Function0 onOther, MutableState textState, MutableState busyState) {
        this.kind = 2;
        this.subject = scope;
        this.target = moment;
        this.action = onDone;
        this.handler = onOther;
        this.extra = textState;
        this.detail = busyState;
    }

    /**
     * Kind 3: every argument is handed unchanged to the call panel content inside the card.
     */
    public ComposeContent(List list, Function1 onSelect, Function0 onAction, MutableState targetState, MutableState extraState, MutableState detailState) {
        this.kind = 3;
        this.subject = list;
        this.handler = onSelect;
        this.action = onAction;
        this.target = targetState;
        this.extra = extraState;
        this.detail = detailState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        // Values shared by the branches: the shape passed with every background, the sentinel that
        // rememberedValue returns when nothing has been stored yet, and the base modifier that
        // every chain starts from.
        Shape rectShape = n1.C_2.b;
        Object empty = S0.n_2.a;
        Modifier.Companion modifier = g1.o_2.a;
        Unit unit = Unit.INSTANCE;
        Object targetValue = target;
        Object handlerValue = handler;
        Object subjectValue = subject;
        Object detailValue = detail;
        Object extraValue = extra;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // Compose skip check. When the low two bits of the flags equal 2 and the
                    // composer reports skipping, the previous output is kept and nothing below
                    // runs. For example, flags 6 gives 6 & 3 = 2.
                    if ((((Number) changedFlags).intValue() & 3) == 2) {
                        Composer impl = (Composer) composer;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    Modifier fillMaxSize = o0.H0_2.c;
                    long black = n1.t_2.b;
                    // The full-screen scrim is black at 55% alpha. The root box uses the center
                    // alignment, so the dialog sits in the middle of it.
                    Modifier scrim = i0.A_2.g(fillMaxSize, n1.t_2.c(0.55F, black), rectShape);
                    Alignment centerAlignment = g1.c_2.L;
                    MeasurePolicy rootPolicy = o0.s_2.d(centerAlignment, false);
                    Composer impl = (Composer) composer;
                    // The compound key hash and the current composition locals are read before the
                    // node starts, so they describe this position in the tree. Both are then
                    // written onto the node together with the measure policy and the modifier.
                    int rootHash = Long.hashCode(impl.getCompoundKeyHash());
                    CompositionLocalMap rootLocals = impl.getCurrentCompositionLocalMap();
                    Modifier rootModifier = g1.a_2.d(composer, scrim);
                    G1.h_2.D.getClass();
                    Function0 constructor = G1.g_2.b;
                    // start a layout node, creating it while inserting
                    impl.startReusableNode();
                    // On first composition the node is created with the layout constructor; on
                    // recomposition the existing node is reused and only the setters below update
                    // it. Every startReusableNode here needs a matching endNode, or the node tree
                    // goes out of balance.
                    if (impl.getInserting()) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    Function2 setMeasurePolicy = G1.g_2.f;
                    // Each setter helper applies one value to the current node. Every node in this
                    // file repeats the same order: policy, locals, hash, resolved step, modifier.
                    S0.i_2.H(composer, setMeasurePolicy, rootPolicy);
                    Function2 setLocals = G1.g_2.e;
                    S0.i_2.H(composer, setLocals, rootLocals);
                    Integer boxedHash = rootHash;
                    Function2 setHash = G1.g_2.g;
                    S0.i_2.x(composer, boxedHash, setHash);
                    Function1 setResolved = G1.g_2.h;
                    S0.i_2.D(composer, setResolved);
                    Function2 setModifier = G1.g_2.d;
                    S0.i_2.H(composer, setModifier, rootModifier);
                    // The dialog area is full width, then passed through o0.b_2.C with 36, inside
                    // a box aligned with g1.c_2.A.
                    Modifier dialogArea = o0.b_2.C(o0.H0_2.e(modifier, 1.0F), 36, 0.0F, 2);
                    Alignment boxAlignment = g1.c_2.A;
                    MeasurePolicy dialogPolicy = o0.s_2.d(boxAlignment, false);
                    int dialogHash = Long.hashCode(impl.getCompoundKeyHash());
                    CompositionLocalMap dialogLocals = impl.getCurrentCompositionLocalMap();
                    Modifier dialogModifier = g1.a_2.d(composer, dialogArea);
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    S0.i_2.H(composer, setMeasurePolicy, dialogPolicy);
                    S0.i_2.H(composer, setLocals, dialogLocals);
                    // This helper receives the same hash and setter pair that the root node passed
                    // to two separate calls.
                    androidx.media3.common.util.c_2.s(dialogHash, composer, setHash, composer, setResolved);
                    S0.i_2.H(composer, setModifier, dialogModifier);
                    Modifier fullWidth = o0.H0_2.e(modifier, 1.0F);
                    float largeSpacing = 24;
                    float cornerRadius = 20;
                    // The card starts full width and gets a 24 value, a 20-radius rounded shape
                    // and two 20%-alpha black colors. The same 20-radius shape is applied again,
                    // then a background in n1.t_2.d. Reusing one radius keeps the corners of the
                    // layers aligned.
                    Modifier card = i0.A_2.g(k1.h_2.b(k1.h_2.j(fullWidth, largeSpacing, x0.e_2.b(cornerRadius), n1.t_2.c(0.2F, black),
                            n1.t_2.c(0.2F, black), 4), x0.e_2.b(cornerRadius)), n1.t_2.d, rectShape);
                    Arrangement.Vertical topArrangement = o0.m_2.c;
                    MeasurePolicy cardPolicy = o0.z.a(topArrangement, g1.c_2.V, composer, 0);
                    int cardHash = Long.hashCode(impl.getCompoundKeyHash());
                    CompositionLocalMap cardLocals = impl.getCurrentCompositionLocalMap();
                    Modifier cardModifier = g1.a_2.d(composer, card);
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    S0.i_2.H(composer, setMeasurePolicy, cardPolicy);
                    S0.i_2.H(composer, setLocals, cardLocals);
                    androidx.media3.common.util.c_2.s(cardHash, composer, setHash, composer, setResolved);
                    S0.i_2.H(composer, setModifier, cardModifier);
                    Alignment.Horizontal horizontalAlignment = g1.c_2.W;
                    // The header is full width, inset by 24 through o0.b_2.C, then given 28 above
                    // and 8 below. Its column uses the horizontal alignment g1.c_2.W.
                    Modifier header = o0.b_2.E(o0.b_2.C(o0.H0_2.e(modifier, 1.0F), largeSpacing, 0.0F, 2), 0.0F, 28, 0.0F, 8, 5);
                    MeasurePolicy headerPolicy = o0.z.a(topArrangement, horizontalAlignment, composer, 48);
                    int headerHash = Long.hashCode(impl.getCompoundKeyHash());
                    CompositionLocalMap headerLocals = impl.getCurrentCompositionLocalMap();
                    Modifier headerModifier = g1.a_2.d(composer, header);
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    S0.i_2.H(composer, setMeasurePolicy, headerPolicy);
                    S0.i_2.H(composer, setLocals, headerLocals);
                    androidx.media3.common.util.c_2.s(headerHash, composer, setHash, composer, setResolved);
                    S0.i_2.H(composer, setModifier, headerModifier);
                    // The icon badge is a 64 square clipped to x0.e_2.a and filled with the accent
                    // color at 12% alpha. The icon inside is drawn at 30 in the full accent color.
                    Modifier iconCircle = i0.A_2.g(k1.h_2.b(o0.H0_2.o(modifier, 64), x0.e_2.a),
                            n1.t_2.c(0.12F, n1.C_2.d(4286331629L)), rectShape);
                    MeasurePolicy iconPolicy = o0.s_2.d(centerAlignment, false);
                    int iconHash = Long.hashCode(impl.getCompoundKeyHash());
                    CompositionLocalMap iconLocals = impl.getCurrentCompositionLocalMap();
                    Modifier iconModifier = g1.a_2.d(composer, iconCircle);
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    S0.i_2.H(composer, setMeasurePolicy, iconPolicy);
                    S0.i_2.H(composer, setLocals, iconLocals);
                    androidx.media3.common.util.c_2.s(iconHash, composer, setHash, composer, setResolved);
                    S0.i_2.H(composer, setModifier, iconModifier);
                    // the vector icon is built once and cached
                    ImageVector icon = G5_2.a;
                    // G5_2.a is a static field, so the builder runs only while it is still null.
                    // After the first build, every composition of every instance reuses the same
                    // ImageVector. The path data is fixed and depends on no argument.
                    if (icon == null) {
                        t1.d_2 builder = new t1.d_2("Filled.SystemUpdate", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int pathFillType = t1.G_2.a;
                        SolidColor fill = Ui.solidColor(black);
                        D.i0_2 path = A3.c_2.d(17.0F, 1.01F, 7.0F, 1.0F);
                        path.e(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.r(18.0F);
                        path.e(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.j(10.0F);
                        path.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.k(19.0F, 3.0F);
                        path.e(0.0F, -1.1F, -0.9F, -1.99F, -2.0F, -1.99F);
                        A3.c_2.m(path, 17.0F, 19.0F, 7.0F, 19.0F);
                        A3.c_2.u(path, 7.0F, 5.0F, 10.0F, 14.0F);
                        path.m(16.0F, 13.0F);
                        path.j(-3.0F);
                        path.k(13.0F, 8.0F);
                        path.j(-2.0F);
                        path.r(5.0F);
                        path.k(8.0F, 13.0F);
                        path.l(4.0F, 4.0F);
                        path.l(4.0F, -4.0F);
                        path.b();
                        t1.d_2.a(builder, path.a, 0, fill);
                        // The cache field and the local are set in one statement, so the draw call
                        // below uses the vector just built.
                        icon = G5_2.a = builder.b();
                    }
                    long accentColor = n1.C_2.d(4286331629L);
                    L2_2.a(icon, null, o0.H0_2.o(modifier, 30), accentColor, composer, 3504, 0);
                    // Closes the icon badge node, so the title and subtitle that follow become
                    // header children.
                    impl.endNode();
                    float mediumSpacing = 14;
                    // The helper gets the 14 gap and the number 18, and its returned value is used
                    // as the title's font size.
                    long titleSize = androidx.media3.common.util.c_2.f(modifier, mediumSpacing, composer, 18);
                    androidx.compose.ui.text.font.FontWeight titleWeight = V1.k.P;
                    long titleColor = n1.C_2.d(4279310375L);
                    androidx.compose.ui.text.style.TextAlign titleAlign = textstyle.TextAlignKt.TextAlignBoxed(3);
                    E6.c((String) targetValue, null, titleColor, titleSize, null, titleWeight, null, 0L, null, titleAlign, 0L, 0, false, 0, 0, null, null, composer,
                            1597824, 0, 261034);
                    // This replace group wraps the optional subtitle, so composing or dropping the
                    // subtitle does not shift the slots of what follows.
                    impl.startReplaceGroup(881984629);
                    String subtitle = (String) extraValue;
                    // Only a non-empty subtitle is drawn: "" emits nothing, while a string of
                    // spaces still emits a text element.
                    if (subtitle.length() > 0) {
                        long subtitleSize = androidx.media3.common.util.c_2.f(modifier, 4, composer, 13);
                        E6.c(subtitle, null, n1.C_2.d(4286331629L), subtitleSize, null, V1.k.M, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 1597824, 0, 262058);
                    }
                    // Called before the header node ends, with the 14 spacing, so whatever it
                    // emits lands inside the header column.
                    ComposeUtils.applyPaddedBox(impl, false, modifier, mediumSpacing, composer);
                    impl.endNode();
                    // The content area is full width, inset 24 through o0.b_2.C, constrained with
                    // 220 by o0.H0_2.i, then wrapped with a value that i0.A_2.w obtains from the
                    // composer.
                    Modifier contentArea = i0.A_2.A(o0.H0_2.i(o0.b_2.C(o0.H0_2.e(modifier, 1.0F), largeSpacing, 0.0F, 2), 0.0F, 220, 1),
                            i0.A_2.w(composer));
                    MeasurePolicy contentPolicy = o0.s_2.d(boxAlignment, false);
                    int contentHash = Long.hashCode(impl.getCompoundKeyHash());
                    CompositionLocalMap contentLocals = impl.getCurrentCompositionLocalMap();
                    Modifier contentModifier = g1.a_2.d(composer, contentArea);
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    S0.i_2.H(composer, setMeasurePolicy, contentPolicy);
                    S0.i_2.H(composer, setLocals, contentLocals);
                    androidx.media3.common.util.c_2.s(contentHash, composer, setHash, composer, setResolved);
                    S0.i_2.H(composer, setModifier, contentModifier);
                    // Body text is size 14 with line height 21, so each line advances 1.5 times
                    // the font size.
                    long contentSize = L3_2.b(14);
                    long contentColor = n1.C_2.d(4283127139L);
                    long lineHeight = L3_2.b(21);
                    E6.c((String) detailValue, null, contentColor, contentSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null,
                            composer, 24960, 48, 260074);
                    impl.endNode();
                    // A 16-high element separates the content box from the force hint or the
                    // divider.
                    o0.b_2.h(composer, o0.H0_2.g(modifier, 16));
                    // A forced update adds a hint line and a 14 gap. Its own group key keeps this
                    // optional block's slots apart from the divider after it.
                    impl.startReplaceGroup(1274044046);
                    AppVersionInfo info = (AppVersionInfo) subjectValue;
                    if (info.getForce()) {
                        long hintSize = L3_2.b(12);
                        long hintColor = n1.C_2.d(4293870660L);
                        E6.c("\u4e3a\u4e86\u66f4\u597d\u7684\u4f53\u9a8c\uff0c\u8bf7\u66f4\u65b0\u5230\u6700\u65b0\u7248\u672c\u540e\u7ee7\u7eed\u4f7f\u7528\u3002",
                                o0.b_2.C(o0.H0_2.e(modifier, 1.0F), largeSpacing, 0.0F, 2), hintColor, hintSize, null, null, null, 0L, null,
                                textstyle.TextAlignKt.TextAlignBoxed(3), 0L, 0, false, 0, 0, null, null, composer, 25014, 0, 261096);
                        o0.b_2.h(composer, o0.H0_2.g(modifier, mediumSpacing));
                    }
                    impl.endReplaceGroup();
                    Modifier dividerWidth = o0.H0_2.e(modifier, 1.0F);
                    float dividerThickness = 1;
                    // A 1-high, full-width strip in a fixed color divides the body from the button
                    // area.
                    o0.s_2.a(i0.A_2.g(o0.H0_2.g(dividerWidth, dividerThickness), n1.C_2.d(4294178038L), rectShape), composer, 6);
                    // The two button layouts use different replace-group keys. Switching between
                    // forced and optional therefore recomposes the area fresh instead of reusing
                    // the other layout's slots.
                    boolean force = info.getForce();
                    Function0 onUpdate = action;
                    if (force) {
                        impl.startReplaceGroup(841449520);
                        // Forced mode has a single full-width, 52-high update button and no
                        // dismiss button, so onLater is never wired up here.
                        DialogButtons.DialogButton("\u7acb\u5373\u66f4\u65b0", true, onUpdate, o0.H0_2.g(o0.H0_2.e(modifier, 1.0F), 52), composer, 3126);
                        impl.endReplaceGroup();
                    } else {
                        impl.startReplaceGroup(841789311);
                        // Optional mode uses a 52-high row holding the later button, a 1-wide
                        // vertical strip and the update button, in that order.
                        Modifier buttonRow = o0.H0_2.g(modifier, 52);
                        Alignment.Vertical verticalAlignment = g1.c_2.T;
                        MeasurePolicy rowPolicy = o0.C0_2.a(o0.m_2.g, verticalAlignment, composer, 54);
                        int rowHash = Long.hashCode(impl.getCompoundKeyHash());
                        CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
                        Modifier rowModifier = g1.a_2.d(composer, buttonRow);
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(constructor);
                        } else {
                            impl.useNode();
                        }
                        S0.i_2.H(composer, setMeasurePolicy, rowPolicy);
                        S0.i_2.H(composer, setLocals, rowLocals);
                        androidx.media3.common.util.c_2.s(rowHash, composer, setHash, composer, setResolved);
                        S0.i_2.H(composer, setModifier, rowModifier);
                        // Both buttons receive the same o0.E0_2.a(1.0F) and height modifiers, so
                        // they get matching sizing around the 1-wide divider.
                        Modifier laterModifier = o0.H0_2.c(o0.E0_2.a(1.0F), 1.0F);
                        DialogButtons.DialogButton("\u7a0d\u540e\u518d\u8bf4", false, (Function0) handlerValue, laterModifier, composer, 54);
                        o0.s_2.a(i0.A_2.g(o0.H0_2.c(o0.H0_2.s(modifier, dividerThickness), 1.0F), n1.C_2.d(4294178038L), rectShape), composer, 6);
                        DialogButtons.DialogButton("\u7acb\u5373\u66f4\u65b0", true, onUpdate, o0.H0_2.c(o0.E0_2.a(1.0F), 1.0F), composer, 54);
                        // Closes the row, whose only children are the two buttons and the divider.
                        impl.endNode();
                        impl.endReplaceGroup();
                    }
                    // The root, dialog-area and card nodes opened above have no endNode anywhere
                    // else in this branch, so this call with three true flags must stay last.
                    N2.L_2.t(impl, true, true, true);
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedFlags).intValue() & 3) == 2) {
                        Composer impl = (Composer) composer;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    ProvidableCompositionLocal localView = AndroidCompositionLocals_androidKt.getLocalView();
                    Composer impl = (Composer) composer;
                    // A WindowStyler is remembered for the current Android View. It is rebuilt
                    // only when the view instance changes or nothing is stored yet, then handed to
                    // S0.i_2.i.
                    View view = (View) impl.consume(localView);
                    impl.startReplaceGroup(1048797113);
                    boolean viewChanged = impl.changedInstance(view);
                    Object remembered = impl.rememberedValue();
                    if (viewChanged || remembered == empty) {
                        remembered = new WindowStyler(view, 0);
                        impl.updateRememberedValue(remembered);
                    }
                    Function0 viewEffect = (Function0) remembered;
                    impl.endReplaceGroup();
                    S0.i_2.i(viewEffect, impl);
                    Modifier fillMaxSize = o0.H0_2.c;
                    // A full-screen box with an n1.t_2.b background is the parent of both the
                    // loading state and the loaded state.
                    Modifier background = i0.A_2.g(fillMaxSize, n1.t_2.b, rectShape);
                    MeasurePolicy boxPolicy = o0.s_2.d(g1.c_2.A, false);
                    int boxHash = Long.hashCode(impl.getCompoundKeyHash());
                    CompositionLocalMap boxLocals = impl.getCurrentCompositionLocalMap();
                    Modifier boxModifier = g1.a_2.d(impl, background);
                    G1.h_2.D.getClass();
                    Function0 constructor = G1.g_2.b;
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    S0.i_2.H(impl, G1.g_2.f, boxPolicy);
                    S0.i_2.H(impl, G1.g_2.e, boxLocals);
                    S0.i_2.x(impl, boxHash, G1.g_2.g);
                    S0.i_2.D(impl, G1.g_2.h);
                    S0.i_2.H(impl, G1.g_2.d, boxModifier);
                    BoxScope boxScope = o0.w_2.a;
                    // Reading the state's value during composition subscribes this branch to it.
                    // Setting the bitmap later recomposes the branch and swaps the indicator for
                    // the bitmap content.
                    Bitmap bitmap = (Bitmap) ((MutableState) subjectValue).getValue();
                    if (bitmap == null) {
                        impl.startReplaceGroup(1300222454);
                        long white = n1.t_2.d;
                        // With no bitmap yet, a 32-sized element aligned with g1.c_2.L inside the
                        // box is drawn in n1.t_2.d.
                        z4_2.a(o0.H0_2.o(boxScope.align(modifier, g1.c_2.L), 32), white, 2, 0L, 0, 0.0F, impl, 432, 56);
                        impl.endReplaceGroup();
                    } else {
                        impl.startReplaceGroup(1300695855);
                        CoroutineScope scope = (CoroutineScope) handlerValue;
                        Context context = (Context) targetValue;
                        Function0 onAction = action;
                        Function1 callback = (Function1) extraValue;
                        MutableState state = (MutableState) detailValue;
                        // With a bitmap present, the other five slots are cast back and passed
                        // with the bitmap to a BitmapContent lambda, which a1.f_2.d wraps under
                        // key 22418520 and lays out at full size.
                        o0.b_2.a(fillMaxSize, null, false, a1.f_2.d(22418520, new BitmapContent(bitmap, onAction, scope, context, callback, state), impl), impl,
                                3078, 6);
                        impl.endReplaceGroup();
                    }
                    impl.endNode();
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedFlags).intValue() & 3) == 2) {
                        Composer impl = (Composer) composer;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    Composer impl = (Composer) composer;
                    // The click action is rebuilt only on first composition or when the scope, the
                    // moment or either callback changes. The two states are not keys; the action
                    // receives the state objects themselves.
                    impl.startReplaceGroup(-354500771);
                    boolean scopeChanged = impl.changedInstance((CoroutineScope) subjectValue);
                    Moment moment = (Moment) targetValue;
                    boolean changed = scopeChanged | impl.changedInstance(moment) | impl.changed(action) | impl.changed((Function0) handlerValue);
                    Object remembered = impl.rememberedValue();
                    if (changed || remembered == empty) {
                        MutableState busyState = (MutableState) detailValue;
                        CoroutineScope scope = (CoroutineScope) subjectValue;
                        MutableState textState = (MutableState) extraValue;
                        Function0 onDone = action;
                        Function0 onOther = (Function0) handlerValue;
                        remembered = new MomentAction(scope, textState, busyState, moment, onDone, onOther, 9);
                        impl.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    impl.endReplaceGroup();
                    boolean blank = StringsKt.isBlank((String) ((MutableState) extraValue).getValue());
                    MutableState busyState = (MutableState) detailValue;
                    // Enabled only when the text is not blank and busy is false. Text "  "
                    // disables the button, text "hi" with busy false enables it, and busy true
                    // disables it whatever the text.
                    boolean enabled = !blank && !(Boolean) busyState.getValue();
                    PaddingValues contentPadding = O0.M_2.a;
                    // The button colors come from O0.M_2.a with two fixed colors, and its content
                    // is a ScreenContentLambda over busyState.
                    E4.b(onClick, null, enabled, null, O0.M_2.a(n1.C_2.d(4278698336L), 0L, n1.C_2.d(4291941851L), 0L, impl, 10),
                            null, null, null, null, a1.f_2.d(1400342679, new ScreenContentLambda(busyState, 7), impl), impl, 805306368, 490);
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedFlags).intValue() & 3) == 2) {
                        Composer impl = (Composer) composer;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    Modifier fullWidth = o0.H0_2.e(modifier, 1.0F);
                    float padding = 16;
                    // The panel card is full width with a 16 inset through o0.b_2.C, constrained
                    // with 560 by o0.H0_2.i. It has 24-radius corners, n1.t_2.d at 95% alpha as
                    // its color and an elevation built from 16.
                    Modifier cardModifier = o0.H0_2.i(o0.b_2.C(fullWidth, padding, 0.0F, 2), 0.0F, 560, 1);
                    Shape shape = x0.e_2.b(24);
                    androidx.compose.material3.CardColors colors = E4.r(n1.t_2.c(0.95F, n1.t_2.d), composer, 6);
                    androidx.compose.material3.CardElevation elevation = E4.s(padding, 62);
                    MutableState targetState = (MutableState) targetValue;
                    MutableState extraState = (MutableState) extraValue;
                    MutableState detailState = (MutableState) detailValue;
                    List list = (List) subjectValue;
                    Function1 onSelect = (Function1) handlerValue;
                    Function0 onAction = action;
                    // All six slots are passed unchanged to CallPanelContent2, which is wrapped
                    // under key 900059719 as the card's content.
                    E4.d(cardModifier, shape, colors, elevation, null,
                            a1.f_2.d(900059719, new CallPanelContent2(list, onSelect, onAction, targetState, extraState, detailState), composer), composer,
                            196614, 16);
                    return unit;
                }
        }
    }
}
