/*
 * Barcode detail read from field id 13; its creator, kind 19, reads no fields.
 */
package app.icons;

import android.os.Parcelable;

public final class Sms extends BarcodeDetail {
    public static final Parcelable.Creator<Sms> CREATOR = new ParcelCreator(19);
}
