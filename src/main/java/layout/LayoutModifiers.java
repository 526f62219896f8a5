// layout.LayoutModifiers stands for androidx.compose.foundation.layout's modifiers and Box/Spacer (as o0.b_2 hands them
// on): aspectRatio, padding (start, top, end, bottom with the defaults mask; horizontal and vertical; all), the status
// bar's insets padding, BoxWithConstraints(modifier, alignment, propagateMinConstraints, content) and Spacer(modifier).
package layout;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    public static Modifier aspectRatio(Modifier modifier, float ratio) {
        return o0.b_2.j(modifier, ratio);
    }

    /**
     * Each method here hands its arguments unchanged to o0.b_2. mask goes through as given and is
     * not read in this class.
     */
    public static Modifier paddingEdges(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return o0.b_2.E(modifier, start, top, end, bottom, mask);
    }

    public static Modifier insetsPadding(Modifier modifier) {
        return o0.b_2.G(modifier);
    }

    /**
     * Takes the defaults mask; paddingSymmetric below is the same call without one.
     */
    public static Modifier paddingSymmetricDefault(Modifier modifier, float horizontal, float vertical, int mask) {
        return o0.b_2.C(modifier, horizontal, vertical, mask);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return o0.b_2.B(modifier, horizontal, vertical);
    }

    public static Modifier paddingAll(Modifier modifier, float all) {
        return o0.b_2.A(modifier, all);
    }

    /**
     * content must be a three-argument function of the constraints scope, composer and change
     * flags. A non-function throws ClassCastException here, while wrong argument types fail only
     * when BoxWithConstraints invokes it.
     */
    @SuppressWarnings("unchecked")
    public static void box(Modifier modifier, Alignment alignment, boolean propagateMinConstraints, Object content, Composer composer,
            int changed, int defaults) {
        // changed and defaults pass on to BoxWithConstraints untouched.
        BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, propagateMinConstraints,
                (Function3<? super BoxWithConstraintsScope, ? super Composer, ? super Integer, Unit>) content, composer, changed, defaults);
    }

    public static void spacer(Composer composer, Modifier modifier) {
        // The composer comes first here, unlike in box, to match the argument order of o0.b_2.h.
        o0.b_2.h(composer, modifier);
    }
}
