/*
 * Barcode detail read from field id 14; its creator, kind 20, reads no fields.
 */
package app.icons;

import android.os.Parcelable;

public final class UrlBookmark extends BarcodeDetail {
    public static final Parcelable.Creator<UrlBookmark> CREATOR = new ParcelCreator(20);
}
