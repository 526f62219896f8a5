/*
 * Holds a mutable pair of doubles that start at 0.0 and writes them as numbered fields between the
 * opening and closing calls, with x numbered 2 and y numbered 3.
 */
package app.icons;

import android.os.Parcel;
import android.os.Parcelable;

public final class CoordinateParcel extends O3.a_2 {
    public static final Parcelable.Creator<CoordinateParcel> CREATOR = new ParcelCreator(1);

    public double x;

    public double y;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = b4.x_2.g(parcel, 20293);
        b4.x_2.i(parcel, 2, 8);
        parcel.writeDouble(this.x);
        b4.x_2.i(parcel, 3, 8);
        parcel.writeDouble(this.y);
        b4.x_2.h(parcel, headerPosition);
    }
}
