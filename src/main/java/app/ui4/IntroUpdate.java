/*
 * Holds the arguments of one ContactFriendsScreen call so the screen can be drawn again with
 * whatever composer it is handed. invoke ignores its second argument and always returns Unit.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import app.state.ComposerKt;
import app.ui.ContactsScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ContactsScreenKt.ContactFriendsScreen (kind 0): the screen again with its back action and flags. */
public final class IntroUpdate implements Function2<Object, Object, Unit> {
    public final int changed;
    public final int kind;
    public final Function0 onBack;

    public IntroUpdate(int changed, int kind, Function0 onBack) {
        this.changed = changed;
        this.kind = kind;
        this.onBack = onBack;
    }

    @Override
    public Unit invoke(Object composer, Object changedArg) {
        // The stored flags get bit 1 set before ComposerKt.changedFlags turns them into the flags
        // this call receives.
        ContactsScreenKt.ContactFriendsScreen(onBack, (Composer) composer, ComposerKt.changedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
