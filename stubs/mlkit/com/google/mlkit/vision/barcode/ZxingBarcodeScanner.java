// Stand-in (test class path only) for the ML Kit class of the same name, whose barcode model cannot run under
// Robolectric: the scanner decodes the picture's file or the camera frame with zxing and gives the same Barcode results (raw value).
package com.google.mlkit.vision.barcode;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

final class ZxingBarcodeScanner implements BarcodeScanner {
    @Override
    public Task<List<Barcode>> process(InputImage image) {
        List<Barcode> found = new ArrayList<>();
        try {
            android.media.Image frame = image.getMediaImage();
            if (frame != null) {
                found.addAll(decode(new BinaryBitmap(new HybridBinarizer(luminance(frame)))));
                return Tasks.forResult(found);
            }
            BufferedImage picture = read(image);
            if (picture != null) {
                int w = picture.getWidth();
                int h = picture.getHeight();
                int[] pixels = picture.getRGB(0, 0, w, h, null, 0, w);
                BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));
                found.add(new Barcode(new QRCodeReader().decode(bitmap, Map.of(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText()));
            }
        } catch (NotFoundException e) {
            // No code in the picture: an empty list, as ML Kit gives.
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(found);
    }

    private static List<Barcode> decode(BinaryBitmap bitmap) throws Exception {
        try {
            return List.of(new Barcode(new QRCodeReader().decode(bitmap, Map.of(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText()));
        } catch (NotFoundException e) {
            return List.of();
        }
    }

    /** A camera frame's luminance: the first plane of its YUV_420_888 picture, row by row. */
    private static PlanarYUVLuminanceSource luminance(android.media.Image frame) {
        android.media.Image.Plane y = frame.getPlanes()[0];
        java.nio.ByteBuffer buffer = y.getBuffer().duplicate();
        byte[] data = new byte[buffer.remaining()];
        buffer.get(data);
        int stride = y.getRowStride();
        return new PlanarYUVLuminanceSource(data, stride, data.length / stride, 0, 0, frame.getWidth(), frame.getHeight(), false);
    }

    /** The picture of a file or content image; a camera frame carries none here. */
    private static BufferedImage read(InputImage image) throws Exception {
        Uri uri = image.getUri();
        if (uri == null) return null;
        if ("file".equals(uri.getScheme())) return ImageIO.read(new File(uri.getPath()));
        try (InputStream in = image.getContext().getContentResolver().openInputStream(uri)) {
            return in == null ? null : ImageIO.read(in);
        }
    }

    @Override
    public void close() {
    }
}
