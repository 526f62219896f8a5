// Stand-in (test class path only) for the ML Kit class of the same name, whose barcode model cannot run under
// Robolectric: the scanner decodes the picture's file with zxing and gives the same Barcode results (raw value).
package com.google.mlkit.vision.barcode.common;

public class Barcode {
    public static final int FORMAT_QR_CODE = 256;
    private final String rawValue;

    public Barcode(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }

    public String getDisplayValue() {
        return rawValue;
    }

    public int getFormat() {
        return FORMAT_QR_CODE;
    }
}
