package D;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.compose.runtime.MutableState;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

/**
 * The scan screen's frame analyzer (kind 6, the one kind its callers build): while the ready flag C holds, ML Kit's
 * scanner B reads the frame and the first non-blank code goes into H, clearing C; the frame closes when the scan ends.
 */
public final class K_2 implements ImageAnalysis.Analyzer {
    public final Object B;
    public final Object C;
    public final Object H;
    public final int kind;

    public K_2(Object scanner, Object ready, Object result, int kind) {
        this.B = scanner;
        this.C = ready;
        this.H = result;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void analyze(ImageProxy frame) {
        MutableState<Object> ready = (MutableState<Object>) C;
        MutableState<Object> result = (MutableState<Object>) H;
        android.media.Image media = frame.getImage();
        if (!(Boolean) ready.getValue() || media == null) {
            frame.close();
            return;
        }
        ((BarcodeScanner) B).process(InputImage.fromMediaImage(media, frame.getImageInfo().getRotationDegrees()))
            .addOnSuccessListener(codes -> {
                for (Barcode code : codes) {
                    String raw = code.getRawValue();
                    if (raw != null && !raw.isBlank() && (Boolean) ready.getValue()) {
                        ready.setValue(false);
                        result.setValue(raw);
                        return;
                    }
                }
            })
            .addOnCompleteListener(task -> frame.close());
    }
}
