// Stand-in (test class path only) for the ML Kit class of the same name, whose barcode model cannot run under
// Robolectric: the scanner decodes the picture's file with zxing and gives the same Barcode results (raw value).
package com.google.mlkit.vision.common;

import android.content.Context;
import android.media.Image;
import android.net.Uri;
import java.io.IOException;

public class InputImage {
    private final Context context;
    private final Uri uri;
    private final Image media;

    private InputImage(Context context, Uri uri) {
        this(context, uri, null);
    }

    private InputImage(Context context, Uri uri, Image media) {
        this.context = context;
        this.uri = uri;
        this.media = media;
    }

    public static InputImage fromFilePath(Context context, Uri uri) throws IOException {
        return new InputImage(context, uri);
    }

    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        return new InputImage(null, null, image);
    }

    /** The camera frame (YUV, its first plane the luminance), or null for a picture's file. */
    public Image getMediaImage() {
        return media;
    }

    public Context getContext() {
        return context;
    }

    public Uri getUri() {
        return uri;
    }
}
