/*
 * Carries fourteen strings that start null and writes them to a Parcel as numbered fields between
 * an opening call and a closing call, which takes the position the opening call returned.
 */
package app.icons;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringsParcel extends O3.a_2 {
    /**
     * Android looks this creator up by the name CREATOR to rebuild the object, so its reading has
     * to use the same numbering as writeToParcel.
     */
    public static final Parcelable.Creator<StringsParcel> CREATOR = new ParcelCreator(27);

    /**
     * All fields are public and mutable, and under the default constructor each one starts as
     * null.
     */
    public String first;

    public String second;

    public String third;

    public String fourth;

    public String fifth;

    public String sixth;

    public String seventh;

    public String eighth;

    public String ninth;

    public String tenth;

    public String eleventh;

    public String twelfth;

    public String thirteenth;

    public String fourteenth;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = b4.x_2.g(parcel, 20293);
        // Field numbers run from 2 to 15 in declaration order, so each string's number is its
        // position plus one: first is 2 and fourteenth is 15.
        b4.x_2.c(parcel, 2, this.first);
        b4.x_2.c(parcel, 3, this.second);
        b4.x_2.c(parcel, 4, this.third);
        b4.x_2.c(parcel, 5, this.fourth);
        b4.x_2.c(parcel, 6, this.fifth);
        b4.x_2.c(parcel, 7, this.sixth);
        b4.x_2.c(parcel, 8, this.seventh);
        b4.x_2.c(parcel, 9, this.eighth);
        b4.x_2.c(parcel, 10, this.ninth);
        b4.x_2.c(parcel, 11, this.tenth);
        b4.x_2.c(parcel, 12, this.eleventh);
        b4.x_2.c(parcel, 13, this.twelfth);
        b4.x_2.c(parcel, 14, this.thirteenth);
        b4.x_2.c(parcel, 15, this.fourteenth);
        b4.x_2.h(parcel, headerPosition);
    }
}
