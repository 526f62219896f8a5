/*
 * Restart lambda that calls PhoneRegistrationUi.showProgressBar again with the title and message
 * resources it captured, taking its flags from the stored value rather than the changed argument.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * 重组时以更新后的 changed 标志重新调用 showProgressBar。
 */
public final class DisplayUpdater implements Function2 {
    public final int titleRes;
    public final int messageRes;
    public final int flags;

    public DisplayUpdater(int titleResIn, int messageResIn, int flagsIn) {
        this.titleRes = titleResIn;
        this.messageRes = messageResIn;
        this.flags = flagsIn;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer c = (Composer) o;
        ((Number) o2).intValue();
        // The low bit is forced on before S0.i_2.K, so flags 0 becomes 1 and flags 3 stays 3.
        int safe = S0.i_2.K(this.flags | 1);
        PhoneRegistrationUi.showProgressBar(this.titleRes, this.messageRes, c, safe);
        return Unit.INSTANCE;
    }
}
