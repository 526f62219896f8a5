/*
 * Zero-argument callback over one MutableIntState: mode 0 sets it to 60 and returns Unit, while
 * any other mode returns a Float.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableIntState;

public final class ProgressValueAction implements Function0 {
    public final int mode;
    public final MutableIntState progress;

    public ProgressValueAction(MutableIntState progress, int mode) {
        this.mode = mode;
        this.progress = progress;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ((MutableIntState) this.progress).setIntValue(60);
                return Unit.INSTANCE;
            default:
                // Divides by 100 with no clamping, so 60 gives 0.6f and 150 gives 1.5f.
                return Float.valueOf(((MutableIntState) this.progress).getIntValue() / 100.0f);
        }
    }
}
