/*
 * Draws a call screen as a composable lambda whose Boolean argument picks one of two layouts. When
 * it is true, a full-size root holds a call to g2.k.a with two remembered function objects built
 * from the answer, decline and hang-up states. Unless isConnecting holds true, that root also gets
 * a column with the avatar and the formatted call duration. When it is false, a column shows three
 * animated rings sharing one infinite transition around a bordered avatar and a badge, then the
 * display name and a status line chosen from callStatus. Every layout node follows the same steps:
 * start a reusable node, create or reuse it, pass its settings, and close it later.
 */
package app.ui4;

import app.chat.CallViewModel;
import app.chat.ui.UiActionDispatcher;
import app.network.SessionManager;
import app.ui.CallScreenKt;
import coilnames.SingletonAsyncImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.MutableIntState;

/**
 * Holds the values captured for one screen and is invoked with (inCall, composer, change flags).
 * It keeps no mutable state of its own beyond the MutableState and MutableIntState objects passed
 * in.
 */
public final class CallScreen implements kotlin.jvm.functions.Function3 {

    /**
     * onAnswer, onDecline and onHangUp are only passed into the remembered function objects of the
     * in-call branch, and invoke never reads their values. onAnswer alone also goes to the
     * StateUpdater3 built with 20.
     */
    public final MutableState onAnswer;

    public final MutableState onDecline;

    public final MutableState onHangUp;

    /**
     * Read with getValue and unboxed during the in-call branch, so it must hold a non-null
     * Boolean. Because it is read during composition, a change to it recomposes this scope; true
     * hides the avatar-and-duration column.
     */
    public final MutableState isConnecting;

    /**
     * Must not be null, since both branches call length() on it. An empty string selects the
     * gradient fallback; any other value goes through SessionManager.resolveImageUrl to
     * AsyncImage.
     */
    public final String avatarUrl;

    /**
     * Passed as the second argument to AsyncImage, shown as the name text in the rings layout, and
     * passed through g5.m_2.W with 1 for the fallback avatar.
     */
    public final String displayName;

    /**
     * Its int value is read on each in-call composition and turned into text by
     * CallScreenKt.formatDuration, so updating it recomposes the duration line.
     */
    public final MutableIntState placeholder;

    /**
     * Must not be null because its hashCode is taken. Only the five strings tested in the status
     * switch produce text; any other value gives an empty status line.
     */
    public final String callStatus;

    /**
     * Used as the status text only when callStatus is "waiting"; when it is null, a fixed string
     * is shown instead.
     */
    public final String rejectMessage;

    /**
     * Only its rejectReason state is read, and only when callStatus is "rejected".
     */
    public final CallViewModel callViewModel;

    public CallScreen(MutableState onAnswer, MutableState onDecline, MutableState onHangUp, MutableState isConnecting, String avatarUrl, String displayName, MutableIntState placeholder, String callStatus, String rejectMessage, CallViewModel callViewModel) {
        this.onAnswer = onAnswer;
        this.onDecline = onDecline;
        this.onHangUp = onHangUp;
        this.isConnecting = isConnecting;
        this.avatarUrl = avatarUrl;
        this.displayName = displayName;
        this.placeholder = placeholder;
        this.callStatus = callStatus;
        this.rejectMessage = rejectMessage;
        this.callViewModel = callViewModel;
    }

