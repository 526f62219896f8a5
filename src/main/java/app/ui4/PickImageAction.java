package app.ui4;

import android.os.Build;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PickImageAction implements Function0 {
    public final int kind;
    public final androidx.activity.result.ActivityResultLauncher mediaPickerLauncher;
    public final androidx.activity.result.ActivityResultLauncher contentLauncher;

    public PickImageAction(androidx.activity.result.ActivityResultLauncher mediaPickerLauncher, androidx.activity.result.ActivityResultLauncher contentLauncher, int kind) {
        this.kind = kind;
        this.mediaPickerLauncher = mediaPickerLauncher;
        this.contentLauncher = contentLauncher;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        androidx.activity.result.ActivityResultLauncher fallbackLauncher = this.contentLauncher;
        androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly imageOnly = androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
        androidx.activity.result.ActivityResultLauncher pickerLauncher = this.mediaPickerLauncher;
        switch (this.kind) {
            case 0:
                // the system photo picker is used from API 33 on, the content chooser before
                if (Build.VERSION.SDK_INT >= 33 && pickerLauncher != null) {
                    // ImageOnly as the media type makes the picker offer images and no video.
                    androidx.activity.result.PickVisualMediaRequest.Builder request = new androidx.activity.result.PickVisualMediaRequest.Builder();
                    request.setMediaType(imageOnly);
                    pickerLauncher.launch(request.build());
                } else {
                    // contentLauncher is used without a null check, so it must be non-null
                    // whenever this branch can run.
                    fallbackLauncher.launch("image/*");
                }
                return unit;
            default: {
                if (Build.VERSION.SDK_INT >= 33 && pickerLauncher != null) {
                    androidx.activity.result.PickVisualMediaRequest.Builder request = new androidx.activity.result.PickVisualMediaRequest.Builder();
                    request.setMediaType(imageOnly);
                    pickerLauncher.launch(request.build());
                } else {
                    fallbackLauncher.launch("image/*");
                }
                return unit;
            }
        }
    }
}
