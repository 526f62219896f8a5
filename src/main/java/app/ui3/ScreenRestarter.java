package app.ui3;

import androidx.compose.runtime.Composer;
import app.state.ComposerKt;
import app.ui.FriendsScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of FriendsScreenKt.FriendsScreen (kind 1): the invite screen again with its arguments and flags. */
public final class ScreenRestarter implements Function2<Object, Object, Unit> {
    public final int groupId;
    public final String groupName;
    public final Function0 onBack;
    public final Function0 onInvited;
    public final int changed;
    public final int kind;

    public ScreenRestarter(int groupId, String groupName, Function0 onBack, Function0 onInvited, int changed, int kind) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.onBack = onBack;
        this.onInvited = onInvited;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object composer, Object changedArg) {
        FriendsScreenKt.FriendsScreen(groupId, ComposerKt.changedFlags(changed | 1), (Composer) composer, onBack, onInvited, groupName);
        return Unit.INSTANCE;
    }
}
