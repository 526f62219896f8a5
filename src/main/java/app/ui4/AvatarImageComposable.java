/*
 * Composable body with two layouts chosen by kind. Kind 0 emits a box whose modifier and inner
 * image modifier each receive a remembered wrapper of onClick, loads url with AsyncImage inside
 * it, and calls O0.E4.i with onClick and a centre-aligned modifier. Kind 1 wraps url and onClick,
 * each with a fixed key, and passes both to O0.z.e. Both branches do no work when the composer
 * reports nothing changed and can skip.
 */
package app.ui4;

import coilnames.SingletonAsyncImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;

public final class AvatarImageComposable implements kotlin.jvm.functions.Function2 {

    /**
     * Set to 0 by the (onClick, url) constructor and to 1 by the (url, onClick) constructor, so
     * the argument order alone decides which branch invoke runs.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function0 onClick;
    public final String url;

    public AvatarImageComposable(kotlin.jvm.functions.Function0 onClick, String url) {
        this.kind = 0;
        this.onClick = onClick;
        this.url = url;
    }

    public AvatarImageComposable(String url, kotlin.jvm.functions.Function0 onClick) {
        this.kind = 1;
        this.url = url;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                Composer skipping;
                // Low two bits equal to 2 mean the caller reported no changed inputs; if the
                // composer can also skip, the whole body is left as previously composed.
                if ((((Number) p2).intValue() & 3) == 2 && (skipping = (Composer) composer).getSkipping()) {
                    skipping.skipToGroupEnd();
                } else {
                    Modifier.Companion modifierCompanion = g1.o_2.a;
                    Modifier fillMaxSize = o0.H0_2.c;
                    Modifier backgroundModifier = i0.A_2.g(fillMaxSize, n1.t_2.c(0.95F, n1.t_2.b), n1.C_2.b);
                    Composer composerImpl = (Composer) composer;
                    // A new wrapper is built only when onClick changed or the remembered value
                    // equals empty; otherwise the cached one is reused, so the modifier keeps a
                    // stable callback across recompositions. The group key must stay distinct
                    // within this body.
                    composerImpl.startReplaceGroup(843411463);
                    boolean changed = composerImpl.changed(onClick);
                    Object remembered = composerImpl.rememberedValue();
                    Object empty = S0.n_2.a;
                    if (changed || remembered == empty) {
                        remembered = new O0.E3_2(onClick, 19);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function0 backgroundClick = (kotlin.jvm.functions.Function0) remembered;
                    composerImpl.endReplaceGroup();
                    Modifier boxModifier = i0.A_2.o(backgroundModifier, false, null, backgroundClick, 15);
                    Alignment center = g1.c_2.A;
                    MeasurePolicy measurePolicy = o0.s_2.d(center, false);
                    int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = g1.a_2.d(composerImpl, boxModifier);
                    Function0 constructor = G1.g_2.b;
                    // When inserting, a new node is created from constructor; on later
                    // compositions the existing node is reused. This start must be matched by the
                    // endNode call at the end of the branch.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // Measure policy, composition locals, compound key hash and materialized
                    // modifier are written to the node before any child is emitted.
                    S0.i_2.H(composerImpl, G1.g_2.f, measurePolicy);
                    S0.i_2.H(composerImpl, G1.g_2.e, localMap);
                    S0.i_2.x(composerImpl, hashCode, G1.g_2.g);
                    S0.i_2.D(composerImpl, G1.g_2.h);
                    S0.i_2.H(composerImpl, G1.g_2.d, materialized);
                    BoxScope boxScope = o0.w_2.a;
                    // Same remember pattern as above under its own group key and with 20 instead
                    // of 19, so the image and the box each keep a separate cached wrapper.
                    composerImpl.startReplaceGroup(179997414);
                    boolean imageChanged = composerImpl.changed(onClick);
                    Object imageRemembered = composerImpl.rememberedValue();
                    if (imageChanged || imageRemembered == empty) {
                        imageRemembered = new O0.E3_2(onClick, 20);
                        composerImpl.updateRememberedValue(imageRemembered);
                    }
                    kotlin.jvm.functions.Function0 imageClick = (kotlin.jvm.functions.Function0) imageRemembered;
                    composerImpl.endReplaceGroup();
                    Modifier imageModifier = i0.A_2.o(fillMaxSize, false, null, imageClick, 15);
                    androidx.compose.ui.layout.ContentScale contentScale = E1.h_2.b;
                    // Emitted inside the box node, so it is placed by the centre-aligned measure
                    // policy built above.
                    SingletonAsyncImageKt.AsyncImage_gl8XCv8(url, "大图", imageModifier, null, null, null,
                            contentScale, 0.0F, null, 0, false, null,
                            composerImpl,
                            1572912, 0,
                            4024);
                    // Emitted after the image inside the same box, with its modifier aligned to
                    // center through boxScope.align before o0.b_2.A is applied.
                    O0.E4.i(onClick, o0.b_2.A(boxScope.align(modifierCompanion, center), 8),
                            false, null, null,
                            null, ComposableSingletons$HeroCarouselKt.iconButtonContent, composerImpl,
                            1572864, 60);
                    composerImpl.endNode();
                }

                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                Composer skipping;
                if ((((Number) p2).intValue() & 3) == 2 && (skipping = (Composer) composer).getSkipping()) {
                    skipping.skipToGroupEnd();
                } else {
                    // The url and onClick are each captured in their own wrapper under a distinct
                    // key before being passed to O0.z.e.
                    O0.z.e(a1.f_2.d(104928218, new O0.S0_2(url, 19), composer), null,
                            a1.f_2.d(675200024, new MultipartRequest(onClick, 15), composer), null,
                            0.0F, null, null,
                            composer, 390, 250);
                }

                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
