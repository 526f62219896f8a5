/*
 * A barcode detail with no fields, whose CREATOR is ParcelCreator(14).
 */
package app.icons;

import android.os.Parcelable;

public final class ContactInfo extends BarcodeDetail {
    public static final Parcelable.Creator<ContactInfo> CREATOR = new ParcelCreator(14);
}
