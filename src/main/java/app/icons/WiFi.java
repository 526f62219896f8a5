/*
 * Barcode detail read from field id 15; its creator, kind 21, reads no fields.
 */
package app.icons;

import android.os.Parcelable;

public final class WiFi extends BarcodeDetail {
    public static final Parcelable.Creator<WiFi> CREATOR = new ParcelCreator(21);
}
