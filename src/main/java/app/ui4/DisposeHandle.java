/*
 * Holds a CallAudioRouter and a mode number. Its dispose call is the only place where it acts on
 * them.
 */
package app.ui4;

import androidx.compose.runtime.DisposableEffectResult;
import app.notification.CallAudioRouter;

/**
 * Stops the call audio when the effect leaves the composition.
 */
public final class DisposeHandle implements DisposableEffectResult {
    public final int mode;
    public final CallAudioRouter handle;

    /**
     * The router comes first and the mode second.
     */
    public DisposeHandle(CallAudioRouter callAudioRouter, int i) {
        this.mode = i;
        this.handle = callAudioRouter;
    }

    @Override
    public final void dispose() {
        // Both branches make the same stopCallAudio call, so any mode value gives the same result.
        switch (this.mode) {
            case 0:
                this.handle.stopCallAudio();
                return;
            default:
                this.handle.stopCallAudio();
                return;
        }
    }
}
