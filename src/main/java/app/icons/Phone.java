/*
 * Barcode detail read from field id 12; its creator, kind 18, reads no fields.
 */
package app.icons;

import android.os.Parcelable;

public final class Phone extends BarcodeDetail {
    public static final Parcelable.Creator<Phone> CREATOR = new ParcelCreator(18);
}
