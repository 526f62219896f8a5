/*
 * A barcode detail with no fields, whose CREATOR is ParcelCreator(17).
 */
package app.icons;

import android.os.Parcelable;

public final class GeoPoint extends BarcodeDetail {
    public static final Parcelable.Creator<GeoPoint> CREATOR = new ParcelCreator(17);
}
