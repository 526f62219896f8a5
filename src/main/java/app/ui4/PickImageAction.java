package app.ui4;

import android.os.Build;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens an image picker. Both kinds launch the same request.
 */
public final class PickImageAction implements Function0 {
    public final int kind;
    public final e.i_2 mediaPickerLauncher;
    public final e.i_2 contentLauncher;

    public PickImageAction(e.i_2 mediaPickerLauncher, e.i_2 contentLauncher, int kind) {
        this.kind = kind;
        this.mediaPickerLauncher = mediaPickerLauncher;
        this.contentLauncher = contentLauncher;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        e.i_2 fallbackLauncher = this.contentLauncher;
        h.b_2 imageOnly = h.b_2.a;
        e.i_2 pickerLauncher = this.mediaPickerLauncher;
        switch (this.kind) {
            case 0:
                // the system photo picker is used from API 33 on, the content chooser before
                if (Build.VERSION.SDK_INT >= 33 && pickerLauncher != null) {
                    g.k request = new g.k();
                    request.a = imageOnly;
                    pickerLauncher.a(request);
                } else {
                    // The MIME filter limits the chooser to images of any type.
                    fallbackLauncher.a("image/*");
                }
                return unit;
            default: {
                n1.G_2 shape = CoverPreview.reviewCardShape;
                if (Build.VERSION.SDK_INT >= 33 && pickerLauncher != null) {
                    g.k request = new g.k();
                    request.a = imageOnly;
                    pickerLauncher.a(request);
                } else {
                    fallbackLauncher.a("image/*");
                }
                return unit;
            }
        }
    }
}
