/*
 * Composable body that, unless Compose lets it skip, calls O0.E4.d with a material3 CardColors
 * style, a modifier, a shape and a ProfileCardContent2. The title, subtitle, content, label, both
 * callbacks and the enabled flag pass straight through to ProfileCardContent2. A new
 * ProfileCardContent2 is created on each run that is not skipped.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.theme.ChatTexts;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Shape;

public final class ScaffoldContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final Function1 content;
    public final String label;
    public final Function0 onNavigate;
    public final Function0 onAction;
    public final boolean enabled;

    public ScaffoldContent(String title, String subtitle, Function1 content, String label, Function0 onNavigate,
             Function0 onAction, boolean enabled) {
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.label = label;
        this.onNavigate = onNavigate;
        this.onAction = onAction;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the two low bits of changed equal 2 and the composer is skipping, the whole group
        // is skipped and nothing below runs. For example, 0x6 has low bits 2 and skips, while 0x7
        // has low bits 3 and does not.
        if ((changed & 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        androidx.compose.material3.CardColors style = O0.E4.r(ChatTexts.current(composer), composer, 0);
        Modifier modifier = o0.H0_2.e(Modifier.Companion, 1.0F);
        Shape shape = x0.e_2.b(20);

        O0.E4.d(modifier, shape, style, null, null,
                a1.f_2.d(-1494633914, new ProfileCardContent2(this.title, this.subtitle, this.content, this.label, this.onNavigate, this.onAction, this.enabled), composer),
                composer, 0x30006, 0x18);
        return Unit.INSTANCE;
    }
}
