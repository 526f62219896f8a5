/*
 * Composable-content function with two bodies picked by kind. Kind 0 draws an O0.z4_2 element
 * while loadingState is true, or an icon tinted by checkedState otherwise. Any other kind draws
 * O0.E4.p with a remembered ResetStateAction built from both states and ComposableLabels.labelB.
 * Both bodies skip when Compose reports nothing to redo.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import app.ui.IconCatalog;
import app.ui3.ResetStateAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class StatusContentLambda implements Function2 {
    public final int kind;
    public final MutableState loadingState;
    public final MutableState checkedState;

    public StatusContentLambda(MutableState loadingState, MutableState checkedState, int kind) {
        this.kind = kind;
        this.loadingState = loadingState;
        this.checkedState = checkedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ComposerImpl impl;
                // Skipping needs the low two bits of the second argument to equal 2 and the
                // composer to report getSkipping. For example, 6 (binary 110) may skip, while 5 or
                // 7 always recompose. The cast to ComposerImpl happens only when the bits match.
                if ((((Number) obj2).intValue() & 3) == 2 && (impl = (ComposerImpl) composer).getSkipping()) {
                    impl.skipToGroupEnd();
                } else {
                    // loadingState, and checkedState below, must hold non-null Booleans, since
                    // both are unboxed.
                    boolean loading = (Boolean) loadingState.getValue();
                    Modifier.Companion modifier = g1.o_2.a;
                    if (loading) {
                        impl = (ComposerImpl) composer;
                        // Each branch sits in its own replace group with a distinct key, so
                        // toggling loading swaps the group instead of reusing the other branch's
                        // slots.
                        impl.startReplaceGroup(1588127738);
                        O0.z4_2.a(
                                o0.H0_2.o(modifier, 20),
                                n1.C_2.d(4289222135L),
                                2, 0L, 0, 0.0F, impl, 438, 56);
                        impl.endReplaceGroup();
                    } else {
                        impl = (ComposerImpl) composer;
                        impl.startReplaceGroup(1987447592);
                        ImageVector icon = IconCatalog.getIcon();
                        long tint = ((Boolean) checkedState.getValue()).booleanValue()
                                ? n1.t_2.d
                                : n1.C_2.d(4285231744L);
                        O0.L2_2.a(
                                icon, null,
                                o0.H0_2.o(modifier, 22),
                                tint, impl, 432, 0);
                        impl.endReplaceGroup();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ComposerImpl impl;
                if ((((Number) obj2).intValue() & 3) == 2 && (impl = (ComposerImpl) composer).getSkipping()) {
                    impl.skipToGroupEnd();
                } else {
                    impl = (ComposerImpl) composer;
                    impl.startReplaceGroup(1625254419);
                    Object temp = impl.rememberedValue();
                    // The action is created only when rememberedValue returns S0.n_2.a, and the
                    // same instance is reused afterwards. It is not keyed on the states, so it
                    // keeps the two states it was created with.
                    if (temp == S0.n_2.a) {
                        temp = new ResetStateAction(loadingState, checkedState, 8);
                        impl.updateRememberedValue(temp);
                    }
                    Function0 action = (Function0) temp;
                    impl.endReplaceGroup();
                    O0.E4.p(
                            action,
                            null, false, null, null, null, null, null, null,
                            ComposableLabels.labelB,
                            impl, 805306374, 510);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
