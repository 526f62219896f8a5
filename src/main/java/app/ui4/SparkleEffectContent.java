/*
 * Calls WalletComposables.ActionGrid with the values captured at construction, passing the given
 * Composer and a change mask derived from the stored flags.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.WalletComposables;

public final class SparkleEffectContent implements Function2 {
    public final boolean enabled;
    public final long startColor;
    public final long endColor;
    public final long duration;
    public final long delay;
    public final kotlin.jvm.functions.Function1 onFinish;
    public final int flags;

    public SparkleEffectContent(boolean isEnabled, long start, long end, long durationParam, long delayParam, kotlin.jvm.functions.Function1 callback, int changed) {
        this.enabled = isEnabled;
        this.startColor = start;
        this.endColor = end;
        this.duration = durationParam;
        this.delay = delayParam;
        this.onFinish = callback;
        this.flags = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before S0.i_2.K, so stored flags of 0 are passed as 1 and 6 as 7. The
        // second argument to invoke only has to be an Integer for the cast to succeed.
        int changed = S0.i_2.K(this.flags | 1);
        WalletComposables.ActionGrid(this.enabled, this.startColor, this.endColor, this.duration, this.delay, this.onFinish, composer, changed);
        return Unit.INSTANCE;
    }
}
