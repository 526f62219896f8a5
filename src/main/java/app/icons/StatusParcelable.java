/*
 * Parcelable value with an int count and a boolean enabled flag. equals and hashCode both use
 * exactly these two fields, and writeToParcel emits them as numbered fields 2 and 3 inside an
 * object framed by ParcelWriter.beginObject and finishObject; the static CREATOR is the read side.
 */
package app.icons;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class StatusParcelable extends parcels.BaseParcelable {

    public static final Parcelable.Creator<StatusParcelable> CREATOR;

    public int count;

    public boolean enabled;

    static {
        Parcelable.Creator<StatusParcelable> creator;
        creator = new ParcelCreator(7);
        CREATOR = creator;
    }

    @Override

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StatusParcelable)) {
            return false;
        }
        StatusParcelable statusParcelable = (StatusParcelable) obj;
        // Equal only when count matches and the boxed enabled values compare equal through
        // ObjectChecks.isEqual.
        return this.count == statusParcelable.count && checks.ObjectChecks.isEqual(Boolean.valueOf(this.enabled), Boolean.valueOf(statusParcelable.enabled));
    }

    @Override

    public final int hashCode() {
        // Hashes the same two fields equals compares, so equal instances always get equal hashes.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.count), Boolean.valueOf(this.enabled)});
    }

    @Override

    public final void writeToParcel(Parcel parcel, int i) {
        // beginObject returns a start position that finishObject needs to close the object, so
        // every field write must sit between the two calls.
        int start = internal.ParcelWriter.beginObject(parcel, 20293);
        int countValue = this.count;
        internal.ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(countValue);
        internal.ParcelWriter.writeHeader(parcel, 3, 4);
        // true is written as 1 and false as 0.
        parcel.writeInt(this.enabled ? 1 : 0);
        internal.ParcelWriter.finishObject(parcel, start);
    }
}
