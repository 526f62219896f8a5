/*
 * A two-argument composable callback that passes its captured text, count, ratio, timestamp and
 * modifier to StatsScreenKt.PeakDayCard, using its first argument as the Composer and ignoring the
 * second.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class InfoRowLambda implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final int count;
    public final double ratio;
    public final long timestamp;
    public final Modifier modifier;
    public final int flags;

    public InfoRowLambda(String text, int count, double ratio, long timestamp, Modifier modifier, int flags) {
        this.text = text;
        this.count = count;
        this.ratio = ratio;
        this.timestamp = timestamp;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String text = this.text;
        int count = this.count;
        double ratio = this.ratio;
        long timestamp = this.timestamp;
        Modifier modifier = this.modifier;
        Composer composer = (Composer) obj;
        // The captured flags are OR-ed with 1 before going through S0.i_2.K, and the result
        // becomes PeakDayCard's last argument.
        int changedFlags = S0.i_2.K(this.flags | 1);
        StatsScreenKt.PeakDayCard(text, count, ratio, timestamp, modifier, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
