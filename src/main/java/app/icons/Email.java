/*
 * A barcode detail with no fields, whose CREATOR is ParcelCreator(16).
 */
package app.icons;

import android.os.Parcelable;

public final class Email extends BarcodeDetail {
    public static final Parcelable.Creator<Email> CREATOR = new ParcelCreator(16);
}
