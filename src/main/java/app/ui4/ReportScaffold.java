/*
 * Composes a FriendVerifyCard inside O0.E4.d, with Material3 CardColors built from
 * ChatTexts.cardBackground, as a two-argument function taking the composer and a changed mask. Id
 * 0 passes x0.e_2.b(20) as the shape, a modifier from o0.H0_2.e with 1.0f, and inner variant 0.
 * Any other id passes x0.e_2.b(16), a null modifier, other int flags and inner variant 1. All six
 * stored values are handed unchanged to the inner FriendVerifyCard, in constructor order.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import app.theme.ChatTexts;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.graphics.Shape;

public final class ReportScaffold implements Function2 {
    public final int $id;
    /**
     * Holds a String, while $submitLabel holds a boolean. Each is passed positionally to
     * FriendVerifyCard, so the argument order must match that constructor.
     */
    public final String $onCancel;
    public final String $subtitle;
    public final Function1 $title;
    public final Function0 $onBack;
    public final Function0 $onSubmit;
    public final boolean $submitLabel;

    public ReportScaffold(String onCancel, String subtitle, Function1 title, Function0 onBack, Function0 onSubmit, boolean submitLabel, int id) {
        this.$id = id;
        this.$onCancel = onCancel;
        this.$subtitle = subtitle;
        this.$title = title;
        this.$onBack = onBack;
        this.$onSubmit = onSubmit;
        this.$submitLabel = submitLabel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int id = this.$id;
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        switch (id) {
            case 0: {
                // Skipping happens only when the mask's low two bits are 2 and the composer is
                // skipping. Otherwise the fields are copied to locals and composed.
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    Shape shape = x0.e_2.b(20);
                    androidx.compose.material3.CardColors colors = O0.E4.r(ChatTexts.cardBackground(composer), composer, 0);
                    Modifier modifier = o0.H0_2.e(Modifier.Companion, 1.0f);
                    String onCancel = this.$onCancel;
                    Function0 onSubmit = this.$onSubmit;
                    boolean submitLabel = this.$submitLabel;
                    String subtitle = this.$subtitle;
                    Function1 title = this.$title;
                    Function0 onBack = this.$onBack;
                    // The FriendVerifyCard is wrapped by a1.f_2.d under an int key that differs
                    // from the other branch's, and a new one is created on every pass that is not
                    // skipped.
                    O0.E4.d(modifier, shape, colors, null, null, a1.f_2.d(-608400718, new FriendVerifyCard(onCancel, subtitle, title, onBack, onSubmit, submitLabel, 0), composer), composer, 196614, 24);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    Shape shape = x0.e_2.b(16);
                    androidx.compose.material3.CardColors colors = O0.E4.r(ChatTexts.cardBackground(composer), composer, 0);
                    String onCancel = this.$onCancel;
                    Function0 onSubmit = this.$onSubmit;
                    boolean submitLabel = this.$submitLabel;
                    String subtitle = this.$subtitle;
                    Function1 title = this.$title;
                    Function0 onBack = this.$onBack;
                    // This branch passes 25 rather than 24 as the last int, along with a null
                    // modifier. FriendVerifyCard receives variant 1 even when $id is some value
                    // other than 1.
                    O0.E4.d(null, shape, colors, null, null, a1.f_2.d(2057635410, new FriendVerifyCard(onCancel, subtitle, title, onBack, onSubmit, submitLabel, 1), composer), composer, 196608, 25);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
