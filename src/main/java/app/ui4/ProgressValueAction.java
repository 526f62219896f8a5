package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Mode 0 calls f(60) and returns Unit. Other modes return e() divided by 100 as a Float, so 60
 * gives 0.6f.
 */
public final class ProgressValueAction implements Function0 {
    public final int mode;
    public final S0.c0_2 progress;

    public ProgressValueAction(S0.c0_2 progress, int mode) {
        this.mode = mode;
        this.progress = progress;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ((S0.k0_2) this.progress).f(60);
                return Unit.INSTANCE;
            default:
                return Float.valueOf(((S0.k0_2) this.progress).e() / 100.0f);
        }
    }
}
