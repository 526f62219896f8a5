/*
 * Cleanup result for a Compose DisposableEffect. When the effect leaves composition or its keys
 * change, dispose unbinds the held CameraX LifecycleCameraController, and every mode does the
 * same.
 */
package app.ui4;

import androidx.compose.runtime.DisposableEffectResult;

public final class DisposableHolder implements DisposableEffectResult {
    public final int mode;
    public final androidx.camera.view.LifecycleCameraController handle;

    public DisposableHolder(androidx.camera.view.LifecycleCameraController handle, int mode) {
        this.mode = mode;
        this.handle = handle;
    }

    @Override
    public final void dispose() {
        switch (this.mode) {
            case 0:
                this.handle.unbind();
                break;
            default:
                this.handle.unbind();
                break;
        }
    }
}
