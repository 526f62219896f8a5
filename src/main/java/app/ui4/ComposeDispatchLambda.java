/*
 * Composable-content function that forwards its captured title, onClick, subtitle, enabled flag
 * and content lambda to one of two composables. Kind 0 calls PasswordUiKt.ShowActionItem, and any
 * other value calls PhoneRegistrationUi.showInputField, with identical arguments.
 */
package app.ui4;

import S0.i_2;
import androidx.compose.runtime.Composer;
import app.ui.PasswordUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeDispatchLambda implements Function2 {
    public final int kind;
    public final String title;
    public final Function1 onClick;
    public final String subtitle;
    public final boolean enabled;
    public final Function0 content;
    public final int changedFlags;

    public ComposeDispatchLambda(String title, Function1 onClick, String subtitle,
            boolean enabled, Function0 content, int flags, int kind) {
        this.kind = kind;
        this.title = title;
        this.onClick = onClick;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.content = content;
        this.changedFlags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                // The first argument must be a Composer. The second must be a non-null Integer, or
                // the cast or unboxing throws; its value is otherwise ignored.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The captured flags get their lowest bit set before i_2.K. For example, 6 becomes
                // 7 and 7 stays 7.
                int changed = i_2.K(changedFlags | 1);
                PasswordUiKt.ShowActionItem(title, onClick, subtitle, enabled, content,
                        composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = i_2.K(changedFlags | 1);
                PhoneRegistrationUi.showInputField(title, onClick, subtitle, enabled, content,
                        composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
