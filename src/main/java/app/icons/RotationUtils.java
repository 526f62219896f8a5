// app.icons.RotationUtils stands for CameraX's ImageUtil.getRotatedAspectRatio (CameraX isn't served: written out).
package app.icons;

import android.util.Rational;

public final class RotationUtils {
    private RotationUtils() {
    }

    /** The aspect ratio as the output sees it: turned a quarter (90 or 270 degrees), numerator and denominator swap. */
    public static Rational getRotatedAspectRatio(int rotationDegrees, Rational aspectRatio) {
        if (rotationDegrees == 90 || rotationDegrees == 270) {
            return new Rational(aspectRatio.getDenominator(), aspectRatio.getNumerator());
        }
        return new Rational(aspectRatio.getNumerator(), aspectRatio.getDenominator());
    }
}
