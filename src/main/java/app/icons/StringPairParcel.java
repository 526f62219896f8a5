/*
 * Parcelable pair of strings, name and value, written as fields 2 and 3 between
 * ParcelWriter.beginObject and finishObject; the static CREATOR is the read side.
 */
package app.icons;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairParcel extends parcels.BaseParcelable {

    public static final Parcelable.Creator<StringPairParcel> CREATOR;

    public String name;

    public String value;

    static {
        Parcelable.Creator<StringPairParcel> creator;
        creator = new ParcelCreator(4);
        CREATOR = creator;
    }

    @Override

    public final void writeToParcel(Parcel parcel, int i) {
        // The start position from beginObject goes back to finishObject, so both string writes
        // must stay between these calls.
        int start = internal.ParcelWriter.beginObject(parcel, 20293);
        internal.ParcelWriter.writeString(parcel, 2, this.name);
        internal.ParcelWriter.writeString(parcel, 3, this.value);
        internal.ParcelWriter.finishObject(parcel, start);
    }
}
