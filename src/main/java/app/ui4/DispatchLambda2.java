/*
 * Re-draws the help content when Compose restarts it: invoking it with a composer calls
 * HelpScreens.helpContent again with the two stored callbacks and the stored flags.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.HelpScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda over two callbacks; kind 1 (the only kind a file names) re-runs HelpScreens.helpContent.
 */
public final class DispatchLambda2 implements Function2 {
    public final Function0 first;
    public final Function0 second;
    /**
     * The changed flags of the call being restarted; invoke sets their lowest bit before passing
     * them on.
     */
    public final int flags;
    public final int kind;

    public DispatchLambda2(Function0 first, Function0 second, int flags, int kind) {
        this.first = first;
        this.second = second;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The incoming changed value is read and dropped; helpContent gets the stored flags, run
        // through updateChangedFlags.
        HelpScreens.helpContent(this.first, this.second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
