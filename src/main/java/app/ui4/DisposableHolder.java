package app.ui4;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * Every mode, including unlisted ones, runs handle.j() once per dispose call, so mode does not
 * change the effect.
 */
public final class DisposableHolder implements DisposableEffectResult {
    public final int mode;
    public final a0.d_2 handle;

    public DisposableHolder(a0.d_2 handle, int mode) {
        this.mode = mode;
        this.handle = handle;
    }

    @Override
    public final void dispose() {
        switch (this.mode) {
            case 0:
                this.handle.j();
                break;
            default:
                this.handle.j();
                break;
        }
    }
}
