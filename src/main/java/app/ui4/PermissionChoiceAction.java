package app.ui4;

import java.util.List;
import androidx.compose.runtime.MutableState;

public final class PermissionChoiceAction implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final MutableState granted;
    public final androidx.activity.result.ActivityResultLauncher launcher;

    /**
     * The launcher must be registered for a contract whose input matches the type used. That means
     * a String for types 0, 1 and 5, a String array for type 2 and the default, and a
     * PickVisualMediaRequest for types 3 and 4.
     */
    public PermissionChoiceAction(androidx.activity.result.ActivityResultLauncher launcher, MutableState state, int type) {
        this.type = type;
        this.launcher = launcher;
        this.granted = state;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.activity.result.ActivityResultLauncher launcher = this.launcher;
        MutableState granted = this.granted;
        switch (type) {
            case 0:
                Boolean falseValue = false;
                granted.setValue(falseValue);
                launcher.launch("android.permission.RECORD_AUDIO");
                return unit;
            case 1:
                // granted is unboxed here, so it must hold a non-null Boolean. When it is true,
                // this click launches nothing and changes nothing.
                if (!((Boolean) granted.getValue()).booleanValue()) {
                    launcher.launch("image/*");
                }
                return unit;
            case 2:
                granted.setValue(false);
                String[] strArr = new String[2];
                strArr[0] = "android.permission.ACCESS_FINE_LOCATION";
                strArr[1] = "android.permission.ACCESS_COARSE_LOCATION";
                launcher.launch(strArr);
                return unit;
            case 3:
                granted.setValue(false);
                // Types 3 and 4 differ only in media type: ImageAndVideo here, VideoOnly in the
                // next case.
                androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageAndVideo mediaType = androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE;
                androidx.activity.result.PickVisualMediaRequest.Builder request = new androidx.activity.result.PickVisualMediaRequest.Builder();
                request.setMediaType(mediaType);
                launcher.launch(request.build());
                return unit;
            case 4:
                granted.setValue(false);
                androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VideoOnly otherMediaType = androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VideoOnly.INSTANCE;
                androidx.activity.result.PickVisualMediaRequest.Builder otherRequest = new androidx.activity.result.PickVisualMediaRequest.Builder();
                otherRequest.setMediaType(otherMediaType);
                launcher.launch(otherRequest.build());
                return unit;
            case 5:
                Boolean falseValue5 = false;
                granted.setValue(falseValue5);
                launcher.launch("android.permission.CAMERA");
                return unit;
            // Shares the location pair with type 2, so a type of 6 or -1 also asks for both fine
            // and coarse location.
            default:
                granted.setValue(false);
                String[] strArr2 = new String[2];
                strArr2[0] = "android.permission.ACCESS_FINE_LOCATION";
                strArr2[1] = "android.permission.ACCESS_COARSE_LOCATION";
                launcher.launch(strArr2);
                return unit;
        }
    }
}
