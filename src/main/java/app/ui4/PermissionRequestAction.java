/*
 * Click handler for camera and microphone permission requests, chosen by mode. Mode 0 toggles
 * cameraRequested when cameraGranted is already true, and otherwise asks for CAMERA. Mode 1 and
 * every other mode clear cameraGranted and set cameraRequested to true. Mode 1 then asks for
 * CAMERA together with RECORD_AUDIO, and the other modes ask for RECORD_AUDIO alone.
 */
package app.ui4;

import androidx.compose.runtime.MutableState;

public final class PermissionRequestAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final MutableState cameraGranted;
    public final MutableState cameraRequested;
    public final androidx.activity.result.ActivityResultLauncher permissionLauncher;

    /**
     * The launcher must accept a String for mode 0 and the default branch, and a String array for
     * mode 1.
     */
    public PermissionRequestAction(int mode, MutableState cameraGranted, MutableState cameraRequested,
                                   androidx.activity.result.ActivityResultLauncher permissionLauncher) {
        this.mode = mode;
        this.permissionLauncher = permissionLauncher;
        this.cameraGranted = cameraGranted;
        this.cameraRequested = cameraRequested;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                if (((Boolean) cameraGranted.getValue()).booleanValue()) {
                    MutableState state = this.cameraRequested;
                    // Unboxing the stored value means cameraRequested must hold a non-null
                    // Boolean. Each call flips it, true to false and back.
                    state.setValue(!(Boolean) state.getValue());
                } else {
                    permissionLauncher.launch("android.permission.CAMERA");
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                {
                    // cameraGranted is cleared before the launch, so it reads false while the
                    // request is outstanding.
                    cameraGranted.setValue(false);
                    Boolean trueValue = true;
                    cameraRequested.setValue(trueValue);
                    String[] strArr = new String[2];
                    strArr[0] = "android.permission.CAMERA";
                    strArr[1] = "android.permission.RECORD_AUDIO";
                    permissionLauncher.launch(strArr);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    cameraGranted.setValue(false);
                    Boolean trueValue = true;
                    cameraRequested.setValue(trueValue);
                    permissionLauncher.launch("android.permission.RECORD_AUDIO");
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
