/*
 * Wraps the friend verification card's values so a caller can invoke it as a three-argument
 * composable block. invoke ignores the scope and change flags, casts the composer, and hands the
 * stored title, text, callbacks and flag to friendVerifyCard, passing 0 as its change flags.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** ReportScaffold's card content (its two card shapes pass kind 0 and 1): FriendVerifyCardContent's body. */
public final class FriendVerifyCard implements Function3 {
    private final String title;
    private final String text;
    private final Function1 onTextChange;
    private final Function0 onDismiss;
    private final Function0 onConfirm;
    private final boolean enabled;
    private final int kind;

    public FriendVerifyCard(String title, String text, Function1 onTextChange, Function0 onDismiss, Function0 onConfirm, boolean enabled, int kind) {
        this.title = title;
        this.text = text;
        this.onTextChange = onTextChange;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The body receives fresh change flags of 0, not the caller's.
        FriendVerifyCardContent.friendVerifyCard(title, text, onTextChange, onDismiss, onConfirm, enabled, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
