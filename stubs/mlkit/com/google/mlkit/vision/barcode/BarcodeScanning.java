// Stand-in (test class path only) for the ML Kit class of the same name, whose barcode model cannot run under
// Robolectric: the scanner decodes the picture's file with zxing and gives the same Barcode results (raw value).
package com.google.mlkit.vision.barcode;

public final class BarcodeScanning {
    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient() {
        return new ZxingBarcodeScanner();
    }

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new ZxingBarcodeScanner();
    }
}
