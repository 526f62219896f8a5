/*
 * A barcode detail with no fields, whose CREATOR is ParcelCreator(15).
 */
package app.icons;

import android.os.Parcelable;

public final class DriverLicense extends BarcodeDetail {
    public static final Parcelable.Creator<DriverLicense> CREATOR = new ParcelCreator(15);
}
