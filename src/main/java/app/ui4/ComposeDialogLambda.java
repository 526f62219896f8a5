/*
 * Captures every argument of an incoming-call prompt so Compose can re-run it: invoking with a
 * Composer calls CallScreens.showIncomingCallPrompt again with the stored call, enabled flag, two
 * sizes and three callbacks.
 */
package app.ui4;

import app.chat.IncomingCall;
import app.ui.CallScreens;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ComposeDialogLambda implements Function2 {
    public final Function0 content;
    public final int flags;
    public final IncomingCall theme;
    public final boolean enabled;
    public final float minWidth;
    public final float minHeight;
    public final Function0 onConfirm;
    public final Function0 onDismiss;

    /**
     * The seventh callback is stored in content and passed last among the lambdas, after onConfirm
     * and onDismiss, so positions and not parameter names decide which prompt slot each callback
     * fills.
     */
    public ComposeDialogLambda(IncomingCall call, boolean enabled, float minWidth, float minHeight, Function0 onConfirm, Function0 onDismiss, Function0 onConfirm2, int i) {
        this.theme = call;
        this.enabled = enabled;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.content = onConfirm2;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The low bit of the stored flags is forced on before they go through S0.i_2.K, and that
        // result is the final argument of the prompt call.
        int i2 = S0.i_2.K(this.flags | 1);
        CallScreens.showIncomingCallPrompt(this.theme, this.enabled, this.minWidth, this.minHeight, this.onConfirm, this.onDismiss, this.content, composer, i2);
        return Unit.INSTANCE;
    }
}
