/*
 * Four composable bodies selected by kind, built to nest. Kind 1 wraps a kind-0 SlotLambda and
 * hands it to m_2.b with the m_2.c and m_2.d sizes; the default kind wraps a kind-2 SlotLambda
 * with the f1_2.b and f1_2.c sizes. Kinds 0 and 2 draw the optional content slot inside its own
 * replace group, then draw body, and differ only in their group keys. Every kind skips to the
 * group end when Compose allows skipping.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class SlotLambda implements Function2 {
    /**
     * Kinds 0 and 2 render content then body. Kind 1 builds a wrapper around kind 0, and any other
     * value builds one around kind 2.
     */
    public final int kind;
    public final Function2 content;
    public final a1.e_2 body;

    public SlotLambda(Function2 content, a1.e_2 body, int kind) {
        this.kind = kind;
        this.content = content;
        this.body = body;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Integer num = 0;
                boolean active = (intValue & 3) != 2;
                int flag = intValue & 1;
                Composer impl = (Composer) composer;
                // Skips only when the low two bits of changed are 2 and the composer is skipping,
                // for example changed 6 with skipping on. Changed 1 always runs.
                if ((active || !impl.getSkipping())) {
                    Function2 slot = this.content;
                    // The null and non-null slot use different group keys, so a slot switching
                    // between the two replaces the group rather than reusing it. endReplaceGroup
                    // closes whichever group was opened.
                    if (slot == null) {
                        impl.startReplaceGroup(-1102039173);
                    } else {
                        impl.startReplaceGroup(795734342);
                        slot.invoke(impl, num);
                    }
                    impl.endReplaceGroup();
                    // body is drawn after the slot group closes, so it sits outside that group and
                    // runs even when content is null.
                    this.body.invoke(impl, num);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                boolean active = (intValue & 3) != 2;
                int flag = intValue & 1;
                Composer impl = (Composer) composer;
                if ((active || !impl.getSkipping())) {
                    float startSize = m_2.c;
                    float endSize = m_2.d;
                    a1.e_2 body = this.body;
                    // The wrapper comes from a1.f_2.d with a fixed key and the composer. 438 is a
                    // fixed final argument.
                    m_2.b(startSize, endSize, a1.f_2.d(-459506658, new SlotLambda(this.content, body, 0), impl), impl, 438);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Integer num = 0;
                boolean active = (intValue & 3) != 2;
                int flag = intValue & 1;
                Composer impl = (Composer) composer;
                if ((active || !impl.getSkipping())) {
                    Function2 slot = this.content;
                    if (slot == null) {
                        impl.startReplaceGroup(322524505);
                    } else {
                        impl.startReplaceGroup(-266690648);
                        slot.invoke(impl, num);
                    }
                    impl.endReplaceGroup();
                    this.body.invoke(impl, num);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                boolean active = (intValue & 3) != 2;
                int flag = intValue & 1;
                Composer impl = (Composer) composer;
                if ((active || !impl.getSkipping())) {
                    float startSize = f1_2.b;
                    float endSize = f1_2.c;
                    a1.e_2 body = this.body;
                    // Same as kind 1 but with f1_2 sizes and a kind-2 inner body, which uses its
                    // own group keys.
                    m_2.b(startSize, endSize, a1.f_2.d(-1980163584, new SlotLambda(this.content, body, 2), impl), impl, 438);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
