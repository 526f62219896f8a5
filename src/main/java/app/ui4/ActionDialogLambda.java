/*
 * Keeps the full argument list of one ProfileUiKt.ActionDialog call, so that exact dialog can be
 * composed again later with the same name, text, callbacks and flag. Each invoke repeats that call
 * against the Composer it is given. kind is stored but never read here.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.ProfileUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ProfileUiKt.ActionDialog (kind 1): draws it again with the caller's flags and bit 0 set. */
public final class ActionDialogLambda implements Function2 {
    public final String name;
    public final String text;
    public final Function1 onTextChange;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final boolean flag;
    public final int flags;
    public final int kind;

    public ActionDialogLambda(String name, String text, Function1 onTextChange, Function0 onConfirm, Function0 onDismiss, boolean flag, int flags, int kind) {
        this.name = name;
        this.text = text;
        this.onTextChange = onTextChange;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.flag = flag;
        this.flags = flags;
        this.kind = kind;
    }

    /**
     * The runtime passes a Composer and a boxed Integer. The Integer is only unboxed; the redraw
     * uses the stored flags instead of it.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        ProfileUiKt.ActionDialog(name, text, onTextChange, onConfirm, onDismiss, flag, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
