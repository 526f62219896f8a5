// Stand-in (test class path only) for the ML Kit class of the same name, whose barcode model cannot run under
// Robolectric: the scanner decodes the picture's file with zxing and gives the same Barcode results (raw value).
package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import java.io.Closeable;
import java.util.List;

public interface BarcodeScanner extends Closeable {
    Task<List<Barcode>> process(InputImage image);

    @Override
    void close();
}
