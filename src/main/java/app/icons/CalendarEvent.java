/*
 * A barcode detail with no fields, whose CREATOR is ParcelCreator(13).
 */
package app.icons;

import android.os.Parcelable;

public final class CalendarEvent extends BarcodeDetail {
    public static final Parcelable.Creator<CalendarEvent> CREATOR = new ParcelCreator(13);
}