    /**
     * obj must be a non-null Boolean because it is unboxed, and obj3 carries the change bits for
     * that argument. The result is always Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int changed;
        boolean inCall = (Boolean) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = ((Number) obj3).intValue();
        // When bits masked by 6 are clear, the caller gave no answer on whether inCall changed, so
        // the composer is asked: 4 marks it changed, 2 unchanged. For example, flags 16 with an
        // unchanged value give 16 | 2 = 18.
        if ((changedFlags & 6) == 0) {
            changed = changedFlags | (((Composer) composer).changed(inCall) ? 4 : 2);
        } else {
            changed = changedFlags;
        }
        // Skips only when masking with 19 leaves exactly 18 and the composer allows skipping.
        // Tracing: 18 & 19 = 18 skips; 20 & 19 = 16 recomposes; flags 0 with an unchanged value
        // give 2, which never skips.
        if ((changed & 19) != 18 || !((Composer) composer).getSkipping()) {
            androidx.compose.ui.layout.ContentScale contentScale = E1.h_2.a;
            Alignment.Horizontal horizontalAlignment = g1.c_2.W;
            Alignment centerAlignment = g1.c_2.L;
            // Values returned by rememberedValue below are compared by identity with this object,
            // and only a match causes a new function object to be built and stored.
            Object empty = S0.n_2.a;
            Shape rectangleShape = n1.C_2.b;
            Modifier.Companion modifier = g1.o_2.a;
            String avatar = this.avatarUrl;
            // true selects the layout on a full-size background; false selects the layout with the
            // animated rings and status text.
            if (inCall) {
                Composer composerImpl = (Composer) composer;
                // Each branch opens a replace group with its own fixed key, so slots written by
                // one layout are not read back by the other when inCall flips. Changing a key
                // drops what that group remembered.
                composerImpl.startReplaceGroup(1650999638);
                Modifier fillMaxSize = o0.H0_2.c;
                Modifier backgroundModifier = i0.A_2.g(fillMaxSize, n1.C_2.d(4279175710L), rectangleShape);
                MeasurePolicy rootPolicy = o0.s_2.d(centerAlignment, false);
                // Long.hashCode folds the 64-bit compound key into an int by XOR-ing its two
                // halves; for example, 0x100000002 gives 1 ^ 2 = 3.
                int rootHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap rootLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier rootModifier = g1.a_2.d(composerImpl, backgroundModifier);
                G1.h_2.D.getClass();
                Function0 nodeFactory = G1.g_2.b;
                composerImpl.startReusableNode();
                // getInserting is true while this position is composed for the first time, so
                // nodeFactory creates the node once and useNode takes the existing one on later
                // passes. The node stays open for the children composed after it.
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                // The policy, locals, key hash and modifier computed above are passed, each with
                // its matching setter object, to S0.i_2 helpers on every pass, in this fixed
                // order.
                Function2 setPolicy = G1.g_2.f;
                S0.i_2.H(composerImpl, setPolicy, rootPolicy);
                Function2 setLocals = G1.g_2.e;
                S0.i_2.H(composerImpl, setLocals, rootLocals);
                Integer rootHashValue = rootHash;
                Function2 setHash = G1.g_2.g;
                S0.i_2.x(composerImpl, rootHashValue, setHash);
                Function1 applyHash = G1.g_2.h;
                S0.i_2.D(composerImpl, applyHash);
                Function2 setModifier = G1.g_2.d;
                S0.i_2.H(composerImpl, setModifier, rootModifier);
                // Both function objects are built only when their slot returns empty and are
                // reused afterwards, so g2.k.a receives the same instances on every pass. They
                // hold the MutableState objects themselves, not values read from them.
                composerImpl.startReplaceGroup(-1099953574);
                Object factoryBlock = composerImpl.rememberedValue();
                if (factoryBlock == empty) {
                    factoryBlock = new StateUpdater3(this.onAnswer, 20);
                    composerImpl.updateRememberedValue(factoryBlock);
                }
                kotlin.jvm.functions.Function1 factory = (kotlin.jvm.functions.Function1) factoryBlock;
                Object updateBlock = l3.c_2.s(composerImpl, false, -1099949945);
                if (updateBlock == empty) {
                    updateBlock = new UiActionDispatcher(this.onAnswer, this.onDecline, this.onHangUp, 27);
                    composerImpl.updateRememberedValue(updateBlock);
                }
                kotlin.jvm.functions.Function1 update = (kotlin.jvm.functions.Function1) updateBlock;
                composerImpl.endReplaceGroup();
                g2.k.a(factory, fillMaxSize, update, composerImpl, 438, 0);
                composerImpl.startReplaceGroup(-1099930415);
                // When isConnecting holds true, the root holds only the g2.k.a content. Otherwise
                // a column with the avatar box and the duration text is composed after it inside
                // the same root.
                if (!(Boolean) this.isConnecting.getValue()) {
                    MeasurePolicy columnPolicy = o0.z.a(o0.m_2.c, horizontalAlignment, composerImpl, 48);
                    int columnHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier columnModifier = g1.a_2.d(composerImpl, modifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    S0.i_2.H(composerImpl, setPolicy, columnPolicy);
                    S0.i_2.H(composerImpl, setLocals, columnLocals);
                    androidx.media3.common.util.c_2.t(columnHash, composerImpl, setHash, composerImpl, applyHash);
                    S0.i_2.H(composerImpl, setModifier, columnModifier);
                    MeasurePolicy avatarBoxPolicy = o0.s_2.d(centerAlignment, false);
                    int avatarBoxHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap avatarBoxLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier avatarBoxModifier = g1.a_2.d(composerImpl, modifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    S0.i_2.H(composerImpl, setPolicy, avatarBoxPolicy);
                    S0.i_2.H(composerImpl, setLocals, avatarBoxLocals);
                    androidx.media3.common.util.c_2.t(avatarBoxHash, composerImpl, setHash, composerImpl, applyHash);
                    S0.i_2.H(composerImpl, setModifier, avatarBoxModifier);
                    // The glow uses 130 while the avatar uses 110, a margin of (130 − 110) / 2 =
                    // 10 on each side when both are centred. Its two-entry colour array ends with
                    // the transparent value.
                    Modifier glowModifier = k1.h_2.b(o0.H0_2.o(modifier, 130), x0.e_2.a);
                    Color[] glowColors = new Color[2];
                    long glowColor = n1.t_2.c(0.45F, n1.C_2.d(4286331629L));
                    glowColors[0] = n1.t_2.a(glowColor);
                    long transparent = n1.t_2.h;
                    glowColors[1] = n1.t_2.a(transparent);
                    o0.s_2.a(i0.A_2.f(glowModifier, androidx.lifecycle.b0_2.i(N4.n_2.h(glowColors), 0L, 0.0F, 14), null, 6), composerImpl, 0);
                    // An empty avatarUrl draws a gradient circle whose text comes from g5.m_2.W(1,
                    // displayName); any other value loads the resolved URL at the same 110 size
                    // and clip.
                    if (avatar.length() > 0) {
                        composerImpl.startReplaceGroup(1371866656);
                        String imageUrl = SessionManager.resolveImageUrl(avatar);
                        float avatarSize = 110;
                        SingletonAsyncImageKt.AsyncImage_gl8XCv8(imageUrl, this.displayName, k1.h_2.b(o0.H0_2.o(modifier, avatarSize), o3.c_2.b(avatarSize)), null, null, null, contentScale, 0.0F, null, 0, false, null, composerImpl, 1572864, 0, 4024);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1372303880);
                        float avatarSize = 110;
                        Modifier circleModifier = k1.h_2.b(o0.H0_2.o(modifier, avatarSize), o3.c_2.b(avatarSize));
                        Color[] gradientColors = new Color[2];
                        long startColor = n1.C_2.d(4286331629L);
                        gradientColors[0] = n1.t_2.a(startColor);
                        long endColor = n1.C_2.d(4278630100L);
                        gradientColors[1] = n1.t_2.a(endColor);
                        Modifier gradientModifier = i0.A_2.f(circleModifier, androidx.lifecycle.b0_2.h(N4.n_2.h(gradientColors), 0L, 0L, 14), null, 6);
                        MeasurePolicy initialPolicy = o0.s_2.d(centerAlignment, false);
                        int initialHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                        CompositionLocalMap initialLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier initialModifier = g1.a_2.d(composerImpl, gradientModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        S0.i_2.H(composerImpl, setPolicy, initialPolicy);
                        S0.i_2.H(composerImpl, setLocals, initialLocals);
                        androidx.media3.common.util.c_2.t(initialHash, composerImpl, setHash, composerImpl, applyHash);
                        S0.i_2.H(composerImpl, setModifier, initialModifier);
                        O0.E6.c(g5.m_2.W(1, this.displayName), null, n1.t_2.d, b4.L3_2.b(36), null, V1.k.P, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597824, 0, 262058);
                        // Closes the fallback's own box; the avatar box and the column are still
                        // open.
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    }
                    // Closes the avatar box, so the next two calls add children to the column
                    // after it.
                    composerImpl.endNode();
                    o0.b_2.h(composerImpl, o0.H0_2.g(modifier, 12));
                    // Reading getIntValue here, during composition, makes each change of the
                    // counter recompose this text with a fresh formatDuration result.
                    O0.E6.c(CallScreenKt.formatDuration(((MutableIntState) this.placeholder).getIntValue()), null, n1.t_2.c(0.9F, n1.t_2.d), b4.L3_2.b(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24960, 0, 262122);
                    // Closes the column; only the root node and the replace groups opened in this
                    // branch remain open.
                    composerImpl.endNode();
                }
                // Runs last in this branch, after every explicit endNode above; the root node
                // opened at the start of the branch has no endNode of its own before it.
                N2.L_2.t(composerImpl, false, true, false);
            } else {
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(1653801325);
                Modifier fillMaxSize = o0.H0_2.c;
                MeasurePolicy rootPolicy = o0.s_2.d(centerAlignment, false);
                int rootHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap rootLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier rootModifier = g1.a_2.d(composerImpl, fillMaxSize);
                G1.h_2.D.getClass();
                Function0 nodeFactory = G1.g_2.b;
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Function2 setPolicy = G1.g_2.f;
                S0.i_2.H(composerImpl, setPolicy, rootPolicy);
                Function2 setLocals = G1.g_2.e;
                S0.i_2.H(composerImpl, setLocals, rootLocals);
                Integer rootHashValue = rootHash;
                Function2 setHash = G1.g_2.g;
                S0.i_2.x(composerImpl, rootHashValue, setHash);
                Function1 applyHash = G1.g_2.h;
                S0.i_2.D(composerImpl, applyHash);
                Function2 setModifier = G1.g_2.d;
                S0.i_2.H(composerImpl, setModifier, rootModifier);
                // The column stacks the rings box, the display name and the status line.
                // Everything up to the second endNode after the avatar sits inside the rings box.
                MeasurePolicy columnPolicy = o0.z.a(o0.m_2.c, horizontalAlignment, composerImpl, 48);
                int columnHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier columnModifier = g1.a_2.d(composerImpl, modifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                S0.i_2.H(composerImpl, setPolicy, columnPolicy);
                S0.i_2.H(composerImpl, setLocals, columnLocals);
                androidx.media3.common.util.c_2.t(columnHash, composerImpl, setHash, composerImpl, applyHash);
                S0.i_2.H(composerImpl, setModifier, columnModifier);
                // 288 exceeds the largest ring value, 196 + 36·2 = 268, so all three ring bases
                // fit before scaling.
                Modifier ringsArea = o0.H0_2.o(modifier, 288);
                MeasurePolicy ringsPolicy = o0.s_2.d(centerAlignment, false);
                int ringsHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap ringsLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier ringsModifier = g1.a_2.d(composerImpl, ringsArea);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                S0.i_2.H(composerImpl, setPolicy, ringsPolicy);
                S0.i_2.H(composerImpl, setLocals, ringsLocals);
                androidx.media3.common.util.c_2.t(ringsHash, composerImpl, setHash, composerImpl, applyHash);
                S0.i_2.H(composerImpl, setModifier, ringsModifier);
                // One infinite transition, created with "rings", drives both scale and alpha of
                // all three rings, so they share one clock and keep a fixed phase gap.
                androidx.compose.animation.core.InfiniteTransition transition = g0.e_2.o("rings", composerImpl, 0);
                composerImpl.startReplaceGroup(-1064063513);
                // three pulsing rings, each started 500 ms after the previous one
                for (int i = 0; i < 3; i++) {
                    float index = i;
                    // Each ring gets its own 1800 tween for scale and another for alpha, both
                    // repeating with Restart from the same offset.
                    androidx.compose.animation.core.TweenSpec scaleTween = g0.e_2.r(1800, 0, g0.z.a, 2);
                    androidx.compose.animation.core.RepeatMode restart = androidx.compose.animation.core.RepeatMode.Restart;
                    // The int product is widened to long: 0, -500 and -1000 for i = 0, 1 and 2.
                    long offset = i * -500;
                    // Scale runs from 1.0 to 1.16 + 0.07·i, that is 1.16, 1.23 and 1.30, so outer
                    // rings grow a little more.
                    androidx.compose.runtime.State scale = g0.e_2.g(transition, 1.0F, 0.07F * index + 1.16F, new g0.F_2(scaleTween, restart, offset), l3.c_2.v(i, "scale"), composerImpl, 4152, 0);
                    androidx.compose.animation.core.TweenSpec alphaTween = g0.e_2.r(1800, 0, g0.z.c, 2);
                    // Alpha starts at 0.45 − 0.12·i (0.45, 0.33, 0.21) and fades to 0, so each
                    // outer ring starts fainter.
                    androidx.compose.runtime.State alpha = g0.e_2.g(transition, 0.45F - index * 0.12F, 0.0F, new g0.F_2(alphaTween, restart, offset), l3.c_2.v(i, "alpha"), composerImpl, 4488, 0);
                    // The base value 196 + 36·i gives 196, 232 and 268 for the three rings.
                    Modifier ringSize = o0.H0_2.o(modifier, i * 36 + 196);
                    composerImpl.startReplaceGroup(-1628296731);
                    // composer.changed compares the State object, not its current value, so
                    // ordinary animation frames keep the same function object. It is rebuilt only
                    // for a new State or an empty slot.
                    boolean scaleChanged = composerImpl.changed(scale);
                    Object scaleBlock = composerImpl.rememberedValue();
                    if (scaleChanged || scaleBlock == empty) {
                        scaleBlock = new AlphaLayerLambda(scale, 1);
                        composerImpl.updateRememberedValue(scaleBlock);
                    }
                    kotlin.jvm.functions.Function1 scaleLayer = (kotlin.jvm.functions.Function1) scaleBlock;
                    composerImpl.endReplaceGroup();
                    Modifier scaledRing = n1.C_2.x(ringSize, scaleLayer);
                    composerImpl.startReplaceGroup(-1628290125);
                    // Same rule for alpha; the object is built with mode 2 instead of the 1 used
                    // for scale.
                    boolean alphaChanged = composerImpl.changed(alpha);
                    Object alphaBlock = composerImpl.rememberedValue();
                    if (alphaChanged || alphaBlock == empty) {
                        alphaBlock = new AlphaLayerLambda(alpha, 2);
                        composerImpl.updateRememberedValue(alphaBlock);
                    }
                    kotlin.jvm.functions.Function1 ringDraw = (kotlin.jvm.functions.Function1) alphaBlock;
                    composerImpl.endReplaceGroup();
                    o0.s_2.a(k1.h_2.d(scaledRing, ringDraw), composerImpl, 0);
                }
                // Ends the group holding all three rings; the loop always runs three times, so the
                // slot layout inside stays the same from pass to pass.
                composerImpl.endReplaceGroup();
                // 180 sits between the 136 of the avatar area and the 196 of the smallest ring,
                // and its colour is built from 0.1 and lightColor.
                float haloSize = 180;
                Modifier haloModifier = k1.h_2.b(o0.H0_2.o(modifier, haloSize), o3.c_2.b(haloSize));
                long lightColor = n1.t_2.d;
                o0.s_2.a(i0.A_2.g(haloModifier, n1.t_2.c(0.1F, lightColor), rectangleShape), composerImpl, 0);
                Modifier avatarArea = o0.H0_2.o(modifier, 136);
                Shape circleShape = x0.e_2.a;
                Modifier clippedAvatar = k1.h_2.b(avatarArea, circleShape);
                Color[] borderColors = new Color[2];
                long borderStart = n1.C_2.d(4286331629L);
                borderColors[0] = n1.t_2.a(borderStart);
                long borderEnd = n1.C_2.d(4278630100L);
                borderColors[1] = n1.t_2.a(borderEnd);
                // 3 and a two-entry colour array are applied with circleShape, the same shape used
                // for clipping just above, so both follow one outline.
                Modifier borderedAvatar = i0.A_2.j(clippedAvatar, 3, androidx.lifecycle.b0_2.h(N4.n_2.h(borderColors), 0L, 0L, 14), circleShape);
                MeasurePolicy avatarPolicy = o0.s_2.d(centerAlignment, false);
                int avatarHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap avatarLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier avatarModifier = g1.a_2.d(composerImpl, borderedAvatar);
                // Node setup repeats with new local setter references read from the same G1.g_2
                // fields as the ones above.
                G1.h_2.D.getClass();
                Function0 avatarNodeFactory = G1.g_2.b;
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(avatarNodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Function2 avatarSetPolicy = G1.g_2.f;
                S0.i_2.H(composerImpl, avatarSetPolicy, avatarPolicy);
                Function2 avatarSetLocals = G1.g_2.e;
                S0.i_2.H(composerImpl, avatarSetLocals, avatarLocals);
                Integer avatarHashValue = avatarHash;
                Function2 avatarSetHash = G1.g_2.g;
                S0.i_2.x(composerImpl, avatarHashValue, avatarSetHash);
                Function1 avatarApplyHash = G1.g_2.h;
                S0.i_2.D(composerImpl, avatarApplyHash);
                Function2 avatarSetModifier = G1.g_2.d;
                S0.i_2.H(composerImpl, avatarSetModifier, avatarModifier);
                // Same empty-string test as the in-call branch, but here the image and the
                // fallback start from o0.H0_2.c, the value used as fillMaxSize, instead of a fixed
                // 110.
                if (avatar.length() > 0) {
                    composerImpl.startReplaceGroup(1064184170);
                    String imageUrl = SessionManager.resolveImageUrl(avatar);
                    Modifier imageModifier = i0.A_2.g(k1.h_2.b(o0.H0_2.c, circleShape), n1.C_2.d(4280166715L), rectangleShape);
                    SingletonAsyncImageKt.AsyncImage_gl8XCv8(imageUrl, this.displayName, imageModifier, null, null, null, contentScale, 0.0F, null, 0, false, null, composerImpl, 1572864, 0, 4024);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1064643280);
                    Modifier initialClip = k1.h_2.b(o0.H0_2.c, circleShape);
                    Color[] gradientColors = new Color[2];
                    long startColor = n1.C_2.d(4286331629L);
                    gradientColors[0] = n1.t_2.a(startColor);
                    long endColor = n1.C_2.d(4278630100L);
                    gradientColors[1] = n1.t_2.a(endColor);
                    Modifier gradientModifier = i0.A_2.f(initialClip, androidx.lifecycle.b0_2.h(N4.n_2.h(gradientColors), 0L, 0L, 14), null, 6);
                    MeasurePolicy initialPolicy = o0.s_2.d(centerAlignment, false);
                    int initialHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap initialLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier initialModifier = g1.a_2.d(composerImpl, gradientModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(avatarNodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    S0.i_2.H(composerImpl, avatarSetPolicy, initialPolicy);
                    S0.i_2.H(composerImpl, avatarSetLocals, initialLocals);
                    androidx.media3.common.util.c_2.t(initialHash, composerImpl, avatarSetHash, composerImpl, avatarApplyHash);
                    S0.i_2.H(composerImpl, avatarSetModifier, initialModifier);
                    O0.E6.c(g5.m_2.W(1, this.displayName), null, lightColor, b4.L3_2.b(46), null, V1.k.P, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597824, 0, 262058);
                    // Closes the fallback's box; the endNode after this if-else closes the avatar
                    // box.
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endNode();
                // Composed after the avatar box closes but before the rings box does, so this
                // surface is a child of the rings box beside the rings, halo and avatar. Its
                // content is ComposeLambdaHolderC.surfaceContent.
                O0.b6.a(o0.b_2.w(modifier, 50, 56), x0.e_2.a(), n1.t_2.c(0.85F, n1.C_2.d(4278630100L)), 0L, 0.0F, 0.0F, null, ComposeLambdaHolderC.surfaceContent, composerImpl, 12583302, 120);
                // Closes the rings box; the name and status below are added to the column.
                composerImpl.endNode();
                o0.b_2.h(composerImpl, o0.H0_2.g(modifier, 28));
                androidx.compose.ui.text.font.FontWeight bold = V1.k.P;
                O0.E6.c(this.displayName, null, lightColor, b4.L3_2.b(30), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597824, 0, 262058);
                o0.b_2.h(composerImpl, o0.H0_2.g(modifier, 8));
                // Maps callStatus by String.hashCode first and confirms each match with equals, so
                // another string sharing a hash falls through to empty text. For example,
                // "calling" misses the first two hashes, equals 548640964, and equals then picks
                // the calling text. Matching is case-sensitive.
                String status = this.callStatus;
                String string = "";
                int statusHash = status.hashCode();
                if (statusHash != -608496514) {
                    if (statusHash != 96651962) {
                        if (statusHash != 548640964) {
                            if (statusHash != 1116313165) {
                                if (statusHash == 1207025586 && status.equals("ringing")) {
                                    string = "来电中...";
                                }
                            } else if (status.equals("waiting")) {
                                // For "waiting", rejectMessage is shown when set, so a
                                // caller-supplied message replaces the fixed default.
                                String waitingText = this.rejectMessage;
                                if (waitingText == null) {
                                    waitingText = "等待对方上线...";
                                }
                                string = waitingText;
                            }
                        } else if (status.equals("calling")) {
                            string = "正在呼叫...";
                        }
                    } else if (status.equals("ended")) {
                        string = "通话已结束";
                    }
                } else if (status.equals("rejected")) {
                    // For "rejected", the view model's rejectReason is cast to String, so it must
                    // hold a String or null; null falls back to the fixed text.
                    String rejectedText = (String) this.callViewModel.rejectReason.getValue();
                    if (rejectedText == null) {
                        rejectedText = "对方已拒绝";
                    }
                    string = rejectedText;
                }
                String statusText = string;
                // The label function object is created once with mode 5 and never rebuilt, since
                // no key is checked.
                composerImpl.startReplaceGroup(517149731);
                Object labelBlock = composerImpl.rememberedValue();
                if (labelBlock == empty) {
                    labelBlock = new MultiCallback(5);
                    composerImpl.updateRememberedValue(labelBlock);
                }
                kotlin.jvm.functions.Function1 label = (kotlin.jvm.functions.Function1) labelBlock;
                composerImpl.endReplaceGroup();
                // statusText goes to f0.i_2.b with the remembered label object, the "video-status"
                // string and ComposeLambdaHolderC.statusContent. An empty status still makes this
                // call.
                f0.i_2.b(statusText, null, label, null, "video-status", null, ComposeLambdaHolderC.statusContent, composerImpl, 1597824, 42);
                // Last step of this branch: the column, the root node and the branch's replace
                // group are still open when it runs. Its first argument is true here but false in
                // the in-call branch.
                N2.L_2.t(composerImpl, true, true, false);
            }
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
